/*
 * Gson model of a store search reply: the search point and the list of stores found, each read
 * from the JSON key of the same name.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stores found around a point: the point the server searched from and the stores it found.
 */
public class StoreLocatorResponse implements Serializable {
    /**
     * A primitive double, so a missing coordinate reads as 0.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    /**
     * Null, not an empty list, when "results" is missing.
     */
    @SerializedName("results")
    @Expose
    private ArrayList<StoreModel> results;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public ArrayList<StoreModel> getResults() {
        return results;
    }

    public void setResults(ArrayList<StoreModel> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // Prints only the number of stores, or "null" when there is no list, rather than every
        // store.
        return "StoreLocatorResponse{latitude=" + latitude + ", longitude=" + longitude
                + ", results=" + (results == null ? "null" : String.valueOf(results.size())) + "}";
    }
}
