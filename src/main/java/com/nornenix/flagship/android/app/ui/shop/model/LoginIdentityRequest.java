/*
 * Collects login credentials and a store id, then turns itself into a JSON body through Gson, with
 * each field written under its @SerializedName key.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginIdentityRequest implements Serializable {
    @SerializedName("jwt")
    private String jwt;

    @SerializedName("logonId")
    private String logonId;

    @SerializedName("logonPassword")
    private String logonPassword;

    @SerializedName("storeId")
    private String storeId;

    /**
     * getIdToken and setIdToken read and write the field that is emitted under the key "jwt".
     */
    public String getIdToken() { return jwt; }
    public String getLogonId() { return logonId; }
    public String getLogonPassword() { return logonPassword; }
    public String getStoreId() { return storeId; }

    public void setIdToken(String jwt) { this.jwt = jwt; }
    public void setLogonId(String logonId) { this.logonId = logonId; }
    public void setLogonPassword(String logonPassword) { this.logonPassword = logonPassword; }
    public void setStoreId(String storeId) { this.storeId = storeId; }

    /**
     * Builds a new Gson on each call, and its default settings omit null fields, so a request with
     * only logonId set becomes {"logonId":"..."}.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
