/*
 * Groups one shipping contact as Gson reads it from JSON: an address with its id and nickname, a
 * contact and a name. Address and Contact come from the shop nativeorder package, and Name comes
 * from the orderplace package. The accessors read and write the fields directly, without
 * validation.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingContactDetails implements Serializable {

    /**
     * A fixed UID, so Address, Contact and Name values must also be Serializable for writing to
     * succeed.
     */
    private final static long serialVersionUID = -943516353716128818L;
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("addressId")
    @Expose
    private String addressId;
    @SerializedName("addressNickname")
    @Expose
    private String addressNickname;
    @SerializedName("contact")
    @Expose
    private Contact contact;
    /**
     * The fully qualified type ties this field, its getter and its setter to the orderplace Name
     * class; all three must change together if the type changes.
     */
    @SerializedName("name")
    @Expose
    private com.nornenix.flagship.android.application.nativebasket.model.orderplace.Name name;

    public Address getAddress() {
        return address;
    }

    /**
     * Returns the id exactly as sent; this class does not check it against the address object.
     */
    public String getAddressId() {
        return addressId;
    }

    public String getAddressNickname() {
        return addressNickname;
    }

    public Contact getContact() {
        return contact;
    }

    public com.nornenix.flagship.android.application.nativebasket.model.orderplace.Name getName() {
        return name;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressNickname(String addressNickname) {
        this.addressNickname = addressNickname;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setName(com.nornenix.flagship.android.application.nativebasket.model.orderplace.Name name) {
        this.name = name;
    }
}
