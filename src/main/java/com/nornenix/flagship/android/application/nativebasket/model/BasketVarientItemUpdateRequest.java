/*
 * Builds the JSON body for replacing one order item with another. It carries the original item,
 * the replacement and a calculateInventory flag, stores each as it is set, and writes them out
 * with Gson in toJson.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketVarientItemUpdateRequest implements Serializable
{

    /**
     * A Boolean object rather than a primitive, so while it is unset it stays null and toJson
     * leaves the key out instead of sending false.
     */
    @Expose
    @SerializedName("calculateInventory")
    private Boolean calculateInventory;
    /**
     * The field is named orderItem but its JSON key is originalOrderItem, and the key is what the
     * output contains.
     */
    @Expose
    @SerializedName("originalOrderItem")
    private OriginalOrderItem orderItem;
    @Expose
    @SerializedName("replacementOrderItem")
    private OriginalOrderItem replacementOrderItem;

    public Boolean getCalculateInventory()
    {
        return this.calculateInventory;
    }

    public OriginalOrderItem getOrderItem()
    {
        return this.orderItem;
    }

    public OriginalOrderItem getReplacementOrderItem()
    {
        return this.replacementOrderItem;
    }

    public void setCalculateInventory(Boolean calculateInventory)
    {
        this.calculateInventory = calculateInventory;
    }

    public void setOrderItem(OriginalOrderItem orderItem)
    {
        this.orderItem = orderItem;
    }

    public void setReplacementOrderItem(OriginalOrderItem replacementOrderItem)
    {
        this.replacementOrderItem = replacementOrderItem;
    }

    public String toJson()
    {
        return new Gson().toJson(this);
    }
}
