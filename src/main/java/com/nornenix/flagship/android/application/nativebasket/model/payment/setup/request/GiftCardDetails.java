/*
 * Gift-card summary within a payment-setup request: an amount as BasketPriceDetails, a card count
 * and the usedOnOrder flag. Gson writes each one under its annotated key.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardDetails implements Serializable {
    @SerializedName("amount")
    BasketPriceDetails amount;

    /**
     * Primitive, so an unset count is serialized as 0 rather than being left out of the JSON.
     */
    @SerializedName("numOfCards")
    int numOfCards;

    @SerializedName("usedOnOrder")
    boolean usedOnOrder;

    public BasketPriceDetails getAmount() {
        return amount;
    }

    public int getNumOfCards() {
        return numOfCards;
    }

    public boolean getUsedOnOrder() {
        return usedOnOrder;
    }

    public void setAmount(BasketPriceDetails amount){
        this.amount = amount;
    }

    public void setNumOfCards(int numOfCards){
        this.numOfCards = numOfCards;
    }

    public void setUsedOnOrder(boolean usedOnOrder){
        this.usedOnOrder = usedOnOrder;
    }
}
