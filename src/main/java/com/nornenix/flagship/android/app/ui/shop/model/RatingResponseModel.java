/*
 * Holds review data for products. RatingResponseModel carries an error indicator stored as text, a
 * limit, a total count and a list of review entries. It also has an includes section that maps
 * string keys to product summaries, each with rating statistics. Every type is a mutable holder of
 * getters and setters with no validation or computation, and each implements Serializable so the
 * whole object graph can go through Java serialization. Review entries can nest further entries of
 * their own type. No call order is needed: unset object fields read as null and unset numeric or
 * boolean fields as 0 or false.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming non-private members changes it, and previously serialized instances then fail to
 * deserialize with InvalidClassException.
 */
public class RatingResponseModel implements Serializable {

    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves. A null
     * here only means nothing was set.
     */
    private String HasErrors;
    /**
     * May be null, so check it before reading product details. The nested model must stay
     * Serializable, or writing this object throws NotSerializableException.
     */
    private ReviewIncludesModel Includes;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    private int Limit;
    /**
     * The list is exposed through getResult and setResult, not through accessors named after the
     * field. Both hand over the same list reference, so changes a caller makes to the returned
     * list show up in this model.
     */
    private ArrayList<ProductReviewsDetailModel> Results;
    /**
     * Stored as given and never checked against the size of the result list. For example, a value
     * of 120 can sit beside a list of 10 entries.
     */
    private int TotalResults;

    public String getHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(String HasErrors) {
        this.HasErrors = HasErrors;
    }

    public ReviewIncludesModel getIncludes() {
        return Includes;
    }

    public void setIncludes(ReviewIncludesModel Includes) {
        this.Includes = Includes;
    }

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int Limit) {
        this.Limit = Limit;
    }

    /**
     * Returns the live list or null, never a copy.
     */
    public ArrayList<ProductReviewsDetailModel> getResult() {
        return Results;
    }

    /**
     * Stores the caller's list by reference; a later change to that list also changes this model.
     */
    public void setResult(ArrayList<ProductReviewsDetailModel> Results) {
        this.Results = Results;
    }

    public int getTotalResults() {
        return TotalResults;
    }

    public void setTotalResults(int TotalResults) {
        this.TotalResults = TotalResults;
    }

    /**
     * Each value is kept as raw text next to its labels, with no conversion.
     */
    public static class ContextDataDetails implements Serializable {
        private String DimensionLabel;
        private String Id;
        private String Value;
        private String ValueLabel;

        public String getDimensionLabel() {
            return DimensionLabel;
        }

        public void setDimensionLabel(String DimensionLabel) {
            this.DimensionLabel = DimensionLabel;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public String getValueLabel() {
            return ValueLabel;
        }

        public void setValueLabel(String ValueLabel) {
            this.ValueLabel = ValueLabel;
        }

    }

    /**
     * Has room for exactly one named entry, so any further entry would need a new field and
     * accessor pair here.
     */
    public static class ContextDataValues implements Serializable {
        /**
         * Null unless it has been set explicitly; read its Value or ValueLabel only after a null
         * check.
         */
        private ContextDataDetails DidYouReceiveAFreeSampleOfThisProduct;

        public ContextDataDetails getDidYouReceiveAFreeSampleOfThisProduct() {
            return DidYouReceiveAFreeSampleOfThisProduct;
        }

        public void setDidYouReceiveAFreeSampleOfThisProduct(ContextDataDetails DidYouReceiveAFreeSampleOfThisProduct) {
            this.DidYouReceiveAFreeSampleOfThisProduct = DidYouReceiveAFreeSampleOfThisProduct;
        }

    }

    /**
     * Holds plain strings only; nothing checks that the link or image fields are well-formed URLs.
     */
    public static class SyndicationSource implements Serializable {
        private String ClientId;
        private String ContentLink;
        private String LogoImageUrl;
        private String Name;

        public String getClientId() {
            return ClientId;
        }

        public void setClientId(String ClientId) {
            this.ClientId = ClientId;
        }

        public String getContentLink() {
            return ContentLink;
        }

        public void setContentLink(String ContentLink) {
            this.ContentLink = ContentLink;
        }

        public String getLogoImageUrl() {
            return LogoImageUrl;
        }

        public void setLogoImageUrl(String LogoImageUrl) {
            this.LogoImageUrl = LogoImageUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

    }

    /**
     * Mirrors most of ProductReviewsDetailModel but keeps IsRecommended as a String and has no
     * nested children. In this file, ChildResults on ProductReviewsDetailModel is typed to
     * ProductReviewsDetailModel, not to this class.
     */
    public static class ChildProductReviewsDetailModel implements Serializable {

        private String AuthorId;
        private String CID;
        private String Helpfulness;
        private String Id;
        /**
         * A String here, unlike the boolean field of the same name on ProductReviewsDetailModel,
         * so values cannot be copied between the two types without conversion.
         */
        private String IsRecommended;
        private String LastModeratedTime;
        private String ProductId;
        /**
         * A primitive int with no range check, so any integer is accepted and an unset value reads
         * as 0.
         */
        private int Rating;
        private String ReviewId;
        private String ReviewText;
        private String SourceClient;
        private String SubmissionTime;
        private String Title;
        /**
         * An int, while the feedback counts below are Strings. Only this count can be used in
         * arithmetic directly.
         */
        private int TotalCommentCount;
        /**
         * Numeric use needs Integer.parseInt, which throws NumberFormatException on null or on
         * non-digit text such as an empty string.
         */
        private String TotalNegativeFeedbackCount;
        private String TotalPositiveFeedbackCount;
        private String UserNickname;

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public String getCID() {
            return CID;
        }

        public void setCID(String CID) {
            this.CID = CID;
        }

        public String getHelpfulness() {
            return Helpfulness;
        }

        public void setHelpfulness(String Helpfulness) {
            this.Helpfulness = Helpfulness;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getIsRecommended() {
            return IsRecommended;
        }

        public void setIsRecommended(String IsRecommended) {
            this.IsRecommended = IsRecommended;
        }

        public String getLastModeratedTime() {
            return LastModeratedTime;
        }

        public void setLastModeratedTime(String LastModeratedTime) {
            this.LastModeratedTime = LastModeratedTime;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public String getReviewId() {
            return ReviewId;
        }

        public void setReviewId(String ReviewId) {
            this.ReviewId = ReviewId;
        }

        public String getReviewText() {
            return ReviewText;
        }

        public void setReviewText(String ReviewText) {
            this.ReviewText = ReviewText;
        }

        public String getSourceClient() {
            return SourceClient;
        }

        public void setSourceClient(String SourceClient) {
            this.SourceClient = SourceClient;
        }

        public String getSubmissionTime() {
            return SubmissionTime;
        }

        public void setSubmissionTime(String SubmissionTime) {
            this.SubmissionTime = SubmissionTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getTotalCommentCount() {
            return TotalCommentCount;
        }

        public void setTotalCommentCount(int TotalCommentCount) {
            this.TotalCommentCount = TotalCommentCount;
        }

        public String getTotalNegativeFeedbackCount() {
            return TotalNegativeFeedbackCount;
        }

        public void setTotalNegativeFeedbackCount(String TotalNegativeFeedbackCount) {
            this.TotalNegativeFeedbackCount = TotalNegativeFeedbackCount;
        }

        public String getTotalPositiveFeedbackCount() {
            return TotalPositiveFeedbackCount;
        }

        public void setTotalPositiveFeedbackCount(String TotalPositiveFeedbackCount) {
            this.TotalPositiveFeedbackCount = TotalPositiveFeedbackCount;
        }

        public String getUserNickname() {
            return UserNickname;
        }

        public void setUserNickname(String UserNickname) {
            this.UserNickname = UserNickname;
        }

    }

    /**
     * One count per rating value. For example, Count 3 with RatingValue 5 records three ratings of
     * 5; nothing here limits RatingValue to any range.
     */
    public static class RatingDistribution implements Serializable {
        private int Count;
        private int RatingValue;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getRatingValue() {
            return RatingValue;
        }

        public void setRatingValue(int RatingValue) {
            this.RatingValue = RatingValue;
        }

    }

    /**
     * Holds one review entry. ChildResults lets it contain entries of its own type, so the data
     * can form a tree. Code that walks it recursively relies on the shown structure, which has no
     * link back to a parent.
     */
    public static class ProductReviewsDetailModel implements Serializable {
        private String AuthorId;
        /**
         * Stored and returned by reference; the order of the list is kept as given.
         */
        private List<String> BadgesOrder;
        private String CID;
        private String CommentText;
        /**
         * The field shares its type's name, so inside this class the bare name ContextDataValues
         * in an expression means the field. Only the declared type position resolves to the nested
         * class.
         */
        private ContextDataValues ContextDataValues;
        private String Helpfulness;
        private String Id;
        /**
         * A primitive boolean, so false means either an explicit false or unset.
         */
        private boolean IsRecommended;
        private boolean IsSyndicated;
        private String LastModeratedTime;
        private String ProductId;
        private int Rating;
        private String ReviewId;
        private String ReviewText;
        private String SourceClient;
        private String SubmissionTime;
        /**
         * The field name shadows the nested class name in expressions, as with ContextDataValues.
         * It is null unless set.
         */
        private SyndicationSource SyndicationSource;
        private String Title;
        private int TotalCommentCount;
        /**
         * Like the other feedback counts, kept as text; the child model has no matching field.
         */
        private String TotalInappropriateFeedbackCount;
        private String TotalNegativeFeedbackCount;
        private String TotalPositiveFeedbackCount;
        private String UserNickname;
        /**
         * Lowercase, unlike the other fields. It starts false and changes only through its setter;
         * nothing in this class sets it on its own.
         */
        private boolean hasReviewCommentLoaded;
        /**
         * Explicitly null, the same as the default, so getChildResults returns null until a list
         * is set and an entry with no children has no empty list to iterate.
         */
        private ArrayList<ProductReviewsDetailModel> ChildResults = null;

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public List<String> getBadgesOrder() {
            return BadgesOrder;
        }

        public void setBadgesOrder(List<String> BadgesOrder) {
            this.BadgesOrder = BadgesOrder;
        }

        public String getCID() {
            return CID;
        }

        public void setCID(String CID) {
            this.CID = CID;
        }

        public String getCommentText() {
            return CommentText;
        }

        public void setCommentText(String CommentText) {
            this.CommentText = CommentText;
        }

        public ContextDataValues getContextDataValues() {
            return ContextDataValues;
        }

        public void setContextDataValues(ContextDataValues ContextDataValues) {
            this.ContextDataValues = ContextDataValues;
        }

        public String getHelpfulness() {
            return Helpfulness;
        }

        public void setHelpfulness(String Helpfulness) {
            this.Helpfulness = Helpfulness;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Uses the get prefix for a boolean, so the bean-style property name is isRecommended, not
         * recommended.
         */
        public boolean getIsRecommended() {
            return IsRecommended;
        }

        public void setIsRecommended(boolean IsRecommended) {
            this.IsRecommended = IsRecommended;
        }

        public String getLastModeratedTime() {
            return LastModeratedTime;
        }

        public void setLastModeratedTime(String LastModeratedTime) {
            this.LastModeratedTime = LastModeratedTime;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public int getRating() {
            return Rating;
        }

        public void setRating(int Rating) {
            this.Rating = Rating;
        }

        public String getReviewId() {
            return ReviewId;
        }

        public void setReviewId(String ReviewId) {
            this.ReviewId = ReviewId;
        }

        public String getReviewText() {
            return ReviewText;
        }

        public void setReviewText(String ReviewText) {
            this.ReviewText = ReviewText;
        }

        public String getSourceClient() {
            return SourceClient;
        }

        public void setSourceClient(String SourceClient) {
            this.SourceClient = SourceClient;
        }

        public String getSubmissionTime() {
            return SubmissionTime;
        }

        public void setSubmissionTime(String SubmissionTime) {
            this.SubmissionTime = SubmissionTime;
        }

        public SyndicationSource getSyndicationSource() {
            return SyndicationSource;
        }

        public void setSyndicationSource(SyndicationSource SyndicationSource) {
            this.SyndicationSource = SyndicationSource;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getTotalCommentCount() {
            return TotalCommentCount;
        }

        public void setTotalCommentCount(int TotalCommentCount) {
            this.TotalCommentCount = TotalCommentCount;
        }

        public String getTotalInappropriateFeedbackCount() {
            return TotalInappropriateFeedbackCount;
        }

        public void setTotalInappropriateFeedbackCount(String TotalInappropriateFeedbackCount) {
            this.TotalInappropriateFeedbackCount = TotalInappropriateFeedbackCount;
        }

        public String getTotalNegativeFeedbackCount() {
            return TotalNegativeFeedbackCount;
        }

        public void setTotalNegativeFeedbackCount(String TotalNegativeFeedbackCount) {
            this.TotalNegativeFeedbackCount = TotalNegativeFeedbackCount;
        }

        public String getTotalPositiveFeedbackCount() {
            return TotalPositiveFeedbackCount;
        }

        public void setTotalPositiveFeedbackCount(String TotalPositiveFeedbackCount) {
            this.TotalPositiveFeedbackCount = TotalPositiveFeedbackCount;
        }

        public String getUserNickname() {
            return UserNickname;
        }

        public void setUserNickname(String UserNickname) {
            this.UserNickname = UserNickname;
        }

        /**
         * These accessors follow the is/set pattern for the bean property syndicated, while the
         * field keeps the capitalized name IsSyndicated.
         */
        public boolean isSyndicated() {
            return IsSyndicated;
        }

        public void setSyndicated(boolean syndicated) {
            IsSyndicated = syndicated;
        }

        /**
         * May return null; check it before iterating. The returned list is the stored one, not a
         * copy.
         */
        public ArrayList<ProductReviewsDetailModel> getChildResults() {
            return ChildResults;
        }

        public void setChildResults(ArrayList<ProductReviewsDetailModel> childResults) {
            ChildResults = childResults;
        }

        /**
         * Reflects only what was last passed to setHasReviewCommentLoaded, defaulting to false.
         */
        public boolean getHasReviewCommentLoaded() {
            return hasReviewCommentLoaded;
        }

        public void setHasReviewCommentLoaded(boolean hasReviewCommentLoaded) {
            this.hasReviewCommentLoaded = hasReviewCommentLoaded;
        }

    }

    /**
     * A product summary reached through ReviewIncludesModel; its statistics object may be null.
     */
    public static class ProductReviewModel implements Serializable {
        private String ImageUrl;
        private String Name;
        private ReviewStatisticsModel ReviewStatistics;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public ReviewStatisticsModel getReviewStatistics() {
            return ReviewStatistics;
        }

        public void setReviewStatistics(ReviewStatisticsModel ReviewStatistics) {
            this.ReviewStatistics = ReviewStatistics;
        }

    }

    /**
     * The map is reachable both directly, as a public field, and through the accessors, so either
     * path reads and writes the same reference.
     */
    public static class ReviewIncludesModel implements Serializable {
        /**
         * Map itself is not Serializable; the instance stored here must be, such as a HashMap, or
         * serialization fails. A get with an absent key returns null.
         */
        public Map<String, ProductReviewModel> Products;

        public Map<String, ProductReviewModel> getProducts() {
            return Products;
        }

        /**
         * Stores the caller's map without copying, so later changes to that map are visible here.
         */
        public void setProducts(Map<String, ProductReviewModel> products) {
            this.Products = products;
        }
    }

    /**
     * Holds statistics exactly as set; none of the values are derived from one another inside this
     * class.
     */
    public static class ReviewStatisticsModel implements Serializable {
        /**
         * Not computed from RatingDistribution. For example, a distribution of three 5s and one 4
         * implies 4.75, but whatever value was set is what is returned.
         */
        private double AverageOverallRating;
        private int HelpfulVoteCount;
        /**
         * An int set from outside; this class never uses it to bound Rating values or RatingValue
         * entries.
         */
        private int OverallRatingRange;
        /**
         * The field has the same name as the nested element type; in expressions the bare name
         * means this list, which may be null.
         */
        private List<RatingDistribution> RatingDistribution;
        private int RecommendedCount;
        /**
         * Not checked against the sum of Count values in RatingDistribution or against the outer
         * TotalResults.
         */
        private int TotalReviewCount;

        public double getAverageOverallRating() {
            return AverageOverallRating;
        }

        public void setAverageOverallRating(double AverageOverallRating) {
            this.AverageOverallRating = AverageOverallRating;
        }

        public int getHelpfulVoteCount() {
            return HelpfulVoteCount;
        }

        public void setHelpfulVoteCount(int HelpfulVoteCount) {
            this.HelpfulVoteCount = HelpfulVoteCount;
        }

        public int getOverallRatingRange() {
            return OverallRatingRange;
        }

        public void setOverallRatingRange(int OverallRatingRange) {
            this.OverallRatingRange = OverallRatingRange;
        }

        public List<RatingDistribution> getRatingDistribution() {
            return RatingDistribution;
        }

        public void setRatingDistribution(List<RatingDistribution> RatingDistribution) {
            this.RatingDistribution = RatingDistribution;
        }

        public int getRecommendedCount() {
            return RecommendedCount;
        }

        public void setRecommendedCount(int RecommendedCount) {
            this.RecommendedCount = RecommendedCount;
        }

        public int getTotalReviewCount() {
            return TotalReviewCount;
        }

        public void setTotalReviewCount(int TotalReviewCount) {
            this.TotalReviewCount = TotalReviewCount;
        }

    }
}
