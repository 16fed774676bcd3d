/*
 * Describes one basket line sent in a request: part numbers, a BasketPriceDetails price and a
 * quantity, written to JSON under the keys in its @SerializedName annotations.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketItemRequest implements Serializable {

    @SerializedName("parentPartNumber")
    private String parentPartNumber;

    @SerializedName("partNumber")
    private String partNumber;

    @SerializedName("price")
    private BasketPriceDetails price;

    /**
     * A primitive long, so it is never left out of the JSON: a request whose quantity was never
     * set sends 0.
     */
    @SerializedName("quantity")
    private long quantity;

    public String getParentPartNumber() {
        return parentPartNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public BasketPriceDetails getPrice() {
        return price;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setParentPartNumber(String parentPartNumber) {
        this.parentPartNumber = parentPartNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPrice(BasketPriceDetails price) {
        this.price = price;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    /**
     * A default Gson skips null fields, so an item with partNumber "A", quantity 2 and nothing
     * else set serializes to an object holding only partNumber "A" and quantity 2, with no
     * parentPartNumber or price keys.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
