/*
 * Holds a store's opening hours and status as plain strings: an open time, close time and status
 * for the store itself and for each of several departments, plus a few single fields. Every field
 * is private, with a plain getter and setter that return and store the value as given, with no
 * parsing, validation or null checks. The class is Serializable, so ObjectSerializer can turn it
 * into a string, and WagStoreInfo carries it as a field.
 */
package com.calberel.android.application.model;

import java.io.Serializable;

public class StoreAvailableTime
        implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after recompiling as long as the
     * fields stay compatible; changing this number makes older stored copies fail with
     * InvalidClassException.
     */
    static final long serialVersionUID = 270635537792149423L;
    /**
     * Fields are grouped by department in alphabetical order, each group with a CloseTime, an
     * OpenTime and a Status; the class enforces no format on any of them.
     */
    private String clinicCloseTime;
    private String clinicOpenTime;
    private String clinicStatus;
    /**
     * A single string with no matching open or close field.
     */
    private String extendedHours;
    private String hearingCloseTime;
    private String hearingOpenTime;
    private String hearingStatus;
    /**
     * A free string whose content is not checked.
     */
    private String holidayEvent;
    private String labCloseTime;
    private String labOpenTime;
    private String labStatus;
    private String opticalCloseTime;
    private String opticalOpenTime;
    private String opticalStatus;
    private String pharmacyCloseTime;
    private String pharmacyOpenTime;
    private String pharmacyStatus;
    private String primaryCareCloseTime;
    private String primaryCareOpenTime;
    private String primaryCareStatus;
    /**
     * Stored on its own, with no paired open or close field.
     */
    private String promiseTime;
    /**
     * Store-level hours; this class does not apply storeTimeZone to these values, and the two are
     * kept separately.
     */
    private String storeCloseTime;
    /**
     * Kept as a string, not converted to a boolean; the same holds for storePosterInd.
     */
    private String storeCreativeInd;
    private String storeOpenTime;
    private String storePosterInd;
    private String storeStatus;
    private String storeTimeZone;
    /**
     * The last department group follows the same CloseTime, OpenTime and Status pattern as the
     * others.
     */
    private String urgentCareCloseTime;
    private String urgentCareOpenTime;
    private String urgentCareStatus;

    /**
     * Getters return the stored reference directly; a field that was never set returns null.
     */
    public String getClinicCloseTime() { return this.clinicCloseTime; }

    public String getClinicOpenTime() { return this.clinicOpenTime; }

    public String getClinicStatus() { return this.clinicStatus; }

    public String getExtendedHours() { return this.extendedHours; }

    public String getHearingCloseTime() { return this.hearingCloseTime; }

    public String getHearingOpenTime() { return this.hearingOpenTime; }

    public String getHearingStatus() { return this.hearingStatus; }

    public String getHolidayEvent() { return this.holidayEvent; }

    public String getLabCloseTime() { return this.labCloseTime; }

    public String getLabOpenTime() { return this.labOpenTime; }

    public String getLabStatus() { return this.labStatus; }

    public String getOpticalCloseTime() { return this.opticalCloseTime; }

    public String getOpticalOpenTime() { return this.opticalOpenTime; }

    public String getOpticalStatus() { return this.opticalStatus; }

    public String getPharmacyCloseTime() { return this.pharmacyCloseTime; }

    public String getPharmacyOpenTime() { return this.pharmacyOpenTime; }

    public String getPharmacyStatus() { return this.pharmacyStatus; }

    public String getPrimaryCareCloseTime() { return this.primaryCareCloseTime; }

    public String getPrimaryCareOpenTime() { return this.primaryCareOpenTime; }

    public String getPrimaryCareStatus() { return this.primaryCareStatus; }

    public String getPromiseTime() { return this.promiseTime; }

    public String getStoreCloseTime() { return this.storeCloseTime; }

    public String getStoreCreativeInd() { return this.storeCreativeInd; }

    public String getStoreOpenTime() { return this.storeOpenTime; }

    public String getStorePosterInd() { return this.storePosterInd; }

    public String getStoreStatus() { return this.storeStatus; }

    public String getStoreTimeZone() { return this.storeTimeZone; }

    public String getUrgentCareCloseTime() { return this.urgentCareCloseTime; }

    public String getUrgentCareOpenTime() { return this.urgentCareOpenTime; }

    public String getUrgentCareStatus() { return this.urgentCareStatus; }

    /**
     * Setters accept any string, null or empty included, and overwrite the field without checks.
     */
    public void setClinicCloseTime(String paramString) { this.clinicCloseTime = paramString; }

    public void setClinicOpenTime(String paramString) { this.clinicOpenTime = paramString; }

    public void setClinicStatus(String paramString) { this.clinicStatus = paramString; }

    public void setExtendedHours(String paramString) { this.extendedHours = paramString; }

    public void setHearingCloseTime(String paramString) { this.hearingCloseTime = paramString; }

    public void setHearingOpenTime(String paramString) { this.hearingOpenTime = paramString; }

    public void setHearingStatus(String paramString) { this.hearingStatus = paramString; }

    public void setHolidayEvent(String paramString) { this.holidayEvent = paramString; }

    public void setLabCloseTime(String paramString) { this.labCloseTime = paramString; }

    public void setLabOpenTime(String paramString) { this.labOpenTime = paramString; }

    public void setLabStatus(String paramString) { this.labStatus = paramString; }

    public void setOpticalCloseTime(String paramString) { this.opticalCloseTime = paramString; }

    public void setOpticalOpenTime(String paramString) { this.opticalOpenTime = paramString; }

    public void setOpticalStatus(String paramString) { this.opticalStatus = paramString; }

    public void setPharmacyCloseTime(String paramString) { this.pharmacyCloseTime = paramString; }

    public void setPharmacyOpenTime(String paramString) { this.pharmacyOpenTime = paramString; }

    public void setPharmacyStatus(String paramString) { this.pharmacyStatus = paramString; }

    public void setPrimaryCareCloseTime(String paramString) { this.primaryCareCloseTime = paramString; }

    public void setPrimaryCareOpenTime(String paramString) { this.primaryCareOpenTime = paramString; }

    public void setPrimaryCareStatus(String paramString) { this.primaryCareStatus = paramString; }

    public void setPromiseTime(String paramString) { this.promiseTime = paramString; }

    public void setStoreCloseTime(String paramString) { this.storeCloseTime = paramString; }

    public void setStoreCreativeInd(String paramString) { this.storeCreativeInd = paramString; }

    public void setStoreOpenTime(String paramString) { this.storeOpenTime = paramString; }

    public void setStorePosterInd(String paramString) { this.storePosterInd = paramString; }

    public void setStoreStatus(String paramString) { this.storeStatus = paramString; }

    public void setStoreTimeZone(String paramString) { this.storeTimeZone = paramString; }

    public void setUrgentCareCloseTime(String paramString) { this.urgentCareCloseTime = paramString; }

    public void setUrgentCareOpenTime(String paramString) { this.urgentCareOpenTime = paramString; }

    /**
     * A field added later is left null when an older serialized copy is read, because the
     * serialVersionUID is fixed.
     */
    public void setUrgentCareStatus(String paramString) { this.urgentCareStatus = paramString; }
}
