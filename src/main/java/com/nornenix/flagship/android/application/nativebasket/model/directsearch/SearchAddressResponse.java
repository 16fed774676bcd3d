/*
 * Extends the checkout base response with the list read from the JSON key "Items". Gson fills both
 * the inherited fields and this list from one response body, and the list stays null when the key
 * is missing.
 */
package com.nornenix.flagship.android.application.nativebasket.model.directsearch;

import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchAddressResponse extends CheckoutBaseResponseModel{
    @SerializedName("Items")
    private List<DirectSearchItems> items;

    public SearchAddressResponse() {
    }

    public List<DirectSearchItems> getItems() {
        return items;
    }

    public void setItems(List<DirectSearchItems> directSearchItemsList) {
        this.items = directSearchItemsList;
    }
}
