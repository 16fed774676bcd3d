/*
 * Gson model for the response fault object, holding a nested Detail with its code and the
 * faultstring text; both are null if the JSON omits them.
 */
package com.nornenix.flagship.android.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fault implements Serializable {

    @SerializedName("detail")
    private Detail detail;
    @SerializedName("faultstring")
    private String faultstring;

    public Detail getDetail() {
        return detail;
    }

    public String getFaultstring() {
        return faultstring;
    }
}
