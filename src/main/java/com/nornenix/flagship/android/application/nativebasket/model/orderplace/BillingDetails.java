/*
 * Wraps a single BillingAddress, reused from the initialise model package, under the JSON key
 * address; it adds no fields or checks of its own.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillingDetails implements Serializable {

    private static final long serialVersionUID = -656241241907014991L;

    @SerializedName("address")
    @Expose
    private BillingAddress address;

    /**
     * Null until set, or until parsed from a body that contains address.
     */
    public BillingAddress getAddress() {
        return address;
    }

    public void setAddress(BillingAddress address) {
        this.address = address;
    }

}
