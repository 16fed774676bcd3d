/*
 * Gson-mapped customer summary from the app home response; every value, points included, stays a
 * string as received.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("custDeviceId")
    private String custDeviceId;
    /**
     * Read through getCustomerNumber; pointsVal below is likewise read through getPointsValue.
     */
    @SerializedName("custNum")
    private String customerNumber;
    @SerializedName("fname")
    private String firstname;
    @SerializedName("points")
    private String points;
    @SerializedName("pointsVal")
    private String pointsVal;
    /**
     * Read through getLastUpdated rather than a getter named after the field.
     */
    @SerializedName("clstUpd")
    private String clstUpd;

    public String getCustDeviceId() {
        return custDeviceId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastUpdated() {
        return clstUpd;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsValue() {
        return pointsVal;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
