/*
 * Gson-mapped store identifier, written under the JSON key "StoreID" and used as an element of
 * GetStockInput's store list.
 */
package com.calberel.android.application.storelocator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store implements Serializable {

    @SerializedName("StoreID")
    private String storeID;

    /**
     * @return the storeID
     */
    public String getStoreID() {
        return this.storeID;
    }

    /**
     * @param storeID
     * the storeID to set
     */
    public void setStoreID(final String storeID) {
        this.storeID = storeID;
    }

}
