/*
 * Wraps the single "message" string returned after sharing favourites, filled by Gson and read
 * back through toJson.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteShareResponse implements Serializable {

    @SerializedName("message")
    private String message = null;

    /**
     * Gson drops the null message by default, so an unfilled response serialises as {}.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

}
