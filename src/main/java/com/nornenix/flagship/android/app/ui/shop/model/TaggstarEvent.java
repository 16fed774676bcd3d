/*
 * Describes one event to send, with category defaulting to basket and name to add. An
 * add-to-basket event therefore needs only its data and group id set. Gson writes each field under
 * the key in its annotation.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaggstarEvent implements Serializable{

    @SerializedName("category")
    private String category = "basket";
    @SerializedName("name")
    private String name = "add";
    @SerializedName("data")
    private TaggstarEventData data;
    /**
     * Null until set. TaggstarEventRequest serializes with a default Gson, which drops this key
     * while it is null.
     */
    @SerializedName("eventGroupId")
    private String eventGroupId;

    public String getCategory() {
        return category;
    }

    public TaggstarEventData getData() {
        return data;
    }

    public String getEventGroupId() {
        return eventGroupId;
    }

    public String getName() {
        return name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setData(TaggstarEventData data) {
        this.data = data;
    }

    public void setEventGroupId(String eventGroupId) {
        this.eventGroupId = eventGroupId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
