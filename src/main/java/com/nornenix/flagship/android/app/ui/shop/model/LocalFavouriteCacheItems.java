/*
 * Holds one favourite entry as six plain text values with getters and setters. It can go through
 * Java serialization and carries no JSON annotations.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

/**
 * Every field starts null and stays null until its setter runs, and nothing checks or converts the
 * values.
 */
public class LocalFavouriteCacheItems implements Serializable{

    private String externalIdentifier;
    private String giftListItemID;
    /**
     * Both timestamps are raw strings with no parsing, so comparing them as text only orders them
     * correctly when they share one fixed-width format.
     */
    private String itemCreatedTime;
    private String itemLastUpdate;
    private String partNumber;
    private String productID;

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public String getGiftListItemID() {
        return giftListItemID;
    }

    public String getItemCreatedTime() {
        return itemCreatedTime;
    }

    public String getItemLastUpdate() {
        return itemLastUpdate;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getProductID() {
        return productID;
    }

    public void setExternalIdentifier(String externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
    }

    public void setGiftListItemID(String giftListItemID) {
        this.giftListItemID = giftListItemID;
    }

    public void setItemCreatedTime(String itemCreatedTime) {
        this.itemCreatedTime = itemCreatedTime;
    }

    public void setItemLastUpdate(String itemLastUpdate) {
        this.itemLastUpdate = itemLastUpdate;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
