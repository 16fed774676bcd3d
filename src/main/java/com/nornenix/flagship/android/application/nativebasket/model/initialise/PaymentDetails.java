/*
 * Carries payment set-up values read by Gson from JSON: the paypal client id and token, a
 * PaypalPayLaterThreshold from the payment set-up response package, a threshold percentage and a
 * time string. The accessors only read and write the fields, and nothing is derived from them
 * here.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaypalPayLaterThreshold;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetails implements Serializable {

    /**
     * The fixed UID keeps Java-serialized instances compatible across builds. Changing it breaks
     * reading older streams.
     */
    private final static long serialVersionUID = -764340881417418670L;
    @SerializedName("paypalClientId")
    @Expose
    private String paypalClientId;
    /**
     * The token is held as plain text and travels with this object through Java serialization.
     */
    @SerializedName("paypalClientToken")
    @Expose
    private String paypalClientToken;
    @SerializedName("paypalPayLaterThreshold")
    @Expose
    private PaypalPayLaterThreshold paypalPayLaterThreshold;
    /**
     * Double wrapper, so an absent key stays null rather than 0.0; unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("paypalThresholdPercentage")
    @Expose
    private Double paypalThresholdPercentage;
    /**
     * Stored as the raw JSON string and never parsed or checked here.
     */
    @SerializedName("time")
    @Expose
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

    public Double getPaypalThresholdPercentage() {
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

    public void setPaypalThresholdPercentage(Double paypalThresholdPercentage) {
        this.paypalThresholdPercentage = paypalThresholdPercentage;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
