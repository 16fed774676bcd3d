/*
 * Holds the same address, contact, store id and billing fields as AddAddressRequest, but without
 * addressId, plus a source latitude and longitude and a StoreModel. toJson serializes all of it.
 * The fields carry no @SerializedName, so Gson uses the field names as JSON keys.
 */
package com.nornenix.flagship.android.application.nativebasket.model.address;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.google.gson.Gson;

import java.io.Serializable;

public class LocalStoreInformationModel implements Serializable {

    private Address address;
    /**
     * Null Boolean flags are left out of the JSON, unlike the primitive store id and coordinates,
     * which are always written.
     */
    private Boolean billingAddressPresent;
    private int bootsStoreId;
    private ContactDetails contactDetails;
    private String nickName;
    private String orderId;
    private Boolean sameShippingAndBillingAddress;
    /**
     * Primitive doubles default to 0.0 and Gson always writes them, so an unset source position
     * comes out as latitude 0.0 and longitude 0.0 rather than being left out.
     */
    private double sourceLatitude;
    private double sourceLongitude;
    /**
     * Gson serializes the nested StoreModel by reflection as well, so its fields become part of
     * the toJson output.
     */
    private StoreModel storeModel;

    public Address getAddress() {
        return address;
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

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public StoreModel getStoreModel() {
        return storeModel;
    }

    public void setAddress(Address address) {
        this.address = address;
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

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setStoreModel(StoreModel storeModel) {
        this.storeModel = storeModel;
    }

    /**
     * Uses default Gson, which drops nulls. For example, with only bootsStoreId set to 12, the
     * JSON holds bootsStoreId 12, sourceLatitude 0.0 and sourceLongitude 0.0.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
