/*
 * Groups the PayPal-specific strings sent with an order placement: the direct option, payer id,
 * device data and journey name.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization uses one computed from the class shape.
 * Adding or removing a field changes it, and older serialized copies no longer load.
 */
public class PayPalDetails implements Serializable {

    @SerializedName("payPalDirectOption")
    private String payPalDirectOption;
    @SerializedName("payerId")
    private String payerId;
    @SerializedName("deviceData")
    private String deviceData;

    @SerializedName("paypalJourney")
    private String paypalJourney;

    public String getPayPalDirectOption() {
        return payPalDirectOption;
    }

    public void setPayPalDirectOption(String payPalDirectOption) {
        this.payPalDirectOption = payPalDirectOption;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getPaypalJourney() {
        return paypalJourney;
    }

    public void setPaypalJourney(String paypalJourney) {
        this.paypalJourney = paypalJourney;
    }



}
