/*
 * Holds the PayPal setup reply that Gson fills from JSON: client credentials, a nested
 * PaypalPayLaterThreshold and a threshold percentage, each bound to the key in its
 * @SerializedName. Every value is returned exactly as parsed, with no checks.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaypalPaymentSetupResponse extends BaseResponse {

    @Expose
    @SerializedName("paypalClientId")
    private String paypalClientId;

    @Expose
    @SerializedName("paypalClientToken")
    private String paypalClientToken;

    /**
     * Gson builds this nested object from the JSON object under the key; when the key is missing
     * the field stays null, so callers must check before reading the amounts.
     */
    @Expose
    @SerializedName("paypalPayLaterThreshold")
    private PaypalPayLaterThreshold paypalPayLaterThreshold;

    /**
     * Kept as a String even though it names a percentage, so a caller needing a number has to
     * parse it and handle a malformed or absent (null) value itself.
     */
    @Expose
    @SerializedName("paypalThresholdPercentage")
    private String paypalThresholdPercentage;

    @Expose
    @SerializedName("time")
    private String time;

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getPaypalClientToken() {
        return paypalClientToken;
    }

    public PaypalPayLaterThreshold getPaypalPayLaterThreshold() {
        return paypalPayLaterThreshold;
    }

    public String getPaypalThresholdPercentage() {
        return paypalThresholdPercentage;
    }

    public String getTime() {
        return time;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public void setPaypalClientToken(String paypalClientToken) {
        this.paypalClientToken = paypalClientToken;
    }

    public void setPaypalPayLaterThreshold(PaypalPayLaterThreshold paypalPayLaterThreshold) {
        this.paypalPayLaterThreshold = paypalPayLaterThreshold;
    }

    public void setPaypalThresholdPercentage(String paypalThresholdPercentage) {
        this.paypalThresholdPercentage = paypalThresholdPercentage;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
