/*
 * Extends the checkout base response with the "Items" array, read as address items. Gson fills
 * both from one body, and the list stays null rather than empty when that key is missing.
 */
package com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect;

import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAddressDirectResponse extends CheckoutBaseResponseModel {

    @SerializedName("Items")
    private List<DirectAddressItem> items;

    public GetAddressDirectResponse() {
    }

    public List<DirectAddressItem> getItems() {
        return items;
    }

    public void setItems(List<DirectAddressItem> directSearchItemsList) {
        this.items = directSearchItemsList;
    }
}
