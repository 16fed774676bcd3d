/*
 * Carries an order address, contact details, nickname, store id and billing flags, and toJson
 * turns them into JSON. SavedAddressResponse reads each saved entry back into this same shape, so
 * the field names act as JSON keys in both directions.
 */
package com.nornenix.flagship.android.application.nativebasket.model.address;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.google.gson.Gson;

import java.io.Serializable;

public class AddAddressRequest implements Serializable {

    private Address address;
    private String addressId;
    /**
     * The Boolean wrappers stay null until set, and default Gson leaves null fields out, so an
     * unset flag is absent from the JSON rather than false.
     */
    private Boolean billingAddressPresent;
    /**
     * As a primitive int this is always written, and it serializes as 0 if never set.
     */
    private int bootsStoreId;
    private ContactDetails contactDetails;
    private String nickName;
    private String orderId;
    private Boolean sameShippingAndBillingAddress;

    public Address getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public Boolean getBillingAddressPresent() {
        return billingAddressPresent;
    }

    public int getBootsStoreId() {
        return bootsStoreId;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getSameShippingAndBillingAddress() {
        return sameShippingAndBillingAddress;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBillingAddressPresent(Boolean billingAddressPresent) {
        this.billingAddressPresent = billingAddressPresent;
    }

    public void setBootsStoreId(int bootsStoreId) {
        this.bootsStoreId = bootsStoreId;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSameShippingAndBillingAddress(Boolean sameShippingAndBillingAddress) {
        this.sameShippingAndBillingAddress = sameShippingAndBillingAddress;
    }

    /**
     * Each call builds a default Gson, which uses field names as keys, writes the nested Address
     * and ContactDetails recursively and drops nulls. For example, with only orderId set to A1,
     * the output holds orderId A1 and bootsStoreId 0.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
