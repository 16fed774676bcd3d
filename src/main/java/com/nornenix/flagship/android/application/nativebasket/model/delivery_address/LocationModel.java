/*
 * Holds one location record as Gson maps it from JSON: a numeric id, a display name, and nested
 * address, contact and opening-hours objects. Each field has a plain getter and setter with no
 * checks, so any value, including null, is stored as given.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationModel implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * The JSON key is case-sensitive, so only "Address" with a capital A fills this field; a key
     * spelled "address" leaves it null.
     */
    @SerializedName("Address")
    @Expose
    private StoreAddressModel address;

    @SerializedName("displayname")
    @Expose
    private String displayName;

    @SerializedName("contactDetails")
    @Expose
    private ContactDetailsModel contactDetails;

    @SerializedName("operationalHours")
    @Expose
    private ArrayList<StoreOperationalHoursModel> operationalHours = new ArrayList<>();

    public StoreAddressModel getAddress() {
        return address;
    }

    public ContactDetailsModel getContactDetails() {
        return contactDetails;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public ArrayList<StoreOperationalHoursModel> getOperationalHours() {
        return operationalHours;
    }

    public void setAddress(StoreAddressModel address) {
        this.address = address;
    }

    public void setContactDetails(ContactDetailsModel contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperationalHours(ArrayList<StoreOperationalHoursModel> operationalHours) {
        this.operationalHours = operationalHours;
    }
}
