/*
 * Gson model of three nested objects read from the "name", "address" and "contact" keys. It uses
 * the same nativeorder types as BillingAddress but has no address id or nickname.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.google.gson.annotations.SerializedName;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name;
import java.io.Serializable;

/**
 * Payer of a payment set-up request: name, billing address and contact.
 */
public class CustomerBillingDetails implements Serializable {

    /**
     * Kept at 1; changing it stops older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("name")
    private Name name;
    @SerializedName("address")
    private Address address;
    @SerializedName("contact")
    private Contact contact;

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        // Stores the passed reference, so later changes to that Address object show through here.
        this.address = address;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
}
