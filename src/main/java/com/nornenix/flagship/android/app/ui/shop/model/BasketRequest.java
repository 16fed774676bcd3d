/*
 * Builds the JSON body of a basket request through toJson, which runs a default Gson over this
 * object. channel defaults to Mobile, and the item list and form info start non-null. The two
 * Boolean flags stay null until they are set.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BasketRequest {
    @Expose
    @SerializedName("channel")
    private String channel = "Mobile";

    @Expose
    @SerializedName("useBasketNotification")
    private Boolean useBasketNotification;
    @Expose
    @SerializedName("calculateInventory")
    private Boolean calculateInventory;

    @Expose
    @SerializedName("orderItems")
    private List<OriginalOrderItem> orderItems = new ArrayList<>();

    /**
     * It has no annotations, yet the default Gson in toJson still writes it under the key
     * originalOrderItem whenever it is non-null.
     */
    private OriginalOrderItem originalOrderItem;

    @Expose
    @SerializedName("formInformation")
    private PMEDFormInfo formInfo = new PMEDFormInfo();

    public Boolean getCalculateInventory() {
        return calculateInventory;
    }

    public PMEDFormInfo getFormInfo() {
        return formInfo;
    }

    /**
     * getOrderItem and setOrderItem work on the orderItems list, which is sent under the
     * orderItems key.
     */
    public List<OriginalOrderItem> getOrderItem() {
        return orderItems;
    }

    public OriginalOrderItem getOriginalOrderItem() {
        return originalOrderItem;
    }

    public Boolean getUseBasketNotification() {
        return useBasketNotification;
    }

    public void setCalculateInventory(Boolean calculateInventory) {
        this.calculateInventory = calculateInventory;
    }

    public void setFormInfo(PMEDFormInfo formInfo) {
        this.formInfo = formInfo;
    }

    public void setOrderItem(List<OriginalOrderItem> orderItem) {
        this.orderItems = orderItem;
    }

    public void setOriginalOrderItem(OriginalOrderItem originalOrderItem) {
        this.originalOrderItem = originalOrderItem;
    }

    public void setUseBasketNotification(Boolean useBasketNotification) {
        this.useBasketNotification = useBasketNotification;
    }

    public String toJson() {
        // Each call builds a new Gson with default settings.
        return new Gson().toJson(this);
    }
}
