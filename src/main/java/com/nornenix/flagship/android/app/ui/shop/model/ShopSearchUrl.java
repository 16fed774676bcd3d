/*
 * Two strings read from the redirect and chanel keys. There are no setters, so the values stay as
 * the constructor or Gson left them.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchUrl implements Serializable {
    @SerializedName("redirect")
    private String redirect;
    @SerializedName("chanel")
    private String chanel;

    public ShopSearchUrl(String redirect, String chanel) {
        this.redirect = redirect;
        this.chanel = chanel;
    }

    public String getChanel() {
        return chanel;
    }

    public String getRedirect() {
        return redirect;
    }
}
