/*
 * Pairs a Content object with a Meta object, read from the JSON keys "content" and "meta". Either
 * one stays null when it is not set.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessagesItem implements Serializable {

    @SerializedName("content")
    private Content content;

    @SerializedName("meta")
    private Meta meta;

    public Content getContent() {
        return content;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
