/*
 * Wraps a location record found under the JSON key "Location" and adds three more fields: a long
 * id read and written through its getter and setter, and two public strings read and written
 * directly.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreModel implements Serializable{
    @SerializedName("Location")
    @Expose
    private LocationModel location;

    /**
     * Has no serialized name, so only a JSON key spelled uniqueRandomId would fill it; otherwise
     * it stays 0 until setUniqueRandomId is called.
     */
    private long uniqueRandomId;

    public String distance;
    public String miles;

    public LocationModel getLocation() {
        return location;
    }

    public long getUniqueRandomId() {
        return uniqueRandomId;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public void setUniqueRandomId(long uniqueRandomId) {
        this.uniqueRandomId = uniqueRandomId;
    }
}
