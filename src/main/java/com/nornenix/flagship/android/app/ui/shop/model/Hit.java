/*
 * Holds one product result as Gson maps it from JSON. Each @SerializedName gives the exact,
 * case-sensitive key for its field. Nested JSON objects land in the inner classes declared below,
 * and Actions and ChannelPromotionalTextMap come from outside this file. Products wraps a list of
 * Hit for a JSON object holding a "hits" array. No class here parses, checks or computes anything:
 * getters return what is stored and setters overwrite it.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes the whole object graph under a Hit. That
 * only succeeds if every non-null value it holds, including the Actions and
 * ChannelPromotionalTextMap instances, is itself Serializable at runtime.
 */
public class Hit implements Serializable {

    @SerializedName("actions")
    private Actions actions;

    @SerializedName("adCardPoints")
    private Integer adCardPoints;

    @SerializedName("attributes")
    private Attributes attributes;

    @SerializedName("brand")
    private String brand;

    /**
     * Kept as a String rather than a Boolean, so callers must compare text; nothing here turns it
     * into a flag.
     */
    @SerializedName("canAddToBasket")
    private String canAddToBasket;

    /**
     * A JSON array of arrays, where each inner list holds Category objects. For example,
     * [[{"label":..,"name":..}]] gives one inner list with one Category. A Hit made with new Hit()
     * starts with this empty outer list.
     */
    @SerializedName("categories")
    private List<List<Category>> categories = new ArrayList<List<Category>>();

    @SerializedName("channelPromotionalTextMap")
    private ChannelPromotionalTextMap channelPromotionalTextMap;

    /**
     * Boolean fields like this one stay null when their key is absent, so unboxing one directly in
     * a condition throws a NullPointerException. Compare with Boolean.TRUE.equals(...) to handle
     * the missing case.
     */
    @SerializedName("expressDelivery")
    private Boolean expressDelivery;

    @SerializedName("hasOtherPromotion")
    private Boolean hasOtherPromotion;

    @SerializedName("iconUri")
    private String iconUri;

    @SerializedName("images")
    private Images images;

    @SerializedName("inStock")
    private Boolean inStock;

    /**
     * The JSON key here is all lowercase, while Parent maps the camel-case "manufacturerModel". A
     * top-level {"manufacturermodel":"A1"} fills this field. A top-level "manufacturerModel" is
     * ignored here and only fills Parent's field when it sits inside "parent".
     */
    @SerializedName("manufacturermodel")
    private String manufacturerModel;

    @SerializedName("model")
    private String model;

    @SerializedName("objectId")
    private String objectId;

    /**
     * Starts as an empty list, and stays empty when Gson builds a Hit through its no-argument
     * constructor from JSON lacking the key. setOffers can replace it with any list, including
     * null. Each element is read into Offers, whose single field has no annotation.
     */
    @SerializedName("offers")
    private List<Offers> offers = new ArrayList<Offers>();


    /**
     * These beacon keys begin with a capital O in the JSON. Gson matches names case-sensitively,
     * so a payload key "onClickBeacon" would leave the field null. The values are held as opaque
     * strings, and nothing here sends or parses them.
     */
    @SerializedName("OnBasketChangeBeacon")
    private String onBasketChangeBeacon;

    @SerializedName("OnClickBeacon")
    private String onClickBeacon;

    @SerializedName("OnLoadBeacon")
    private String onLoadBeacon;

    @SerializedName("OnViewBeacon")
    private String onViewBeacon;

    @SerializedName("OnWishlistBeacon")
    private String onWishlistBeacon;

    @SerializedName("opticians")
    private Boolean opticians;

    @SerializedName("parent")
    private Parent parent;

    /**
     * Another capitalised key, like "ProductId" below. The Java field name can change freely, but
     * the annotation value must stay exactly as the payload spells it.
     */
    @SerializedName("ParentSKU")
    private String parentSKU;

    /**
     * Held as a String, not a number, so any arithmetic needs explicit parsing by the caller.
     */
    @SerializedName("ppuQuantity")
    private String ppuQuantity;

    @SerializedName("pricing")
    private Pricing pricing;

    @SerializedName("ProductId")
    private String productId;

    @SerializedName("referenceUri")
    private String referenceUri;

    @SerializedName("reviews")
    private Reviews reviews;

    @SerializedName("sponsored")
    private Boolean sponsored;

    @SerializedName("title")
    private String title;

    @SerializedName("variants")
    private Variants variants;

    /**
     * Getters return fields as stored and substitute no defaults. Any field whose key was absent
     * comes back null, apart from the two list fields initialised above.
     */
    public Actions getActions() {
        return actions;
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

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this Hit.
     */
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

    /**
     * The method name keeps the lowercase m of the JSON key, while the field is camel case. Gson
     * reads the field through its annotation, not through this getter, so renaming the method does
     * not affect parsing.
     */
    public String getManufacturermodel() {
        return manufacturerModel;
    }

    public String getModel() {
        return model;
    }

    public String getObjectId() {
        return objectId;
    }

    public List<Offers> getOffers() {
        return offers;
    }

    public String getOnBasketChangeBeacon() {
        return onBasketChangeBeacon;
    }

    public String getOnClickBeacon() {
        return onClickBeacon;
    }

    public String getOnLoadBeacon() {
        return onLoadBeacon;
    }

    public String getOnViewBeacon() {
        return onViewBeacon;
    }

    public String getOnWishlistBeacon() {
        return onWishlistBeacon;
    }

    public Boolean getOpticians() {
        return opticians;
    }

    public Parent getParent() {
        return parent;
    }

    public String getParentSKU() {
        return parentSKU;
    }

    public String getPpuQuantity() {
        return ppuQuantity;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public String getProductId() {
        return productId;
    }

    public String getReferenceUri() {
        return referenceUri;
    }

    public Reviews getReviews() {
        return reviews;
    }

    public Boolean getSponsored() {
        return sponsored;
    }

    public String getTitle() {
        return title;
    }

    public Variants getVariants() {
        return variants;
    }

    /**
     * Setters store the argument unchanged, with no null checks or validation, and none of them
     * updates any other field.
     */
    public void setActions(Actions actions) {
        this.actions = actions;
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

    /**
     * Replaces the list reference wholesale. Passing null discards the empty default, so later
     * getCategories callers must then handle null.
     */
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

    public void setManufacturermodel(String manufacturermodel) {
        this.manufacturerModel = manufacturermodel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOffers(List<Offers> offers) {
        this.offers = offers;
    }

    public void setOnBasketChangeBeacon(String onBasketChangeBeacon) {
        this.onBasketChangeBeacon = onBasketChangeBeacon;
    }

    public void setOnClickBeacon(String onClickBeacon) {
        this.onClickBeacon = onClickBeacon;
    }

    public void setOnLoadBeacon(String onLoadBeacon) {
        this.onLoadBeacon = onLoadBeacon;
    }

    public void setOnViewBeacon(String onViewBeacon) {
        this.onViewBeacon = onViewBeacon;
    }

    public void setOnWishlistBeacon(String onWishlistBeacon) {
        this.onWishlistBeacon = onWishlistBeacon;
    }

    public void setOpticians(Boolean opticians) {
        this.opticians = opticians;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public void setParentSKU(String parentSKU) {
        this.parentSKU = parentSKU;
    }

    public void setPpuQuantity(String ppuQuantity) {
        this.ppuQuantity = ppuQuantity;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReferenceUri(String referenceUri) {
        this.referenceUri = referenceUri;
    }

    public void setReviews(Reviews reviews) {
        this.reviews = reviews;
    }

    public void setSponsored(Boolean sponsored) {
        this.sponsored = sponsored;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVariants(Variants variants) {
        this.variants = variants;
    }

    /**
     * A non-static inner class, so each instance carries a hidden reference to an enclosing Hit.
     * Creating one in code needs hit.new Parent(), and Java serialization of a Parent also writes
     * that enclosing Hit.
     */
    public class Parent implements Serializable{

        @SerializedName("manufacturerModel")
        private String manufacturerModel;

        @SerializedName("model")
        private String model;

        @SerializedName("partNumber")
        private String partNumber;

        @SerializedName("product")
        private String product;

        public String getManufacturerModel() {
            return manufacturerModel;
        }

        public String getModel() {
            return model;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getProduct() {
            return product;
        }

        public void setManufacturerModel(String manufacturerModel) {
            this.manufacturerModel = manufacturerModel;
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
     * hasColours and hasSizes are read from their own keys. Nothing here derives hasColours from
     * whether the colours list is empty, so the two can disagree and callers should rely on one
     * source.
     */
    public class Variants implements Serializable {

        @SerializedName("colours")
        private List<Colours> colours = new ArrayList<Colours>();

        @SerializedName("hasColours")
        private Boolean hasColours;

        @SerializedName("hasSizes")
        private Boolean hasSizes;

        public List<Colours> getColours() {
            return colours;
        }

        public Boolean getHasColours() {
            return hasColours;
        }

        public Boolean getHasSizes() {
            return hasSizes;
        }

        public void setColours(List<Colours> colours) {
            this.colours = colours;
        }

        public void setHasColours(Boolean hasColours) {
            this.hasColours = hasColours;
        }

        public void setHasSizes(Boolean hasSizes) {
            this.hasSizes = hasSizes;
        }
    }

    /**
     * average, count and rounded each come straight from the payload. rounded is not computed from
     * average here, so an average of 4.4 arrives with whatever rounded value the JSON carries.
     */
    public class Reviews implements Serializable{

        @SerializedName("average")
        private Double average;

        @SerializedName("count")
        private Integer count;

        @SerializedName("rounded")
        private Integer rounded;

        public Double getAverage() {
            return average;
        }

        public Integer getCount() {
            return count;
        }

        public Integer getRounded() {
            return rounded;
        }

        public void setAverage(Double average) {
            this.average = average;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setRounded(Integer rounded) {
            this.rounded = rounded;
        }
    }

    /**
     * Wraps a JSON object whose "hits" key is an array of Hit. It is declared inside Hit, so
     * making one in code needs an existing Hit as its enclosing instance.
     */
    public class Products implements Serializable {

        @SerializedName("hits")
        private List<Hit> hits = new ArrayList<Hit>();

        public List<Hit> getHits() {
            return hits;
        }

        public void setHits(List<Hit> hits) {
            this.hits = hits;
        }
    }

    /**
     * Groups the price objects: current, regular and save share one three-field shape, while
     * perUnit is a bare string. For example,
     * {"current":{"currency":"GBP","text":"£5.00","value":5.0}} fills only current, leaving
     * regular, save and perUnit null.
     */
    public class Pricing implements Serializable {

        @SerializedName("current")
        private Current current;

        @SerializedName("perUnit")
        private String perUnit;

        @SerializedName("regular")
        private Regular regular;

        @SerializedName("save")
        private Save save;

        public Current getCurrent() {
            return current;
        }

        public String getPerUnit() {
            return perUnit;
        }

        public Regular getRegular() {
            return regular;
        }

        public Save getSave() {
            return save;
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

        public void setSave(Save save) {
            this.save = save;
        }
    }

    /**
     * text and value are separate JSON keys. Nothing here formats value into text or checks that
     * they match, so a display and a calculation can show different numbers if the payload carries
     * different ones.
     */
    public class Save implements Serializable{

        @SerializedName("currency")
        private String currency;

        @SerializedName("text")
        private String text;

        /**
         * A Double wrapper that is null when absent, so unboxing it for arithmetic needs a null
         * check first.
         */
        @SerializedName("value")
        private Double value;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public Double getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    /**
     * Same shape as Save and Current but a distinct type, so Gson maps "regular" only into this
     * class. One of the three cannot be passed to another's setter without converting it.
     */
    public class Regular implements Serializable{

        @SerializedName("currency")
        private String currency;

        @SerializedName("text")
        private String text;

        @SerializedName("value")
        private Double value;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public Double getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    public class Images implements Serializable{

        @SerializedName("thumbnail")
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    public class Current implements Serializable{

        @SerializedName("currency")
        private String currency;

        @SerializedName("text")
        private String text;

        @SerializedName("value")
        private Double value;

        public String getCurrency() {
            return currency;
        }

        public String getText() {
            return text;
        }

        public Double getValue() {
            return value;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    /**
     * One entry of an inner categories list. label and name are two separate strings from the
     * payload, with no rule here linking them.
     */
    public class Category implements Serializable{

        @SerializedName("label")
        private String label;

        @SerializedName("name")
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

    public class Offers implements Serializable{

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Keys here mix casing, such as "ProductReviewFlag" and "StockOverrideMessage" against
     * "colour", and each is matched exactly. productReviewFlag is a String, not a Boolean, while
     * hasPriceAdvantageDeal is a nullable Boolean.
     */
    public class Attributes implements Serializable  {

        @SerializedName("colour")
        private String colour;

        @SerializedName("design")
        private String design;

        @SerializedName("hasPriceAdvantageDeal")
        private Boolean hasPriceAdvantageDeal;

        @SerializedName("keyFeatures")
        private String keyFeatures;

        @SerializedName("parentCategoryUK")
        private String parentCategoryUK;

        @SerializedName("ProductReviewFlag")
        private String productReviewFlag;

        @SerializedName("productType")
        private String productType;

        @SerializedName("StockOverrideMessage")
        private String stockOverrideMessage;

        public String getColour() {
            return colour;
        }

        public String getDesign() {
            return design;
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

        public String getStockOverrideMessage() {
            return stockOverrideMessage;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setDesign(String design) {
            this.design = design;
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

        public void setStockOverrideMessage(String stockOverrideMessage) {
            this.stockOverrideMessage = stockOverrideMessage;
        }
    }

    public class Colours implements Serializable{


    }

}
