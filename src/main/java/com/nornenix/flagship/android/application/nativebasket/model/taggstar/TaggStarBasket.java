/*
 * Wraps the basket line items that BasketTaggStarVisitRequest sends under its "basket" key; Gson
 * writes the list under "lineItems".
 */
package com.nornenix.flagship.android.application.nativebasket.model.taggstar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaggStarBasket implements Serializable {

    @SerializedName("lineItems")
    private List<TaggStarBasketLineItem> lineItems;

    public TaggStarBasket() {
    }

    /**
     * Null until setLineItems is called; the list is stored as the same reference that was passed
     * in.
     */
    public List<TaggStarBasketLineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<TaggStarBasketLineItem> lineItems) {
        this.lineItems = lineItems;
    }
}
