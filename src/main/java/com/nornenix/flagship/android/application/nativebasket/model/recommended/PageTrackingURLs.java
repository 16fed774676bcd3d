/*
 * Holds the page-level tracking URLs of a recommended product, read by Gson from the "onLoad" and
 * "onView" keys; either stays null when its key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageTrackingURLs implements Serializable {

    @SerializedName("onLoad")
    private String onLoad;

    @SerializedName("onView")
    private String onView;



    public String getOnLoad() {
        return onLoad;
    }

    public String getOnView() {
        return onView;
    }

    public void setOnLoad(String onLoad) {
        this.onLoad = onLoad;
    }

    public void setOnView(String onView) {
        this.onView = onView;
    }

}
