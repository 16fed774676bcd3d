/*
 * Plain Serializable holder for one content element: six String fields with getters and setters
 * and no annotations. Any reflective mapping of it therefore uses the field names exactly as
 * written.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class AemOrderReturnContentDataModel implements Serializable {

    /**
     * The capital A is part of the field name, so a reflective mapper would expect the key
     * AdditionalTextValue; renaming the field changes that key.
     */
    private String AdditionalTextValue;
    private String color;
    private String controlType;
    /**
     * elementKay is spelled as it stands, and its getter and setter keep that spelling.
     */
    private String elementKay;
    private String link;
    private String textValue;

    public String getAdditionalTextValue() {
        return AdditionalTextValue;
    }

    public String getColor() {
        return color;
    }

    public String getControlType() {
        return controlType;
    }

    public String getElementKay() {
        return elementKay;
    }

    public String getLink() {
        return link;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setAdditionalTextValue(String additionalTextValue) {
        AdditionalTextValue = additionalTextValue;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setElementKay(String elementKay) {
        this.elementKay = elementKay;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
