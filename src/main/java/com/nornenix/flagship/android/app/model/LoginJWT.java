package com.nornenix.flagship.android.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The JSON web token of a signed-in account, as the identity service returns it; its id token
 * authorises the calls made on the user's behalf.
 */
public class LoginJWT implements Serializable {

    @SerializedName("id_token")
    private String idToken;

    public LoginJWT() {
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
