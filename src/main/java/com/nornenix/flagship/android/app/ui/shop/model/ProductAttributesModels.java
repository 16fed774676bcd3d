/*
 * Pairs an attribute name with an ArrayList of values. Both fields are public, so they can be read
 * or changed directly as well as through the accessors, and the class is not Serializable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.util.ArrayList;

public class ProductAttributesModels {
    public String attributeName;
    public ArrayList<String> attributeValue;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }



    public ArrayList<String> getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(ArrayList<String> attributeValue) {
        this.attributeValue = attributeValue;
    }
}
