/*
 * Pairs one attribute name with a list of value strings through plain getters and setters, and is
 * marked Serializable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.List;

public class ProductAttributes implements Serializable {

    private String attributeName;

    /**
     * Null until set; the setter stores the given list without copying it.
     */
    private List<String> attributeValue;


    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public List<String> getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(List<String> attributeValue) {
        this.attributeValue = attributeValue;
    }


}
