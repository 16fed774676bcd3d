/*
 * GigyaAccount extended with an id token that Gson fills from the "id_token" key; the class has no
 * setter for it.
 */
package com.nornenix.flagship.android.app.model;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAccount extends GigyaAccount implements Serializable {
    @SerializedName("id_token")
    private String idToken;

    public String getIdToken() {
        return idToken;
    }
}
