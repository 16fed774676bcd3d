/*
 * Holds a page id and a status string that Gson parses from JSON.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CritioRelevanceResponse implements Serializable {
    @SerializedName("page-uid")
    private String pageUid;
    @SerializedName("status")
    private String status;

    public String getPageUid() {
        return pageUid;
    }

    public String getStatus() {
        return status;
    }

    public void setPageUid(String pageUid) {
        this.pageUid = pageUid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
