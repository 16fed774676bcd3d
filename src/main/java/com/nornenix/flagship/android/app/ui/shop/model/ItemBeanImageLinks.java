/*
 * Holds two image link strings with plain getters and setters. With no annotations, any Gson
 * mapping would use the field names itemColorSwatchImageLink and itemImageLink as the JSON keys.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class ItemBeanImageLinks implements Serializable {

    private String itemColorSwatchImageLink;

    private String itemImageLink;

    public String getItemColorSwatchImageLink() {
        return itemColorSwatchImageLink;
    }

    public String getItemImageLink() {
        return itemImageLink;
    }

    public void setItemColorSwatchImageLink(String itemColorSwatchImageLink) {
        this.itemColorSwatchImageLink = itemColorSwatchImageLink;
    }

    public void setItemImageLink(String itemImageLink) {
        this.itemImageLink = itemImageLink;
    }
}
