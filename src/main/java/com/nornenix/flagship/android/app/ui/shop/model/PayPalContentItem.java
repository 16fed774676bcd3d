/*
 * Holds one name-value pair of content, read from the JSON keys "ContentItemName" and
 * "ContentItemValue".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayPalContentItem implements Serializable {
    @SerializedName("ContentItemName")
    private String ContentItemName;

    @SerializedName("ContentItemValue")
    private String ContentItemValue;

    public String getContentItemName() {
        return ContentItemName;
    }

    public String getContentItemValue() {
        return ContentItemValue;
    }

    /**
     * The fields start with capitals, so these setters assign without "this." because the
     * lowercase parameters do not shadow them.
     */
    public void setContentItemName(String contentItemName) {
        ContentItemName = contentItemName;
    }

    public void setContentItemValue(String contentItemValue) {
        ContentItemValue = contentItemValue;
    }
}
