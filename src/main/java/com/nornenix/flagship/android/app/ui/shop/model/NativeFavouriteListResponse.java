/*
 * Describes a favourite list: list-level identifiers, timestamps and flags, plus the Item entries
 * it contains. Every field carries @SerializedName with its own name and is marked @Expose. The
 * getters and setters only store and return values, with no conversion.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NativeFavouriteListResponse implements Serializable {

    @SerializedName("accessSpecifier")
    @Expose
    private String accessSpecifier;
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("externalIdentifier")
    @Expose
    private String externalIdentifier;
    /**
     * giftCardAccepted and optForEmail are text rather than booleans, so any check must compare
     * strings. Boolean.parseBoolean returns false for null and for anything other than "true" in
     * any case.
     */
    @SerializedName("giftCardAccepted")
    @Expose
    private String giftCardAccepted;
    /**
     * Stays null when no items have been set, so callers must check for null before iterating or
     * calling size().
     */
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    /**
     * Times are kept as strings and are not parsed here.
     */
    @SerializedName("lastUpdate")
    @Expose
    private String lastUpdate;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("optForEmail")
    @Expose
    private String optForEmail;
    @SerializedName("storeOwnerID")
    @Expose
    private String storeOwnerID;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    public String getAccessSpecifier() {
        return accessSpecifier;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public String getGiftCardAccepted() {
        return giftCardAccepted;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLocation() {
        return location;
    }

    public String getOptForEmail() {
        return optForEmail;
    }

    public String getStoreOwnerID() {
        return storeOwnerID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setAccessSpecifier(String accessSpecifier) {
        this.accessSpecifier = accessSpecifier;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExternalIdentifier(String externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
    }

    public void setGiftCardAccepted(String giftCardAccepted) {
        this.giftCardAccepted = giftCardAccepted;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOptForEmail(String optForEmail) {
        this.optForEmail = optForEmail;
    }

    public void setStoreOwnerID(String storeOwnerID) {
        this.storeOwnerID = storeOwnerID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

}
