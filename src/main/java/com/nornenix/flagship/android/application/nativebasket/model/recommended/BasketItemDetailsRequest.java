package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the list of BasketItemRequest entries sent when asking for item details, and turns itself
 * into JSON with a default Gson.
 */
public class BasketItemDetailsRequest implements Serializable {

    @SerializedName("itemDetails")
    private List<BasketItemRequest> itemDetails;

    public List<BasketItemRequest> getItemDetails() {
        return itemDetails;
    }

    public void setItemDetails(List<BasketItemRequest> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * A default Gson drops null fields, so a null list yields "{}" while an empty list yields an
     * itemDetails key holding an empty array; each item follows the rules in
     * BasketItemRequest.toJson.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
