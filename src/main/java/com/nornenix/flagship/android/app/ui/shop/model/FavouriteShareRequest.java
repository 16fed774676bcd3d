/*
 * Request body for sharing favourites: a name and an email address that toJson writes as a JSON
 * object under the keys "name" and "email".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteShareRequest implements Serializable {

    @SerializedName("email")
    private String email = null;
    @SerializedName("name")
    private String name = null;

    /**
     * Sets both fields in one call; firstName is stored under the "name" key.
     */
    public void setItems(String firstName, String email) {
        this.name = firstName;
        this.email = email;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

}
