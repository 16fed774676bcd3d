/*
 * Holds one recommended product as Gson reads it from the recommendation reply: display data
 * (name, brand, image and product URLs), prices, review figures, a recommendable flag, and three
 * nested objects for item tracking URLs, page tracking URLs and list-valued BasketAttributes. Gson
 * writes the fields directly by reflection, so JSON binding depends on the @SerializedName keys
 * rather than on the getter and setter names. Every getter returns the stored value unchanged.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketRecommendedProducts implements Serializable {
    @SerializedName("clickURL")
    private String clickURL;

    @SerializedName("productURL")
    private String productURL;

    @SerializedName("brand")
    private String brand;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Stored as a double and left at 0.0 when the key is absent, so a missing price cannot be told
     * apart from a real zero; the same holds for salePriceCents.
     */
    @SerializedName("priceCents")
    private double priceCents;

    @SerializedName("salePriceCents")
    private double salePriceCents;

    /**
     * Defaults to 0 and rating to 0.0 when absent, so "no reviews" and "missing data" look the
     * same.
     */
    @SerializedName("numReviews")
    private int numReviews;

    @SerializedName("rating")
    private double rating;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("placement")
    private String placement;

    @SerializedName("regionalProductSku")
    private String regionalProductSku;

    @SerializedName("format")
    private String format;

    /**
     * Bound to the JSON key "isRecommendable" through its annotation, although its accessors are
     * named isRecommendable() and setRecommendable(); Gson ignores the accessors, so renaming them
     * leaves parsing unchanged. A missing key reads as false.
     */
    @SerializedName("isRecommendable")
    private boolean isRecommendable;

    /**
     * The JSON key is "trackingUrls" while the field and type use "URLs"; binding follows the
     * annotation, so the key spelling must stay as written. Null if absent.
     */
    @SerializedName("trackingUrls")
    private TrackingURLs trackingURLs;

    /**
     * Key "pageTrackingUrls" maps to the page-level load and view URLs; it stays null when the
     * reply omits it, so check before use.
     */
    @SerializedName("pageTrackingUrls")
    private PageTrackingURLs pageTrackingURLs;

    /**
     * Null when the product has no attributes object, and each list inside it may also be null.
     */
    @SerializedName("attributes")
    private BasketAttributes attributes;

    public BasketAttributes getAttributes() {
        return attributes;
    }

    public String getBrand() {
        return brand;
    }

    public String getClickURL() {
        return clickURL;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public int getNumReviews() {
        return numReviews;
    }

    public PageTrackingURLs getPageTrackingURLs() {
        return pageTrackingURLs;
    }

    public String getPlacement() {
        return placement;
    }

    /**
     * Returned as the raw double from the reply, with no rounding or currency conversion; pair it
     * with getCurrencyCode when displaying.
     */
    public double getPriceCents() {
        return priceCents;
    }

    public String getProductURL() {
        return productURL;
    }

    public double getRating() {
        return rating;
    }

    public String getRegionalProductSku() {
        return regionalProductSku;
    }

    public double getSalePriceCents() {
        return salePriceCents;
    }

    public TrackingURLs getTrackingURLs() {
        return trackingURLs;
    }

    /**
     * Boolean accessor for the recommendable flag; false both when the reply says false and when
     * the key is missing.
     */
    public boolean isRecommendable() {
        return isRecommendable;
    }

    public void setAttributes(BasketAttributes attributes) {
        this.attributes = attributes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumReviews(int numReviews) {
        this.numReviews = numReviews;
    }

    public void setPageTrackingURLs(PageTrackingURLs pageTrackingURLs) {
        this.pageTrackingURLs = pageTrackingURLs;
    }

    public void setPriceCents(double priceCents) {
        this.priceCents = priceCents;
    }

    public void setProductURL(String productURL) {
        this.productURL = productURL;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRecommendable(boolean isRecommendable) {
        this.isRecommendable = isRecommendable;
    }

    public void setRegionalProductSku(String regionalProductSku) {
        this.regionalProductSku = regionalProductSku;
    }

    public void setSalePriceCents(double salePriceCents) {
        this.salePriceCents = salePriceCents;
    }

    public void setTrackingURLs(TrackingURLs trackingURLs) {
        this.trackingURLs = trackingURLs;
    }
}
