/*
 * Gson model of what a bundle is worth; Gson fills the public fields from the keys named in their
 * annotations, and the getters only read them.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a bundle is worth: currency, display text and numeric value.
 */
public class BundleWorthPrice implements Serializable {

    @SerializedName("currency")
    public String currency;
    @SerializedName("text")
    public String text;
    /**
     * Boxed, so it stays null when the JSON has no value key.
     */
    @SerializedName("value")
    public Double value;

    public String getCurrency() {
        return currency;
    }

    public String getText() {
        return text;
    }

    public Double getValue() {
        return value;
    }
}
