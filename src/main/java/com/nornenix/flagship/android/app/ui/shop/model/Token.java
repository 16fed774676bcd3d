package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the help and FAQ session reply: the API token sent as the Bearer token of the
 * help and FAQ requests. Null when the key is absent.
 */
public class Token implements Serializable {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
