/*
 * Holds a payment setup reply that Gson fills from JSON, binding each field to the key named in
 * its @SerializedName and returning it unchanged through a plain getter. All five values, time
 * included, stay as strings, so any parsing or comparison of them is left to the caller; the
 * setters let a reply be built by hand.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSetupResponse extends BaseResponse {

    @Expose
    @SerializedName("appBundleSignature")
    private String appBundleSignature;

    @Expose
    @SerializedName("checkoutId")
    private String checkoutId;

    @Expose
    @SerializedName("resultCode")
    private String resultCode;

    @Expose
    @SerializedName("resultMessage")
    private String resultMessage;

    @Expose
    @SerializedName("time")
    private String time;

    public String getAppBundleSignature() {
        return appBundleSignature;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getTime() {
        return time;
    }

    public void setAppBundleSignature(String appBundleSignature) {
        this.appBundleSignature = appBundleSignature;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
