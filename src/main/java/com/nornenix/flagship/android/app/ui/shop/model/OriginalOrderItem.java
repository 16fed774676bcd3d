/*
 * Pairs a part number with a quantity, each mapped through @SerializedName and @Expose.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, so Java serialization of any object graph that holds it throws
 * NotSerializableException.
 */
public class OriginalOrderItem {

    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    public String getPartNumber() {
        return partNumber;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
