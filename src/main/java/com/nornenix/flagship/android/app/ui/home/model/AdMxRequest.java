/*
 * Request body whose four private string fields serialize under the keys customerId, environment,
 * pageId and eventType. With setters only, values go in through the setters and come out only
 * through Gson's reflective serialization; fields left unset stay null, and Gson omits null fields
 * by default.
 */
package com.nornenix.flagship.android.app.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdMxRequest implements Serializable {

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("environment")
    private String environment;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("eventType")
    private String eventType;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

}
