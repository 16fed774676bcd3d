package com.nornenix.flagship.android.application.nativebasket.model.taggstar;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One line of the basket or order sent to the social proof service: product id, unit price and quantity.
 */
public class TaggStarBasketLineItem implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id;
    @SerializedName("unitPrice")
    private Double unitPrice;
    @SerializedName("quantity")
    private Long quantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }
}
