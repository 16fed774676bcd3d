/*
 * Customer details that Gson parses from JSON and ORMLite stores in the Offer_Customer table. Only
 * the last update date, points, points value and last update timestamp have database columns;
 * country code and first and last names exist only in JSON and in memory. Every value is a string,
 * and each field has a setter.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Offer_Customer")
public class CustomerInfo implements Serializable {
    /**
     * Has no DatabaseField, so ORMLite does not persist this field or the two name fields below
     * it.
     */
    @SerializedName("ctryCode")
    private String countryCode;
    @SerializedName("fname")
    private String firstName;
    @SerializedName("lname")
    private String lastName;
    @SerializedName("lstUpd")
    @DatabaseField(columnName = "last_updated_date")
    private String lastUpdate;
    @SerializedName("points")
    @DatabaseField(columnName = "points")
    private String points;
    @SerializedName("pointsVal")
    @DatabaseField(columnName = "points_val")
    private String pointsVal;
    /**
     * Persisted in its own column, separate from the last_updated_date column that holds
     * lastUpdate.
     */
    @SerializedName("clstUpd")
    @DatabaseField(columnName = "last_updated_time_stamp")
    private String lastUpdateTimeStamp;

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLastUpdateTimeStamp() {
        return lastUpdateTimeStamp;
    }

    public String getPoints() {
        return points;
    }

    public String getPointsVal() {
        return pointsVal;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLastUpdateTimeStamp(String lastUpdateTimeStamp) {
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPointsVal(String pointsVal) {
        this.pointsVal = pointsVal;
    }

    /**
     * Output keys follow the SerializedName values, such as ctryCode and clstUpd, so the JSON has
     * the same shape it was parsed from.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
