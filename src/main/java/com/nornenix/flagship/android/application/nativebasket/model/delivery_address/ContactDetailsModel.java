/*
 * Gson model holding the phone number of a store location from the "phoneNumber" key; the value
 * stays null when the key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Contact block of a store location: its phone number.
 */
public class ContactDetailsModel implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
