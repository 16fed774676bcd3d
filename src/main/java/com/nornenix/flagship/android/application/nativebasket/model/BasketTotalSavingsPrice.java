/*
 * Pairs a display label and a price type with one BasketPriceDetails amount, all read by Gson from
 * JSON. Each field is null when its key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketTotalSavingsPrice implements Serializable
{

    @SerializedName("label")
    private String label;
    @SerializedName("price")
    private BasketPriceDetails price;
    /**
     * Kept as free text; nothing here checks it against a fixed set of values.
     */
    @SerializedName("priceType")
    private String priceType;

    public String getLabel()
    {
        return label;
    }

    public BasketPriceDetails getPrice()
    {
        return price;
    }

    public String getPriceType()
    {
        return priceType;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public void setPrice(BasketPriceDetails price)
    {
        this.price = price;
    }

    public void setPriceType(String priceType)
    {
        this.priceType = priceType;
    }
}
