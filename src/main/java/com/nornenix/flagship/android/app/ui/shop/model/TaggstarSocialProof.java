/*
 * Pairs a product with its list of messages, read by Gson from the product and messages keys.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaggstarSocialProof implements Serializable {

    @SerializedName("product")
    private TaggstarProduct product;
    /**
     * Despite the Java name, this holds the messages list. The annotation, not the name, sets the
     * key, so getEventGroupId returns the messages.
     */
    @SerializedName("messages")
    private List<TaggstarMessages> eventGroupId;

    public List<TaggstarMessages> getEventGroupId() {
        return eventGroupId;
    }

    public TaggstarProduct getProduct() {
        return product;
    }

    public void setEventGroupId(List<TaggstarMessages> eventGroupId) {
        this.eventGroupId = eventGroupId;
    }

    public void setProduct(TaggstarProduct product) {
        this.product = product;
    }
}
