/*
 * Holds one savings line: a price type, a Price and a display label, in public fields with plain
 * accessors. Each field carries @SerializedName with its own name, so renaming a Java field leaves
 * its JSON key unchanged.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalSavingsPrice implements Serializable {
    @SerializedName("priceType")
    public String priceType;
    @SerializedName("price")
    public Price price;
    @SerializedName("label")
    public String label;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
