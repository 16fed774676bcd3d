/*
 * Gson model of four String address parts read from the lower-case keys in the annotations; each
 * is null when the reply omits it, and none is checked or reformatted.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Address of a locality in an order place reply: street, town, county and postcode.
 */
public class LocalityAddress implements Serializable {

    /**
     * Kept at 1; changing it stops older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("street")
    private String street;
    @SerializedName("town")
    private String town;
    @SerializedName("county")
    private String county;
    /**
     * Held as given, with no change to spacing or case.
     */
    @SerializedName("postcode")
    private String postcode;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
