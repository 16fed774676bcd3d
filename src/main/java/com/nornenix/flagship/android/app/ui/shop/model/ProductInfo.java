/*
 * Gathers the data for one product: article codes and descriptions, promotion flags with their
 * detail objects, child articles, image assets, pricing, a promotion list, stock state, sponsored
 * and recommendation data, and the wcs fields. Every field is private and is reached through a
 * getter and setter that store and return it unchanged, with no copying, validation or derived
 * values. The class is marked Serializable, and the nested ProductPromotions wraps the list of
 * promotion strings.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductInfo implements Serializable {

    private String articleDescription;
    private String articleNumber;
    private String articleTypeCode;
    private String articleTypeDescription;

    /**
     * These details and the flag below are set separately and nothing here keeps them in step, so
     * a true flag does not ensure non-null details, nor the reverse.
     */
    private BlockBusterPromotionDetails blockBusterPromotionDetails;
    /**
     * Primitive boolean, so it reads false when never set, which cannot be told apart from an
     * explicit false.
     */
    private boolean hasBlockBusterPromotion;

    private FreeGiftPromotionDetails freeGiftPromotionDetails;
    /**
     * Has the same primitive default of false and is likewise independent of
     * freeGiftPromotionDetails.
     */
    private boolean hasFreeGiftPromotion;

    /**
     * Null until set; getter and setter hand over this same ArrayList object, so a change made
     * through either one shows through the other.
     */
    private ArrayList<ChildArticles> childArticles;

    private String deliveryOptionsMarketingText;

    private String fullArticleDescription;

    /**
     * Held as a String rather than a boolean despite its name, so callers compare its text;
     * hasPriceAdvantageDeal works the same way.
     */
    private String hasFreePriorityDeliveryDeal;

    private String hasPriceAdvantageDeal;

    private ArrayList<MultipleImageAssertModel> multipleImageAssets;

    private String parentCode;

    /**
     * The Current and Saving text getters of this PricingInfo already default to an empty string,
     * but its other fields may still be null.
     */
    private PricingInfo pricingInfo;

    /**
     * Holds the ProductPromotions wrapper, not the list itself, so callers go through
     * getProductPromotionList().getProductPromotions(), and either step can return null.
     */
    private ProductPromotions productPromotionList;

    /**
     * Boxed Boolean with three states: true, false, or null when never set, and unboxing a null
     * here throws NullPointerException.
     */
    private Boolean inStock;

    private PdpCriteoSponsoredResponse sponsoredProducts;

    private RecommendationInfo recommendationInfo;

    private Wcs wcs;

    private String wcsProductName;

    public String getArticleDescription() {
        return articleDescription;
    }

    public void setArticleDescription(String articleDescription) {
        this.articleDescription = articleDescription;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getArticleTypeCode() {
        return articleTypeCode;
    }

    public void setArticleTypeCode(String articleTypeCode) {
        this.articleTypeCode = articleTypeCode;
    }

    public String getArticleTypeDescription() {
        return articleTypeDescription;
    }

    public void setArticleTypeDescription(String articleTypeDescription) {
        this.articleTypeDescription = articleTypeDescription;
    }

    public BlockBusterPromotionDetails getBlockBusterPromotionDetails() {
        return blockBusterPromotionDetails;
    }

    public void setBlockBusterPromotionDetails(BlockBusterPromotionDetails blockBusterPromotionDetails) {
        this.blockBusterPromotionDetails = blockBusterPromotionDetails;
    }

    public boolean isHasBlockBusterPromotion() {
        return hasBlockBusterPromotion;
    }

    public void setHasBlockBusterPromotion(boolean hasBlockBusterPromotion) {
        this.hasBlockBusterPromotion = hasBlockBusterPromotion;
    }

    public FreeGiftPromotionDetails getFreeGiftPromotionDetails() {
        return freeGiftPromotionDetails;
    }

    public void setFreeGiftPromotionDetails(FreeGiftPromotionDetails freeGiftPromotionDetails) {
        this.freeGiftPromotionDetails = freeGiftPromotionDetails;
    }

    public boolean isHasFreeGiftPromotion() {
        return hasFreeGiftPromotion;
    }

    public void setHasFreeGiftPromotion(boolean hasFreeGiftPromotion) {
        this.hasFreeGiftPromotion = hasFreeGiftPromotion;
    }

    public ArrayList<ChildArticles> getChildArticles() {
        return childArticles;
    }

    public void setChildArticles(ArrayList<ChildArticles> childArticles) {
        this.childArticles = childArticles;
    }

    public String getDeliveryOptionsMarketingText() {
        return deliveryOptionsMarketingText;
    }

    public void setDeliveryOptionsMarketingText(String deliveryOptionsMarketingText) {
        this.deliveryOptionsMarketingText = deliveryOptionsMarketingText;
    }

    public String getFullArticleDescription() {
        return fullArticleDescription;
    }

    public void setFullArticleDescription(String fullArticleDescription) {
        this.fullArticleDescription = fullArticleDescription;
    }

    public String getHasFreePriorityDeliveryDeal() {
        return hasFreePriorityDeliveryDeal;
    }

    public void setHasFreePriorityDeliveryDeal(String hasFreePriorityDeliveryDeal) {
        this.hasFreePriorityDeliveryDeal = hasFreePriorityDeliveryDeal;
    }

    public String getHasPriceAdvantageDeal() {
        return hasPriceAdvantageDeal;
    }

    public void setHasPriceAdvantageDeal(String hasPriceAdvantageDeal) {
        this.hasPriceAdvantageDeal = hasPriceAdvantageDeal;
    }

    public ArrayList<MultipleImageAssertModel> getMultipleImageAssets() {
        return multipleImageAssets;
    }

    public void setMultipleImageAssets(ArrayList<MultipleImageAssertModel> multipleImageAssets) {
        this.multipleImageAssets = multipleImageAssets;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public PricingInfo getPricingInfo() {
        return pricingInfo;
    }

    public void setPricingInfo(PricingInfo pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public ProductPromotions getProductPromotionList() {
        return productPromotionList;
    }

    public void setProductPromotionList(ProductPromotions productPromotionList) {
        this.productPromotionList = productPromotionList;
    }

    public Boolean getInStock() {
        return inStock;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public PdpCriteoSponsoredResponse getSponsoredProducts() {
        return sponsoredProducts;
    }

    public void setSponsoredProducts(PdpCriteoSponsoredResponse sponsoredProducts) {
        this.sponsoredProducts = sponsoredProducts;
    }

    public RecommendationInfo getRecommendationInfo() {
        return recommendationInfo;
    }

    public void setRecommendationInfo(RecommendationInfo recommendationInfo) {
        this.recommendationInfo = recommendationInfo;
    }

    public Wcs getWcs() {
        return wcs;
    }

    public void setWcs(Wcs wcs) {
        this.wcs = wcs;
    }

    public String getWcsProductName() {
        return wcsProductName;
    }

    public void setWcsProductName(String wcsProductName) {
        this.wcsProductName = wcsProductName;
    }

    /**
     * Wraps a single ArrayList of promotion strings and is Serializable, which Java serialization
     * of the enclosing ProductInfo requires.
     */
    public static class ProductPromotions implements Serializable {


        /**
         * Null until set, since there is no empty-list default here, unlike the error lists in the
         * review response.
         */
        private ArrayList<String> productPromotions;


        public ArrayList<String> getProductPromotions() {
            return productPromotions;
        }

        public void setProductPromotions(ArrayList<String> productPromotions) {
            this.productPromotions = productPromotions;
        }

    }
}
