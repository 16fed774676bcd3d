/*
 * Adds a location name, a clinic type indicator and a photo flag to the store record, and converts
 * the whole object to and from JSON. The long constructor mirrors the base one, with the three
 * extras inserted before the store type. The copy constructor builds one of these from a plain
 * WagStoreInfo, giving the extras placeholder values.
 */
package com.calberel.android.application.model;

import com.google.gson.Gson;

public class WagStoreInfoExtended
        extends WagStoreInfo {
    /**
     * No serialVersionUID is declared here, so the JVM derives one from the class shape, and
     * changing these fields makes older serialized copies unreadable.
     */
    private String clinicTypeInd;
    private String locationName;
    private boolean photoTypeInd;

    /**
     * Arguments 12 and 13 become locationName and clinicTypeInd, the boolean becomes photoTypeInd,
     * and argument 14 goes to the base as the store type.
     */
    public WagStoreInfoExtended(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, StoreAvailableTime paramStoreAvailableTime, String paramString12, String paramString13, boolean paramBoolean, String paramString14) {
        super(paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramString7, paramString8, paramString9, paramString10, paramString11, paramStoreAvailableTime, paramString14);
        this.locationName = paramString12;
        this.clinicTypeInd = paramString13;
        this.photoTypeInd = paramBoolean;
    }

    /**
     * Shares the source's field references, including the same StoreAvailableTime object, so edits
     * to that object show in both. The extras start as "NOT_ASSIGNED" and false.
     */
    public WagStoreInfoExtended(WagStoreInfo paramWagStoreInfo) {
        super(paramWagStoreInfo.mStoreName, paramWagStoreInfo.mStoreStreet, paramWagStoreInfo.mStoreCityZip, paramWagStoreInfo.mStoreTypeCode, paramWagStoreInfo.mStorePhone, paramWagStoreInfo.mStoreNumber, paramWagStoreInfo.mStoreDistance, paramWagStoreInfo.mStoreLatitude, paramWagStoreInfo.mStoreLongitude, paramWagStoreInfo.mStorePostalCode, paramWagStoreInfo.mStoreCity, paramWagStoreInfo.storeAvailableTime, paramWagStoreInfo.mStoreType);
        this.locationName = "NOT_ASSIGNED";
        this.clinicTypeInd = "NOT_ASSIGNED";
        this.photoTypeInd = false;
    }

    public static WagStoreInfoExtended toObject(String paramString) {
        // The parsed result is cast to this class.
        return (WagStoreInfoExtended) androidx.appcompat.app.JsonHelper.fromJson(paramString, WagStoreInfoExtended.class);
    }

    public String getClinicTypeInd() {
        return this.clinicTypeInd;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public boolean getPhotoTypeInd() {
        return this.photoTypeInd;
    }

    /**
     * Returns the inherited public field, for callers that expect a getter.
     */
    public String getStoreNumber() {
        return this.mStoreNumber;
    }

    public void setClinicTypeInd(String paramString) {
        this.clinicTypeInd = paramString;
    }

    public void setLocationName(String paramString) {
        this.locationName = paramString;
    }

    public void setPhotoTypeInd(boolean paramBoolean) {
        this.photoTypeInd = paramBoolean;
    }

    @Override
    public String toString() {
        // Gson writes the instance fields of this class and its base and, by default, skips static
        // fields such as the key constants and serialVersionUID.
        return new Gson().toJson(this).toString();
    }
}
