/*
 * Holds a part number and a product value as strings. Both are mapped by @SerializedName and
 * marked @Expose, so a Gson limited to exposed fields still reads them.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Parent implements Serializable {

    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("product")
    @Expose
    private String product;

    public String getPartNumber() {
        return partNumber;
    }

    public String getProduct() {
        return product;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
