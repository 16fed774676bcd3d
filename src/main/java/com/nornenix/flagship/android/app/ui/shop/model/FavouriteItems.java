/*
 * Describes one item to add to favourites: a part number, a product id, a requested quantity and a
 * location, each under its @SerializedName key. toJson renders the item with Gson, so fields set
 * to null are left out of the output.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteItems implements Serializable {

    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("productId")
    private String productId;
    /**
     * Defaults to the text "1.0", so an item built without setQuantityRequested still carries that
     * quantity.
     */
    @SerializedName("quantityRequested")
    private String quantityRequested = "1.0";
    /**
     * Defaults to "online" unless setLocation changes it.
     */
    @SerializedName("location")
    private String location = "online";

    // getter and setter

    public String getLocation() {
        return location;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantityRequested() {
        return quantityRequested;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantityRequested(String quantityRequested) {
        this.quantityRequested = quantityRequested;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

}
