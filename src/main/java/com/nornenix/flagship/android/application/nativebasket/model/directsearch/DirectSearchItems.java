/*
 * Gson model of one search result row: each of its five String fields is filled from the JSON key
 * named in its annotation, and any key the reply leaves out stays null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.directsearch;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of an address search: an address ("Address" type) or a group of addresses to refine, with its id, text and description.
 */
public class DirectSearchItems implements Serializable {

    /**
     * Kept at 1 so Java serialization can still read instances stored or passed under this value;
     * changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("Id")
    private String id;
    /**
     * Held as plain text; nothing here checks it against a set of known types, so any comparison
     * is up to callers.
     */
    @SerializedName("Type")
    private String type;
    @SerializedName("Text")
    private String text;
    @SerializedName("Description")
    private String description;
    @SerializedName("Highlight")
    private String highlight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }
}
