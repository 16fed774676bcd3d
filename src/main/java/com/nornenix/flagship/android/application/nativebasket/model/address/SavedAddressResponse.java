/*
 * Adds a list of saved order addresses to the checkout base response, each read into the
 * AddAddressRequest shape from the JSON key "orderAddresses". If the key is missing, the list
 * stays null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.address;

import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel;

import java.util.List;

public class SavedAddressResponse extends CheckoutBaseResponseModel {

    private List<AddAddressRequest> orderAddresses;

    public List<AddAddressRequest> getOrderAddresses() {
        return orderAddresses;
    }

    public void setOrderAddresses(List<AddAddressRequest> orderAddresses) {
        this.orderAddresses = orderAddresses;
    }
}
