/*
 * Carries a gift card's number, pin, payment amount and remaining balance, and turns itself into
 * JSON through toJson using the keys given in the @SerializedName annotations.
 */
package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddGiftCardRequest implements Serializable {

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("pin")
    private String pin;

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

    /**
     * Builds a default Gson on each call, which leaves null fields out. With only cardNumber
     * "1234" and pin "99" set, the output is {"cardNumber":"1234","pin":"99"}. The two amount
     * objects are written, nested, only when they are non-null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
