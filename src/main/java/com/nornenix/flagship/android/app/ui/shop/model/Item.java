/*
 * Holds one list entry's identifiers, timestamps, quantities and nested details as Gson reads them
 * from JSON, with keys fixed by each @SerializedName. The product data sits in the nested
 * itemDetails object of type ShopSearchHits. Getters and setters only read and overwrite fields.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("giftListItemID")
    @Expose
    private String giftListItemID;

    /**
     * Timestamps are kept as raw strings with no parsing or time-zone handling here, so ordering
     * or comparing them needs the caller to parse them first.
     */
    @SerializedName("itemCreatedTime")
    @Expose
    private String itemCreatedTime;

    @SerializedName("itemDetails")
    @Expose
    private ShopSearchHits itemDetails;

    @SerializedName("itemLastUpdate")
    @Expose
    private String itemLastUpdate;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("partNumber")
    @Expose
    private String partNumber;

    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("productOwnerID")
    @Expose
    private String productOwnerID;

    /**
     * Both quantities are strings. For example, "3" requested and "2" bought must be parsed before
     * computing 3 - 2 = 1 remaining, and Integer.parseInt throws NumberFormatException on empty or
     * non-numeric text.
     */
    @SerializedName("quantityBought")
    @Expose
    private String quantityBought;

    @SerializedName("quantityRequested")
    @Expose
    private String quantityRequested;

    public String getGiftListItemID() {
        return giftListItemID;
    }

    public String getItemCreatedTime() {
        return itemCreatedTime;
    }

    public ShopSearchHits getItemDetails() {
        return itemDetails;
    }

    public String getItemLastUpdate() {
        return itemLastUpdate;
    }

    public String getLocation() {
        return location;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductOwnerID() {
        return productOwnerID;
    }

    public String getQuantityBought() {
        return quantityBought;
    }

    public String getQuantityRequested() {
        return quantityRequested;
    }



    public void setGiftListItemID(String giftListItemID) {
        this.giftListItemID = giftListItemID;
    }

    public void setItemCreatedTime(String itemCreatedTime) {
        this.itemCreatedTime = itemCreatedTime;
    }

    public void setItemDetails(ShopSearchHits itemDetails) {
        this.itemDetails = itemDetails;
    }

    public void setItemLastUpdate(String itemLastUpdate) {
        this.itemLastUpdate = itemLastUpdate;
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

    public void setProductOwnerID(String productOwnerID) {
        this.productOwnerID = productOwnerID;
    }

    public void setQuantityBought(String quantityBought) {
        this.quantityBought = quantityBought;
    }

    public void setQuantityRequested(String quantityRequested) {
        this.quantityRequested = quantityRequested;
    }
}
