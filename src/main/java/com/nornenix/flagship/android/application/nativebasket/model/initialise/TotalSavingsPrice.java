/*
 * Pairs a label and a price type string with one BasketPriceDetails amount, as Gson reads them
 * from JSON; the accessors only read and write the three fields.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalSavingsPrice implements Serializable {

    /**
     * The fixed UID keeps serialized instances compatible; BasketPriceDetails must be Serializable
     * for writing to succeed.
     */
    private final static long serialVersionUID = -7389360429554553858L;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("price")
    @Expose
    private BasketPriceDetails price;
    /**
     * Free text from the payload, with no fixed set of values enforced here.
     */
    @SerializedName("priceType")
    @Expose
    private String priceType;

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored object itself, so changes made through it affect this entry.
     */
    public BasketPriceDetails getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(BasketPriceDetails price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
}
