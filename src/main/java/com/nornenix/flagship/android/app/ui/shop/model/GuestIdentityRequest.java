/*
 * Gson model of the guest identity request body, turned into JSON by toJson.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of the guest identity call: only the store id.
 */
public class GuestIdentityRequest implements Serializable {

    @SerializedName("storeId")
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Builds a new Gson on each call; by default Gson skips null fields, so a missing store id
     * gives an empty JSON object.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
