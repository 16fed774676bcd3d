/*
 * Carries two beacon strings read from the capitalised JSON keys "OnLoadBeacon" and
 * "OnViewBeacon"; the annotations matter because Gson matches keys case-sensitively.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Beacon implements Serializable {

    /**
     * Null whenever the key is missing from the payload.
     */
    @SerializedName("OnLoadBeacon")
    private String onLoadBeacon;
    @SerializedName("OnViewBeacon")
    private String onViewBeacon;

    public String getOnLoadBeacon() {
        return onLoadBeacon;
    }

    public String getOnViewBeacon() {
        return onViewBeacon;
    }

    public void setOnLoadBeacon(String onLoadBeacon) {
        this.onLoadBeacon = onLoadBeacon;
    }

    public void setOnViewBeacon(String onViewBeacon) {
        this.onViewBeacon = onViewBeacon;
    }
}
