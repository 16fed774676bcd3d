/*
 * Holds four string values decoded from JSON and renders itself back to JSON through Gson in
 * toString.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuestIdentityResponse implements Serializable {


    /**
     * Each annotation repeats its field's own name, so the JSON keys equal the field names, case
     * included.
     */
    @SerializedName("WCToken")
    private String WCToken;
    @SerializedName("WCTrustedToken")
    private String WCTrustedToken;
    @SerializedName("personalizationID")
    private String personalizationID;
    @SerializedName("userId")
    private String userId;

    public String getWCToken() {
        return WCToken;
    }

    public String getWCTrustedToken() {
        return WCTrustedToken;
    }

    public String getpersonalizationID() {
        return personalizationID;
    }

    public String getuserId() {
        return userId;
    }

    public void setWCToken(String WCToken) {
        this.WCToken = WCToken;
    }

    public void setWCTrustedToken(String WCTrustedToken) {
        this.WCTrustedToken = WCTrustedToken;
    }

    public void setpersonalizationID(String personalizationID) {
        this.personalizationID = personalizationID;
    }

    public void setuserId(String userId) {
        this.userId = userId;
    }


    @Override
    public String toString() {
        // A new Gson with default settings leaves null fields out, so an instance with only userId
        // set to "u1" prints {"userId":"u1"}.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
