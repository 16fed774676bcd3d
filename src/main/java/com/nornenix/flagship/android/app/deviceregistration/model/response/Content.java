/*
 * Gson model of the cached holding-page response. @SerializedName maps the hyphenated JSON keys
 * enable-holding-page, enable-queue and holding-pages onto these fields. The two flags stay
 * strings rather than booleans. The holding-page activity picks one entry of holdingPages by index
 * to build its screen.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Content implements Serializable {
    @SerializedName("enable-holding-page")
    private String enableHoldingPage;
    @SerializedName("enable-queue")
    private String enableQueue;
    @SerializedName("holding-pages")
    private List<HoldingPages> holdingPages;

    public String getEnableHoldingPage() {
        return this.enableHoldingPage;
    }

    public String getEnableQueue() {
        return this.enableQueue;
    }

    public List<HoldingPages> getHoldingPages() {
        return this.holdingPages;
    }

    public void setEnableHoldingPage(String enableHoldingPage) {
        this.enableHoldingPage = enableHoldingPage;
    }

    public void setEnableQueue(String enableQueue) {
        this.enableQueue = enableQueue;
    }

    public void setHoldingPages(List<HoldingPages> holdingPages) {
        this.holdingPages = holdingPages;
    }
}
