/*
 * Models basket notification data decoded by Gson: a checkout URL, an order id, a threshold count,
 * an item count, two price objects and a list of part-number and quantity pairs. The numeric
 * fields are primitive longs, so an absent key reads as 0 rather than null. Every field has a
 * plain getter and setter.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalAdjustedPrice;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasketNotificationDetails implements Serializable {

    @SerializedName("checkoutURL")
    private String checkoutURL;
    @SerializedName("orderId")
    private long orderId;
    @SerializedName("orderItems")
    private List<OrderItem> orderItems = new ArrayList<>();
    @SerializedName("thresholdBasketCount")
    private long thresholdBasketCount;
    @SerializedName("totalAdjustedPrice")
    private TotalAdjustedPrice totalAdjustedPrice;
    @SerializedName("totalItemCount")
    private long totalItemCount;
    /**
     * totalPrice and totalAdjustedPrice share the TotalAdjustedPrice type but are read from
     * separate JSON keys.
     */
    @SerializedName("totalPrice")
    private TotalAdjustedPrice totalPrice;

    public String getCheckoutURL() {
        return checkoutURL;
    }

    public long getOrderId() {
        return orderId;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public long getThresholdBasketCount() {
        return thresholdBasketCount;
    }

    public TotalAdjustedPrice getTotalAdjustedPrice() {
        return totalAdjustedPrice;
    }

    public long getTotalItemCount() {
        return totalItemCount;
    }

    public TotalAdjustedPrice getTotalPrice() {
        return totalPrice;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setThresholdBasketCount(long thresholdBasketCount) {
        this.thresholdBasketCount = thresholdBasketCount;
    }

    public void setTotalAdjustedPrice(TotalAdjustedPrice totalAdjustedPrice) {
        this.totalAdjustedPrice = totalAdjustedPrice;
    }

    public void setTotalItemCount(long totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public void setTotalPrice(TotalAdjustedPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * A non-static inner class holding one part number and quantity; Java serialization of an item
     * also writes the enclosing BasketNotificationDetails, which is Serializable too.
     */
    public class OrderItem implements Serializable {

        @SerializedName("partNumber")
        private String partNumber;
        @SerializedName("quantity")
        private long quantity;

        public String getPartNumber() {
            return partNumber;
        }

        public long getQuantity() {
            return quantity;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setQuantity(long quantity) {
            this.quantity = quantity;
        }
    }
}
