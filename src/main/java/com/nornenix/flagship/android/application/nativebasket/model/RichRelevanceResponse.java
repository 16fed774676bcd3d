/*
 * Holds two strings parsed by Gson, rcs and status. Each is null when its key is absent, and the
 * class adds no checks or defaults.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichRelevanceResponse implements Serializable {
    @SerializedName("rcs")
    private String rcs;
    @SerializedName("status")
    private String status;

    public String getRcs() {
        return rcs;
    }

    public String getStatus() {
        return status;
    }

    public void setRcs(String rcs) {
        this.rcs = rcs;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
