/*
 * Holds the pay-later amount bounds and currency of a PayPal reply, nested under
 * PaypalPaymentSetupResponse and filled by Gson straight from same-named JSON keys.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response;

import java.io.Serializable;

public class PaypalPayLaterThreshold implements Serializable {
    /**
     * Integer wrappers rather than int, so an absent amount or amountUpper stays null instead of
     * reading as 0.
     */
    private Integer amount;
    private Integer amountUpper;
    private String currencyCode;

    public Integer getAmount() {
        return amount;
    }

    public Integer getAmountUpper() {
        return amountUpper;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setAmountUpper(Integer amountUpper) {
        this.amountUpper = amountUpper;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
