/*
 * Gson model of a billing address block whose nested address, name and contact objects are built
 * from the JSON objects under the keys in the annotations; an absent key leaves its field null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name;
import java.io.Serializable;

/**
 * The billing address of an order: the address, its id and nickname, and the payer's name and contact.
 */
public class BillingAddress implements Serializable {

    /**
     * Kept at 1; changing it stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("address")
    private Address address;
    @SerializedName("addressId")
    private String addressId;
    @SerializedName("addressNickname")
    private String addressNickname;
    /**
     * This is the nativeorder Name imported above, which is a different class from the orderplace
     * Name that has the same simple name.
     */
    @SerializedName("name")
    private Name name;
    @SerializedName("contact")
    private Contact contact;

    public Address getAddress() {
        return address;
    }

    /**
     * Stores the passed reference as is, so later changes to that Address object show through this
     * one.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressNickname() {
        return addressNickname;
    }

    public void setAddressNickname(String addressNickname) {
        this.addressNickname = addressNickname;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }
}
