package com.calberel.android.application.storelocator.model;

import java.io.Serializable;

/**
 * Every hour and flag is kept as a raw string, with no parsing or validation. No serialVersionUID
 * is declared, so the JVM derives one from the class shape. Adding, removing or renaming a field
 * changes that value and makes earlier serialized instances unreadable.
 */
public class StoreAvailableTime implements Serializable {

    /**
     * Open and close times come in pairs for the clinic, the pharmacy and the store. Each value is
     * set on its own, so one half of a pair can be null while the other is set.
     */
    private String clinicCloseTime;

    private String clinicOpenTime;

    private String extendedHours;

    private String holidayEvent;

    private String pharmacyCloseTime;

    private String pharmacyOpenTime;

    private String storeCloseTime;

    /**
     * The indicator fields are strings, not booleans; their values are stored exactly as given.
     */
    private String storeCreativeInd;

    private String storeOpenTime;

    private String storePosterInd;

    /**
     * Kept as text alongside the times. This class applies no conversion between time zones.
     */
    private String storeTimeZone;

    /**
     * @return the clinicCloseTime
     */
    public String getClinicCloseTime() {
        return this.clinicCloseTime;
    }

    /**
     * @return the clinicOpenTime
     */
    public String getClinicOpenTime() {
        return this.clinicOpenTime;
    }

    /**
     * @return the extendedHours
     */
    public String getExtendedHours() {
        return this.extendedHours;
    }

    /**
     * @return the holidayEvent
     */
    public String getHolidayEvent() {
        return this.holidayEvent;
    }

    /**
     * @return the pharmacyCloseTime
     */
    public String getPharmacyCloseTime() {
        return this.pharmacyCloseTime;
    }

    /**
     * @return the pharmacyOpenTime
     */
    public String getPharmacyOpenTime() {
        return this.pharmacyOpenTime;
    }

    /**
     * @return the storeCloseTime
     */
    public String getStoreCloseTime() {
        return this.storeCloseTime;
    }

    /**
     * @return the storeCreativeInd
     */
    public String getStoreCreativeInd() {
        return this.storeCreativeInd;
    }

    /**
     * @return the storeOpenTime
     */
    public String getStoreOpenTime() {
        return this.storeOpenTime;
    }

    /**
     * @return the storePosterInd
     */
    public String getStorePosterInd() {
        return this.storePosterInd;
    }

    /**
     * @return the storeTimeZone
     */
    public String getStoreTimeZone() {
        return this.storeTimeZone;
    }

    /**
     * @param clinicCloseTime
     * the clinicCloseTime to set
     */
    public void setClinicCloseTime(final String clinicCloseTime) {
        this.clinicCloseTime = clinicCloseTime;
    }

    /**
     * @param clinicOpenTime
     * the clinicOpenTime to set
     */
    public void setClinicOpenTime(final String clinicOpenTime) {
        this.clinicOpenTime = clinicOpenTime;
    }

    /**
     * @param extendedHours
     * the extendedHours to set
     */
    public void setExtendedHours(final String extendedHours) {
        this.extendedHours = extendedHours;
    }

    /**
     * @param holidayEvent
     * the holidayEvent to set
     */
    public void setHolidayEvent(final String holidayEvent) {
        this.holidayEvent = holidayEvent;
    }

    /**
     * @param pharmacyCloseTime
     * the pharmacyCloseTime to set
     */
    public void setPharmacyCloseTime(final String pharmacyCloseTime) {
        this.pharmacyCloseTime = pharmacyCloseTime;
    }

    /**
     * @param pharmacyOpenTime
     * the pharmacyOpenTime to set
     */
    public void setPharmacyOpenTime(final String pharmacyOpenTime) {
        this.pharmacyOpenTime = pharmacyOpenTime;
    }

    /**
     * @param storeCloseTime
     * the storeCloseTime to set
     */
    public void setStoreCloseTime(final String storeCloseTime) {
        this.storeCloseTime = storeCloseTime;
    }

    /**
     * @param storeCreativeInd
     * the storeCreativeInd to set
     */
    public void setStoreCreativeInd(final String storeCreativeInd) {
        this.storeCreativeInd = storeCreativeInd;
    }

    /**
     * @param storeOpenTime
     * the storeOpenTime to set
     */
    public void setStoreOpenTime(final String storeOpenTime) {
        this.storeOpenTime = storeOpenTime;
    }

    /**
     * @param storePosterInd
     * the storePosterInd to set
     */
    public void setStorePosterInd(final String storePosterInd) {
        this.storePosterInd = storePosterInd;
    }

    /**
     * @param storeTimeZone
     * the storeTimeZone to set
     */
    public void setStoreTimeZone(final String storeTimeZone) {
        this.storeTimeZone = storeTimeZone;
    }
}
