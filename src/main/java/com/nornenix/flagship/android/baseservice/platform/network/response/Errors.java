/*
 * Read-only Gson model for one entry of the response errors array, giving the location, the
 * location type and the reason, each of which is null when absent from the JSON.
 */
package com.nornenix.flagship.android.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Errors implements Serializable {

    @SerializedName("location")
    private String location;
    @SerializedName("locationType")
    private String locationType;
    @SerializedName("reason")
    private String reason;

    public String getLocation() {
        return location;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getReason() {
        return reason;
    }
}
