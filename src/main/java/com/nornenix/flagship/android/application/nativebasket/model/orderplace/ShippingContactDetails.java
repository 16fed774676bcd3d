/*
 * Holds the delivery address, recipient name and contact as nested objects, plus an address id and
 * nickname as strings, each mapped by Gson to its @SerializedName key.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery contact for the order. Java serialization of this class also needs Address, Name and
 * Contact to be serializable, or writeObject throws NotSerializableException.
 */
public class ShippingContactDetails implements Serializable {

    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("contact")
    @Expose
    private Contact contact;
    /**
     * addressId is a String, not a number, so compare it with equals; a missing key leaves null.
     */
    @SerializedName("addressId")
    @Expose
    private String addressId;
    @SerializedName("addressNickname")
    @Expose
    private String addressNickname;
    /**
     * Kept fixed so Java-serialized copies survive edits to the class. ShippingDetails holds this
     * type, so serializing a ShippingDetails also depends on this class serializing.
     */
    private final static long serialVersionUID = -943516353716128818L;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Name is the type from this package, not a String.
     */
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

}
