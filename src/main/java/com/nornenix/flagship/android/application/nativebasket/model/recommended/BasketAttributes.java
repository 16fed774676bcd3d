/*
 * Holds the attribute map of one recommended product, where the JSON gives every attribute as an
 * array of strings, including flag-like and price-like ones such as isOffer and UnitPrice. Gson
 * fills each list from the key in its @SerializedName, and the getters return those lists as they
 * are.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketAttributes implements Serializable {

    @SerializedName("CatentryId")
    private List<String> CatentryId = null;
    /**
     * The explicit null start matches what Gson leaves when a key is absent, so every getter here
     * can return null rather than an empty list and callers must check for it.
     */
    @SerializedName("ProductSKU")
    private List<String> ProductSKU = null;
    @SerializedName("PromotionalShortDescription")
    private List<String> PromotionalShortDescription = null;
    @SerializedName("UnitPrice")
    private List<String> UnitPrice = null;

    /**
     * Even yes/no-looking attributes arrive as lists of strings, so a value such as isOffer needs
     * string comparison on its elements rather than a boolean read.
     */
    @SerializedName("hasPriceAdvantageDeal")
    private List<String> hasPriceAdvantageDeal = null;

    @SerializedName("isOffer")
    private List<String> isOffer = null;

    @SerializedName("priceAdvPrice")
    private List<String> priceAdvPrice = null;

    public List<String> getCatentryId() {
        return CatentryId;
    }

    public List<String> getHasPriceAdvantageDeal() {
        return hasPriceAdvantageDeal;
    }

    public List<String> getIsOffer() {
        return isOffer;
    }

    public List<String> getPriceAdvPrice() {
        return priceAdvPrice;
    }

    public List<String> getProductSKU() {
        return ProductSKU;
    }

    public List<String> getPromotionalShortDescription() {
        return PromotionalShortDescription;
    }

    public List<String> getUnitPrice() {
        return UnitPrice;
    }

    public void setCatentryId(List<String> CatentryId) {
        this.CatentryId = CatentryId;
    }

    public void setHasPriceAdvantageDeal(List<String> hasPriceAdvantageDeal) {
        this.hasPriceAdvantageDeal = hasPriceAdvantageDeal;
    }

    public void setIsOffer(List<String> isOffer) {
        this.isOffer = isOffer;
    }

    public void setPriceAdvPrice(List<String> priceAdvPrice) {
        this.priceAdvPrice = priceAdvPrice;
    }

    public void setProductSKU(List<String> ProductSKU) {
        this.ProductSKU = ProductSKU;
    }

    public void setPromotionalShortDescription(List<String> PromotionalShortDescription) {
        this.PromotionalShortDescription = PromotionalShortDescription;
    }

    public void setUnitPrice(List<String> UnitPrice) {
        this.UnitPrice = UnitPrice;
    }
}
