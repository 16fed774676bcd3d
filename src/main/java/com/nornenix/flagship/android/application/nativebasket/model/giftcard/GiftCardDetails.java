/*
 * Has the same four JSON keys as the add request (number, pin, payment amount and remaining
 * balance) but no toJson method. MultiTenderPaymentDetails holds one of these under the key
 * "giftCardDetails".
 */
package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftCardDetails implements Serializable {

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("pin")
    private String pin;

    /**
     * paymentAmount and balanceRemaining share one type, so both keys parse into the same nested
     * structure; each stays null when its key is missing.
     */
    @SerializedName("paymentAmount")
    private GiftCardPaymentAmount paymentAmount;

    @SerializedName("balanceRemaining")
    private GiftCardPaymentAmount balanceRemaining;

    public GiftCardPaymentAmount getBalanceRemaining() {
        return balanceRemaining;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public GiftCardPaymentAmount getPaymentAmount() {
        return paymentAmount;
    }

    public String getPin() {
        return pin;
    }

    public void setBalanceRemaining(GiftCardPaymentAmount balanceRemaining) {
        this.balanceRemaining = balanceRemaining;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPaymentAmount(GiftCardPaymentAmount paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
