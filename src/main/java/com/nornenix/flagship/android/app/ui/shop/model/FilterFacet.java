/*
 * One facet of a product filter: key, label, type, a minimum and a maximum, and the list of
 * FilterElements trees that make up its options. The bounds stay strings, so callers must parse
 * them before comparing or doing arithmetic.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterFacet implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("text")
    private String text;
    @SerializedName("type")
    private String type;
    /**
     * Compared as text, "10" sorts before "9", so parse the bound before any numeric use.
     */
    @SerializedName("maximum")
    private String maximum;
    @SerializedName("minimum")
    private String minimum;

    private List<FilterElements> elements = null;

    public List<FilterElements> getElements() {
        return elements;
    }

    public String getKey() {
        return key;
    }

    public String getMaximum() {
        return maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public void setElements(List<FilterElements> elements) {
        this.elements = elements;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
