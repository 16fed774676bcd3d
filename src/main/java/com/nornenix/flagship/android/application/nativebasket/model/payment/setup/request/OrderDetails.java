/*
 * Order block of a payment-setup request: a store id, a drop-ship flag, the order id and date as
 * strings, the line items and loyalty card details. Gson serializes each one under its annotated
 * key.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.LoyaltyCard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    @SerializedName("cfsStoreId")
    int cfsStoreId;

    @SerializedName("dropShip")
    boolean dropShip;

    @SerializedName("items")
    List<Items> items;

    /**
     * The field name and JSON key differ: loyaltyCard is written as "loyaltyCardDetails", so JSON
     * consumers must look for that key.
     */
    @SerializedName("loyaltyCardDetails")
    LoyaltyCard loyaltyCard;

    /**
     * Kept as a plain string that this class neither formats nor parses, so the caller must supply
     * it in the form the receiver expects.
     */
    @SerializedName("orderDate")
    String orderDate;

    @SerializedName("orderId")
    String orderId;

    public int getCfsStoreId() {
        return cfsStoreId;
    }

    public boolean getDropShip() {
        return dropShip;
    }

    public List<Items> getItems() {
        return items;
    }

    public LoyaltyCard getLoyaltyCard() {
        return loyaltyCard;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCfsStoreId(int cfsStoreId){
        this.cfsStoreId = cfsStoreId;
    }

    public void setDropShip(boolean dropShip){
        this.dropShip = dropShip;
    }

    public void setItems(List<Items> items){
        this.items = items;
    }

    public void setLoyaltyCard(LoyaltyCard loyaltyCard){
        this.loyaltyCard = loyaltyCard;
    }

    public void setOrderDate(String orderDate){
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId){
        this.orderId = orderId;
    }
}
