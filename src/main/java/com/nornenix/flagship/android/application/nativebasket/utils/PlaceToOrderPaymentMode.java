/*
 * Pairs each payment choice with a payment type string and a provider string, both read through
 * the getters.
 */
package com.nornenix.flagship.android.application.nativebasket.utils;

public enum PlaceToOrderPaymentMode {

    /**
     * DEFAULT carries two empty strings, and CARD and KLARNA share one provider string, so a
     * provider value alone does not pick out a constant.
     */
    DEFAULT("", ""),
    CARD("CARD", "ACI"),
    GIFTCARD("GIFTCARD", "Savvy"),
    PAYPAL("PAYPAL", "PayPal"),
    ACP("ACP", "Boots"),
    KLARNA("KLARNA", "ACI"),
    ANDROIDPAY("ANDROIDPAY","ANDROIDPAY"),
    APPLEPAY("APPLEPAY","APPLEPAY"),
    GOOGLEPAY("GOOGLEPAY","GOOGLEPAY");

    PlaceToOrderPaymentMode(String paymetType, String paymentProvider) {
        this.paymentType = paymetType;
        this.paymentProvider = paymentProvider;
    }

    private final String paymentType;
    private final String paymentProvider;

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public String getPaymentType() {
        return paymentType;
    }
}
