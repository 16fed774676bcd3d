/*
 * Data block of a redeem reply, exposed through getters after Gson fills it. It mixes numeric and
 * text money fields: orderValue and exchangeRate are doubles that read as 0 when absent, while
 * discountValue is kept as a String, so callers must parse it themselves before doing any
 * arithmetic.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqodoRedeemDataResponse implements Serializable {

    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("offer_id")
    private int offerId;

    @SerializedName("code")
    private String code;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_value")
    private double orderValue;

    @SerializedName("currency")
    private String currency;

    /**
     * Kept as text, so a reply that sends a JSON number here still reads as its string form, since
     * Gson's String adapter accepts numbers, for example 5.5 becomes "5.5".
     */
    @SerializedName("discount_value")
    private String discountValue;

    @SerializedName("redemption_key")
    private String redemptionKey;

    @SerializedName("redeemed_at")
    private String redeemedAt;

    /**
     * Held as one string; any structure inside it is left for callers to read.
     */
    @SerializedName("custom_params")
    private String customParams;

    /**
     * A missing rate reads as 0.
     */
    @SerializedName("exchange_rate")
    private double exchangeRate;

    @SerializedName("exchange_rate_currency")
    private String exchangeRateCurrency;

    public UniqodoRedeemDataResponse() {
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomParams() {
        return customParams;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getExchangeRateCurrency() {
        return exchangeRateCurrency;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public String getRedemptionKey() {
        return redemptionKey;
    }
}
