/*
 * Gson model of a product's current price; Gson fills the private fields from the keys named in
 * their annotations. The @Expose marks only matter to a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The current price of a product: currency, display text and numeric value (value may be null).
 */
public class Current implements Serializable {

    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * A Double rather than a double, so a missing or null value reads back as null; callers must
     * check before unboxing.
     */
    @SerializedName("value")
    @Expose
    private Double value;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
