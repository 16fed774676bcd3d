package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One facet of a filter or sort response: its key, display text and elements.
 */
public class Facet implements Serializable {

    @SerializedName("key")
    private String key;
    @SerializedName("text")
    private String text;
    @SerializedName("elements")
    private List<FilterElement> elements;

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public List<FilterElement> getElements() {
        return elements;
    }

    public void setElements(List<FilterElement> elements) {
        this.elements = elements;
    }
}
