/*
 * Holds a parsed product-search response for Gson. The top level carries only the list of hits,
 * while the nested classes describe one product object (Item) and the objects hanging off it:
 * pricing, images, reviews, attributes, categories, promotional text, parent and variants. Pricing
 * fans out to three amount objects, Current, Regular and Saving, which share one currency, text
 * and value shape. Every nested class is a plain holder filled by Gson from the keys named in
 * @SerializedName, with getters and setters and no other logic.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes only the items list, since no field of the outer class
 * holds a nested type. It therefore succeeds only if the list and each ShopSearchHits element are
 * serializable.
 */
public class RebuyOrchGetResponse implements Serializable {

    @SerializedName("items")
    @Expose
    private List<ShopSearchHits> items = null;

    public List<ShopSearchHits> getItems() {
        return items;
    }

    public void setItems(List<ShopSearchHits> items) {
        this.items = items;
    }


    /**
     * Has no fields, so Gson accepts a JSON object under an item's action key but keeps none of
     * its contents. A non-null Action only shows that the key held an object.
     */
    public class Action {

    }

    /**
     * Groups an item's amounts as three separate objects plus perUnit. perUnit stays a plain
     * string and is never split into number and unit here. Any of the four is null when its key is
     * absent.
     */
    public class Pricing{
        @Expose
        @SerializedName("current")
        private Current current;

        @Expose
        @SerializedName("saving")
        private Saving saving;

        @Expose
        @SerializedName("regular")
        private Regular regular;



        @Expose
        @SerializedName("perUnit")
        private String perUnit;



        public Current getCurrent() {
            return current;
        }

        public String getPerUnit() {
            return perUnit;
        }

        public Regular getRegular() {
            return regular;
        }

        public Saving getSaving() {
            return saving;
        }

        public void setCurrent(Current current) {
            this.current = current;
        }

        public void setPerUnit(String perUnit) {
            this.perUnit = perUnit;
        }

        public void setRegular(Regular regular) {
            this.regular = regular;
        }

        public void setSaving(Saving saving) {
            this.saving = saving;
        }
    }

    /**
     * Only the thumbnail key is mapped; Gson ignores any other keys in the images object.
     * thumbnail is null when the key is missing.
     */
    public class Images {

        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;



        public String getThumbnail() {
            return thumbnail;
        }



        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    /**
     * value is an Integer, so Gson accepts whole JSON numbers only. For example 399 or 399.0 reads
     * as 399, while 3.99 makes parsing of the whole response fail. A missing value stays null and
     * throws NullPointerException if unboxed to int.
     */
    public class Regular{
        @Expose
        @SerializedName("currency")
        private String currency;

        /**
         * Display text travels beside the numeric value; nothing in this class keeps the two
         * consistent.
         */
        @Expose
        @SerializedName("text")
        private String text;


        @Expose
        @SerializedName("value")
        private Integer value;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }


    /**
     * Mirrors Regular field for field, with the same Integer rule for value. No difference between
     * the regular and current amounts is computed here; the saving is only what the JSON supplies.
     */
    public class Saving {

        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("value")
        @Expose
        private Integer value;



        public String getCurrency() {
            return currency;
        }
        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Integer value) {
            this.value = value;
        }

    }




    /**
     * Has the same three fields as Regular and Saving. Being a distinct type, a Current cannot be
     * passed where a Regular or Saving is expected, and a change to one shape must be repeated in
     * the other two.
     */
    public class Current{
        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("text")
        private String text;


        @Expose
        @SerializedName("value")
        private Integer value;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    /**
     * Inside RebuyOrchGetResponse this nested class shadows the top-level Reviews of the same
     * package, so Item.reviews uses this one. Here average is an Integer, unlike the top-level
     * class's Double: an average of 4.5 parses there but makes parsing fail here.
     */
    public class Reviews {

        @Expose
        @SerializedName("average")
        private Integer average;
        @Expose
        @SerializedName("count")
        private Integer count;

        @SerializedName("rounded")
        @Expose
        private Integer rounded;


        public Integer getAverage() {
            return average;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getRounded() {
            return rounded;
        }

        public void setAverage(Integer average) {
            this.average = average;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
        public void setRounded(Integer rounded) {
            this.rounded = rounded;
        }
    }

    public class Attributes {

        @Expose
        @SerializedName("body_area")
        private String bodyArea;
        @Expose
        @SerializedName("format")
        private String format;
        @Expose
        @SerializedName("fragrance_scent")
        private String fragranceScent;
        @Expose
        @SerializedName("fragrance_type")
        private String fragranceType;
        @Expose
        @SerializedName("gender")
        private String gender;
        /**
         * The only typed attribute. It is a Boolean that is null when the key is absent, and
         * unboxing it while null throws NullPointerException.
         */
        @Expose
        @SerializedName("hasPriceAdvantageDeal")
        private Boolean hasPriceAdvantageDeal;
        @Expose
        @SerializedName("key_features")
        private String keyFeatures;
        @Expose
        @SerializedName("parentCategory_UK")
        private String parentCategoryUK;
        @Expose
        @SerializedName("ProductReviewFlag")
        private String productReviewFlag;

        @Expose
        @SerializedName("product_type")
        private String productType;
        @Expose
        @SerializedName("size")
        private String size;
        @Expose
        @SerializedName("skin_type")
        private String skinType;

        @Expose
        @SerializedName("StockOverrideMessage")
        private String stockOverrideMessage;



        public String getBodyArea() {
            return bodyArea;
        }

        public String getFormat() {
            return format;
        }

        public String getFragranceScent() {
            return fragranceScent;
        }

        public String getFragranceType() {
            return fragranceType;
        }

        public String getGender() {
            return gender;
        }

        public Boolean getHasPriceAdvantageDeal() {
            return hasPriceAdvantageDeal;
        }

        public String getKeyFeatures() {
            return keyFeatures;
        }

        public String getParentCategoryUK() {
            return parentCategoryUK;
        }

        public String getProductReviewFlag() {
            return productReviewFlag;
        }

        public String getProductType() {
            return productType;
        }

        public String getSize() {
            return size;
        }

        public String getSkinType() {
            return skinType;
        }

        public String getStockOverrideMessage() {
            return stockOverrideMessage;
        }

        public void setBodyArea(String bodyArea) {
            this.bodyArea = bodyArea;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setFragranceScent(String fragranceScent) {
            this.fragranceScent = fragranceScent;
        }

        public void setFragranceType(String fragranceType) {
            this.fragranceType = fragranceType;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHasPriceAdvantageDeal(Boolean hasPriceAdvantageDeal) {
            this.hasPriceAdvantageDeal = hasPriceAdvantageDeal;
        }

        public void setKeyFeatures(String keyFeatures) {
            this.keyFeatures = keyFeatures;
        }

        public void setParentCategoryUK(String parentCategoryUK) {
            this.parentCategoryUK = parentCategoryUK;
        }

        public void setProductReviewFlag(String productReviewFlag) {
            this.productReviewFlag = productReviewFlag;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSkinType(String skinType) {
            this.skinType = skinType;
        }

        public void setStockOverrideMessage(String stockOverrideMessage) {
            this.stockOverrideMessage = stockOverrideMessage;
        }
    }

    public class ChannelPromotionalTextMap {

        @SerializedName("-1")
        @Expose
        private List<String> channelMinus1 = null;

        @SerializedName("-6")
        @Expose
        private List<String> channelMinus6 = null;

        public List<String> get1() {
            return channelMinus1;
        }

        public List<String> get6() {
            return channelMinus6;
        }

        public void set1(List<String> channelMinus1) {
            this.channelMinus1 = channelMinus1;
        }

        public void set6(List<String> channelMinus6) {
            this.channelMinus6 = channelMinus6;
        }

    }

    /**
     * One label and name pair. Item keeps these inside a list of lists, so each inner list is its
     * own sequence of pairs.
     */
    public class Category {
        @SerializedName("label")
        @Expose
        private String label;
        @SerializedName("name")
        @Expose

        private String name;

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Collects the per-product fields of one product JSON object. Boolean and Integer fields are
     * boxed and stay null when their key is missing, so inStock, expressDelivery, opticians or
     * adCardPoints must be null-checked before use as primitives. Nested objects such as pricing,
     * images, reviews and variants are likewise null when absent.
     */
    public class Item {

        @Expose
        @SerializedName("action")
        private Action action;
        @Expose
        @SerializedName("adCardPoints")
        private Integer adCardPoints;
        @Expose
        @SerializedName("attributes")
        private Attributes attributes;
        @Expose
        @SerializedName("brand")
        private String brand;
        /**
         * Kept as a String, so a JSON true arrives through Gson's string adapter as the text
         * "true". Test it by comparing text, not by casting to Boolean.
         */
        @Expose
        @SerializedName("canAddToBasket")
        private String canAddToBasket;
        /**
         * Maps a JSON array of arrays of label and name objects. An empty outer array gives an
         * empty list, and a missing key leaves null.
         */
        @Expose
        @SerializedName("categories")
        private List<List<Category>> categories = null;
        @Expose
        @SerializedName("channelPromotionalTextMap")
        private ChannelPromotionalTextMap channelPromotionalTextMap;
        @Expose
        @SerializedName("expressDelivery")
        private Boolean expressDelivery;
        @Expose
        @SerializedName("hasOtherPromotion")
        private Boolean hasOtherPromotion;
        @Expose
        @SerializedName("iconUri")
        private String iconUri;

        @SerializedName("images")
        @Expose
        private Images images;


        @SerializedName("inStock")
        @Expose
        private Boolean inStock;

        @SerializedName("objectId")
        @Expose
        private String objectId;

        @SerializedName("offers")
        @Expose
        private List<Offer> offers = null;

        @SerializedName("opticians")
        @Expose
        private Boolean opticians;

        @SerializedName("parent")
        @Expose
        private Parent parent;

        @Expose
        @SerializedName("pricing")
        private Pricing pricing;

        @SerializedName("referenceUri")
        @Expose
        private String referenceUri;

        @SerializedName("reviews")
        @Expose
        private Reviews reviews;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * Raw text from the JSON; no date parsing or time-zone handling happens here.
         */
        @SerializedName("transactionDatetime")
        @Expose
        private String transactionDatetime;

        @SerializedName("variants")
        @Expose
        private Variants variants;


        public Action getAction() {
            return action;
        }

        public Integer getAdCardPoints() {
            return adCardPoints;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public String getBrand() {
            return brand;
        }

        public String getCanAddToBasket() {
            return canAddToBasket;
        }

        public List<List<Category>> getCategories() {
            return categories;
        }

        public ChannelPromotionalTextMap getChannelPromotionalTextMap() {
            return channelPromotionalTextMap;
        }

        public Boolean getExpressDelivery() {
            return expressDelivery;
        }

        public Boolean getHasOtherPromotion() {
            return hasOtherPromotion;
        }

        public String getIconUri() {
            return iconUri;
        }

        public Images getImages() {
            return images;
        }

        public Boolean getInStock() {
            return inStock;
        }

        public String getObjectId() {
            return objectId;
        }

        public List<Offer> getOffers() {
            return offers;
        }

        public Boolean getOpticians() {
            return opticians;
        }

        public Parent getParent() {
            return parent;
        }

        public Pricing getPricing() {
            return pricing;
        }

        public String getReferenceUri() {
            return referenceUri;
        }

        public Reviews getReviews() {
            return reviews;
        }

        public String getTitle() {
            return title;
        }

        public String getTransactionDatetime() {
            return transactionDatetime;
        }

        public Variants getVariants() {
            return variants;
        }

        public void setAction(Action action) {
            this.action = action;
        }

        public void setAdCardPoints(Integer adCardPoints) {
            this.adCardPoints = adCardPoints;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCanAddToBasket(String canAddToBasket) {
            this.canAddToBasket = canAddToBasket;
        }

        public void setCategories(List<List<Category>> categories) {
            this.categories = categories;
        }

        public void setChannelPromotionalTextMap(ChannelPromotionalTextMap channelPromotionalTextMap) {
            this.channelPromotionalTextMap = channelPromotionalTextMap;
        }

        public void setExpressDelivery(Boolean expressDelivery) {
            this.expressDelivery = expressDelivery;
        }

        public void setHasOtherPromotion(Boolean hasOtherPromotion) {
            this.hasOtherPromotion = hasOtherPromotion;
        }

        public void setIconUri(String iconUri) {
            this.iconUri = iconUri;
        }

        public void setImages(Images images) {
            this.images = images;
        }

        public void setInStock(Boolean inStock) {
            this.inStock = inStock;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public void setOffers(List<Offer> offers) {
            this.offers = offers;
        }

        public void setOpticians(Boolean opticians) {
            this.opticians = opticians;
        }

        public void setParent(Parent parent) {
            this.parent = parent;
        }

        public void setPricing(Pricing pricing) {
            this.pricing = pricing;
        }

        public void setReferenceUri(String referenceUri) {
            this.referenceUri = referenceUri;
        }

        public void setReviews(Reviews reviews) {
            this.reviews = reviews;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransactionDatetime(String transactionDatetime) {
            this.transactionDatetime = transactionDatetime;
        }

        public void setVariants(Variants variants) {
            this.variants = variants;
        }


    }

    /**
     * Three plain strings read from the item's parent object; none is parsed or checked here.
     */
    public class Parent {

        @SerializedName("model")
        @Expose
        private String model;
        @SerializedName("partNumber")
        @Expose
        private String partNumber;
        @SerializedName("product")
        @Expose
        private String product;

        public String getModel() {
            return model;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getProduct() {
            return product;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setProduct(String product) {
            this.product = product;
        }

    }



    /**
     * colours lists colour values as strings, and hasColours and hasSizes are separate flags read
     * independently. Nothing ties a flag to the list, so hasColours can be true while colours is
     * null or empty. There is no list of sizes, only the hasSizes flag.
     */
    public class Variants {

        @Expose
        @SerializedName("colours")
        private List<String> colours = null;
        @Expose
        @SerializedName("hasColours")
        private Boolean hasColours;
        @Expose
        @SerializedName("hasSizes")
        private Boolean hasSizes;



        public List<String> getColours() {
            return colours;
        }

        public Boolean getHasColours() {
            return hasColours;
        }

        public Boolean getHasSizes() {
            return hasSizes;
        }

        public void setColours(List<String> colours) {
            this.colours = colours;
        }

        public void setHasColours(Boolean hasColours) {
            this.hasColours = hasColours;
        }

        public void setHasSizes(Boolean hasSizes) {
            this.hasSizes = hasSizes;
        }

    }
}
