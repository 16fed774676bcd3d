package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of an add-all-to-basket call: the status code (null when absent) and its detail text.
 */
public class AddToAllFailResponse implements Serializable {

    @SerializedName("status")
    private Integer status;
    @SerializedName("detail")
    private String detail;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
