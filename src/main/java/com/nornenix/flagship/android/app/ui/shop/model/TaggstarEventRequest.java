/*
 * Wraps a visitor, an experience and an event into one request body and serializes it with toJson.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaggstarEventRequest implements Serializable {

    @SerializedName("visitor")
    private TaggstarVisitor visitor;
    @SerializedName("experience")
    private TaggstarExperience experience;
    @SerializedName("event")
    private TaggstarEvent event;

    public TaggstarEvent getEvent() {
        return event;
    }

    public TaggstarExperience getExperience() {
        return experience;
    }

    public TaggstarVisitor getVisitor() {
        return visitor;
    }

    public void setEvent(TaggstarEvent event) {
        this.event = event;
    }

    public void setExperience(TaggstarExperience experience) {
        this.experience = experience;
    }

    public void setVisitor(TaggstarVisitor visitor) {
        this.visitor = visitor;
    }

    /**
     * Uses a default Gson, so null parts are left out and characters such as < and & become
     * unicode escapes. The review and search request classes turn escaping off.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
