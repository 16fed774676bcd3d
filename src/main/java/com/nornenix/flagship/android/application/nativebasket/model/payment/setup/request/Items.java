/*
 * One order line in a payment-setup request, carrying a description, product code, SKU, quantity
 * and two prices as BasketPriceDetails. OrderDetails holds a list of these under "items".
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Items implements Serializable {
    @SerializedName("description")
    String description;

    /**
     * Kept apart from originalPrice so that both figures travel in the request; this class does no
     * arithmetic between them.
     */
    @SerializedName("orderPrice")
    BasketPriceDetails orderPrice;

    @SerializedName("originalPrice")
    BasketPriceDetails originalPrice;

    @SerializedName("productCode")
    String productCode;

    /**
     * Primitive int, so an item left unset is sent as quantity 0. Unset String and price fields
     * are null instead, and Gson drops them from the JSON under its default settings.
     */
    @SerializedName("quantity")
    int quantity;

    @SerializedName("sku")
    String sku;

    public String getDescription() {
        return description;
    }

    public BasketPriceDetails getOrderPrice() {
        return orderPrice;
    }

    public BasketPriceDetails getOriginalPrice() {
        return originalPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public void setOrderPrice(BasketPriceDetails orderPrice){
        this.orderPrice = orderPrice;
    }

    public void setOriginalPrice(BasketPriceDetails originalPrice){
        this.originalPrice = originalPrice;
    }

    public void setProductCode(String productCode){
        this.productCode = productCode;
    }

    public void setQuantity(int quantity){
        this.quantity = quantity;
    }

    public void setSku(String sku){
        this.sku = sku;
    }
}
