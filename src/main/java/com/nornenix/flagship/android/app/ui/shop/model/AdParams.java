/*
 * Holds ad event parameters that Gson maps by the keys in the SerializedName annotations, with
 * plain getters and setters and no logic. Every value is a String except availability, which is an
 * int.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdParams implements Serializable {

    /**
     * Each annotation key equals its field name, so renaming a field keeps the JSON key only while
     * the annotation is left unchanged.
     */
    @SerializedName("customerId")
    private String customerId;

    @SerializedName("environment")
    private String environment;

    @SerializedName("eventType")
    private String eventType;

    @SerializedName("itemID")
    private String itemID;

    @SerializedName("listPrice")
    private String listPrice;

    @SerializedName("pageId")
    private String pageId;

    /**
     * price and listPrice stay strings exactly as received; nothing here parses or checks them.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("quantity")
    private String quantity;

    /**
     * As a primitive int, availability reads 0 when the key is absent from the JSON.
     */
    @SerializedName("availability")
    private int availability;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Despite the is prefix, this returns the int value unchanged, not a boolean.
     */
    public int isAvailability() {
        return availability;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }
}
