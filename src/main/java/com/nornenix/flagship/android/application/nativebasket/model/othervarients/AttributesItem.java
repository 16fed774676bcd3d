/*
 * Pairs an attribute name with its Attribute details, filled by Gson from the "attribute" and
 * "attributeName" keys. The attribute field has no setter, so outside Gson it can only be read.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttributesItem implements Serializable {

    public Attribute getAttribute() {
        return attribute;
    }
    @SerializedName("attribute")
    private Attribute attribute;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    @SerializedName("attributeName")
    private String attributeName;
}
