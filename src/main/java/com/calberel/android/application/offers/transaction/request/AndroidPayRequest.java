/*
 * Carries a device id and device type, and toJson turns them into a JSON object with keys deviceId
 * and deviceType using a new Gson instance.
 */
package com.calberel.android.application.offers.transaction.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AndroidPayRequest implements Serializable {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceType")
    private String deviceType;

    public AndroidPayRequest(String deviceId, String deviceType) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
