/*
 * Plain model of one opening-hours entry. The day and times stay the raw strings from the JSON
 * keys of the same names, are never parsed, and are null when absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Opening hours of a store for one day, or for a range of days that share the same times.
 */
public class StoreOperationalHoursModel implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("day")
    private String day;
    @SerializedName("openTime")
    private String openTime;
    @SerializedName("closeTime")
    private String closeTime;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * No-argument constructor for Gson, which then fills the fields from JSON.
     */
    public StoreOperationalHoursModel() {
    }

    /**
     * Takes the three strings exactly as given, with no checks.
     */
    public StoreOperationalHoursModel(String day, String openTime, String closeTime) {
        this.day = day;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }
}
