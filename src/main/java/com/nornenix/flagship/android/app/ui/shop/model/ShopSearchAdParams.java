/*
 * Carries the ad request parameters pageId, eventType, environment, customerId and category, which
 * Gson writes under the same key names. The four constructors differ only in which of customerId
 * and category they set. Any field left out stays null, and with Gson's default settings null
 * fields are left out of the JSON.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchAdParams implements Serializable {

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("eventType")
    private String eventType;

    @SerializedName("environment")
    private String environment;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("category")
    private String category;

    public ShopSearchAdParams(String pageId, String eventType, String environment, String customerId, String category) {
        this.pageId = pageId;
        this.eventType = eventType;
        this.environment = environment;
        this.customerId = customerId;
        this.category = category;
    }

    /**
     * This overload sets category and leaves customerId null, while the four-argument overload
     * does the reverse, setting customerId and leaving category null.
     */
    public ShopSearchAdParams(String pageId, String eventType, String environment, String category, boolean isFromMinusSixDetail) {
        this.pageId = pageId;
        this.eventType = eventType;
        this.environment = environment;
        this.category = category;
    }

    public ShopSearchAdParams(String pageId, String eventType, String environment, String customerId) {
        this.pageId = pageId;
        this.eventType = eventType;
        this.environment = environment;
        this.customerId = customerId;
    }

    public ShopSearchAdParams(String pageId, String eventType, String environment) {
        this.pageId = pageId;
        this.eventType = eventType;
        this.environment = environment;
    }
}
