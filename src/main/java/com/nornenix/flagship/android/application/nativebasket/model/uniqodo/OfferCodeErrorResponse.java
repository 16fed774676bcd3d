package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The error body that the basket and checkout services send back: an error type, a short title,
 * the HTTP status and a detail text.
 */
public class OfferCodeErrorResponse implements Serializable {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("detail")
    private String detail;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
