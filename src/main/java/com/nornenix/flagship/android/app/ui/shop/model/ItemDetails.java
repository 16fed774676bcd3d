/*
 * Holds a product's details as Gson reads them from JSON, using many of the same keys as Hit. Its
 * field types, such as Offer, Attributes and Pricing, resolve to classes of this package rather
 * than Hit's inner ones. Each field carries @SerializedName for its key and @Expose, so it is
 * still read by a Gson instance that excludes unannotated fields. Getters and setters only read
 * and overwrite fields.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-null nested value must also be Serializable at runtime for Java
 * serialization to succeed.
 */
public class ItemDetails implements Serializable {

    @SerializedName("actions")
    @Expose
    private Actions actions;


    @SerializedName("adCardPoints")
    @Expose
    private Integer adCardPoints;

    @SerializedName("attributes")
    @Expose
    private Attributes attributes;

    @SerializedName("brand")
    @Expose
    private String brand;

    /**
     * Kept as text, so its meaning is settled by the caller comparing strings.
     */
    @SerializedName("canAddToBasket")
    @Expose
    private String canAddToBasket;

    /**
     * Starts null, unlike Hit's empty list, so the getter returns null when the key is absent and
     * callers must null-check before iterating. A present value like [[a,b],[c]] yields two inner
     * lists of sizes 2 and 1.
     */
    @SerializedName("categories")
    @Expose
    private List<List<Category>> categories = null;


    @SerializedName("channelPromotionalTextMap")
    @Expose
    private ChannelPromotionalTextMap channelPromotionalTextMap;

    /**
     * Boolean wrappers such as this one stay null when absent, so unboxing one in a condition
     * throws a NullPointerException.
     */
    @SerializedName("expressDelivery")
    @Expose
    private Boolean expressDelivery;

    @SerializedName("hasOtherPromotion")
    @Expose
    private Boolean hasOtherPromotion;

    @SerializedName("iconUri")
    @Expose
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

    /**
     * Also null by default. The element type is Offer, whereas Hit uses Offers, so lists from the
     * two models are not interchangeable.
     */
    @SerializedName("offers")
    @Expose
    private List<Offer> offers = null;

    @SerializedName("opticians")
    @Expose
    private Boolean opticians;

    @SerializedName("parent")
    @Expose
    private Parent parent;

    @SerializedName("pricing")
    @Expose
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

    @SerializedName("variants")
    @Expose
    private Variants variants;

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
     * Returns the stored reference itself, whether null or a live list, so changes made through it
     * alter this object.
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

    public Variants getVariants() {
        return variants;
    }

    /**
     * Setters overwrite without checks; passing null is accepted and simply clears the field.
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

    public void setVariants(Variants variants) {
        this.variants = variants;
    }


}
