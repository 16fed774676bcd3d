/*
 * Builds the JSON body for a basket update: callers set the item and the two flags, then toJson
 * renders them with Gson under the keys "calculateInventory", "orderItem", "useBasketNotification"
 * and "channel".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketUpdateRequest {

    @Expose
    @SerializedName("calculateInventory")
    private Boolean calculateInventory;
    @Expose
    @SerializedName("orderItem")
    private OriginalOrderItem orderItem;
    @Expose
    @SerializedName("useBasketNotification")
    private Boolean useBasketNotification;
    /**
     * Starts as "Mobile" and has no setter, so every body carries that channel.
     */
    @Expose
    @SerializedName("channel")
    private String channel = "Mobile";

    public Boolean getCalculateInventory() {
        return calculateInventory;
    }

    /**
     * The accessor name differs from the field, but the wire key stays "orderItem" whatever the
     * accessors are called.
     */
    public OriginalOrderItem getOriginalOrderItem() {
        return orderItem;
    }

    public Boolean getUseBasketNotification() {
        return useBasketNotification;
    }

    public void setCalculateInventory(Boolean calculateInventory) {
        this.calculateInventory = calculateInventory;
    }

    public void setOriginalOrderItem(OriginalOrderItem originalOrderItems) {
        this.orderItem = originalOrderItems;
    }

    public void setUseBasketNotification(Boolean useBasketNotification) {
        this.useBasketNotification = useBasketNotification;
    }

    /**
     * Flags left null are dropped from the output because default Gson skips nulls; setting only
     * the item gives a body with just "orderItem" and "channel".
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
