/*
 * A record of one store's listing details, all held as strings, together with its
 * StoreAvailableTime. Every field is public and final, so the references are fixed at
 * construction. The constructor's argument order differs from the field order, so callers and
 * WagStoreInfoExtended must follow the mapping the constructor sets.
 */
package com.calberel.android.application.model;

import java.io.Serializable;

public class WagStoreInfo
        implements Serializable {
    public static final String STORE_ADDRESS = "Address";
    public static final String STORE_CITYSTATEZIP = "city-state-zip";
    public static final String STORE_DISTANCE = "Distance";
    public static final String STORE_LATITUDE = "latitude";
    public static final String STORE_LONGITUDE = "longitude";
    public static final String STORE_NAME = "StoreName";
    public static final String STORE_NUMBER = "StoreNumber";
    public static final String STORE_PHONE = "Phone";
    public static final String STORE_POSTALCODE = "postalcode";
    public static final String STORE_TYPE_CODE = "storeTypeCode";
    /**
     * A fixed serialVersionUID keeps stored copies readable across builds; StoreAvailableTime must
     * stay Serializable for the hours field to serialize.
     */
    private static final long serialVersionUID = 6111124632481201549L;
    public final String mStoreCity;
    public final String mStoreCityZip;
    public final String mStoreDistance;
    public final String mStoreLatitude;
    public final String mStoreLongitude;
    public final String mStoreName;
    public final String mStoreNumber;
    public final String mStorePhone;
    public final String mStorePostalCode;
    public final String mStoreStreet;
    public final String mStoreType;
    public final String mStoreTypeCode;
    /**
     * Only the reference is final; the hours object itself can still change through its setters.
     */
    public final StoreAvailableTime storeAvailableTime;

    /**
     * Mapping: 1 name, 2 street, 3 city-zip, 4 type code, 5 phone, 6 number, 7 distance, 8
     * latitude, 9 longitude, 10 postal code, 11 city, 12 hours, 13 store type. Values are stored
     * as given, nulls included.
     */
    public WagStoreInfo(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8, String paramString9, String paramString10, String paramString11, StoreAvailableTime paramStoreAvailableTime, String paramString12) {
        this.mStoreName = paramString1;
        this.mStoreStreet = paramString2;
        this.mStoreCityZip = paramString3;
        this.mStorePhone = paramString5;
        this.mStoreNumber = paramString6;
        this.mStoreDistance = paramString7;
        this.mStoreLatitude = paramString8;
        this.mStoreLongitude = paramString9;
        this.mStorePostalCode = paramString10;
        this.mStoreCity = paramString11;
        this.mStoreTypeCode = paramString4;
        this.mStoreType = paramString12;
        this.storeAvailableTime = paramStoreAvailableTime;
    }
}
