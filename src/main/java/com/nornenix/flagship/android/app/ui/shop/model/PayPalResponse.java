/*
 * Holds a content type string and a list of name-value content items, under the JSON keys
 * "ContentType" and "ContentItems".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayPalResponse implements Serializable {

    /**
     * Null until set. Reading a value by its name means scanning this list for the item whose
     * ContentItemName matches.
     */
    @SerializedName("ContentItems")
    private List<PayPalContentItem> ContentItems;

    @SerializedName("ContentType")
    private String ContentType;

    public List<PayPalContentItem> getContentItems() {
        return ContentItems;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentItems(List<PayPalContentItem> contentItems) {
        ContentItems = contentItems;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }
}
