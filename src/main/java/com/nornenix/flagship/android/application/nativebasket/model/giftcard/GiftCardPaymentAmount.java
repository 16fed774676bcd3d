/*
 * Gson model of a money value: one primitive amount and two String currency fields, filled from
 * the lower-case keys in the annotations.
 */
package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Money value of a gift card request or reply: the amount with its currency code and symbol.
 */
public class GiftCardPaymentAmount implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive double, so an absent "amount" key reads as 0.0 and can't be told apart from a
     * real zero.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * Code and symbol are separate strings; nothing here keeps them consistent with each other.
     */
    @SerializedName("currencySymbol")
    private String currencySymbol;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
