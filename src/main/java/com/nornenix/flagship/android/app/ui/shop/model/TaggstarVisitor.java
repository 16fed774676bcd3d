package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The visitor part of a Taggstar request: the visitor id and the session id that TaggstarHelper
 * keeps for this install.
 */
public class TaggstarVisitor implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("sessionId")
    private String sessionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
