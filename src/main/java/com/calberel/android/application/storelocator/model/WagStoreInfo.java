/*
 * Immutable, serializable record of one store's listing details, with coordinates kept as strings
 * and opening times held in a nested StoreAvailableTime. It also defines string keys for store
 * fields, which the class itself never reads.
 */
package com.calberel.android.application.storelocator.model;

import java.io.Serializable;

public class WagStoreInfo implements Serializable {

    private static final long serialVersionUID = 6111124632481201549L;
    public final String mStoreName;
    public final String mStoreStreet;
    public final String mStoreCityZip;
    public final String mStorePhone;
    public final String mStoreNumber;
    public final String mStoreDistance;
    public final String mStoreLatitude;
    public final String mStoreLongitude;
    public final String mStorePostalCode;
    public final String mStoreCity;
    public final String mStoreTypeCode;
    /**
     * StoreAvailableTime implements Serializable, so serializing this record also writes the
     * nested times.
     */
    public final StoreAvailableTime storeAvailableTime;
    public final String isPharmacy;

    /**
     * These keys are not used anywhere in this class, so their values matter only to code that
     * looks them up.
     */
    public static final String STORE_LATITUDE = "latitude";
    public static final String STORE_LONGITUDE = "longitude";
    public static final String STORE_POSTALCODE = "postalcode";
    public static final String STORE_NAME = "StoreName";
    public static final String STORE_ADDRESS = "Address";
    public static final String STORE_CITYSTATEZIP = "city-state-zip";
    public static final String STORE_PHONE = "Phone";
    public static final String STORE_NUMBER = "StoreNumber";
    public static final String STORE_DISTANCE = "Distance";
    public static final String STORE_TYPE_CODE = "storeTypeCode";

    /**
     * Argument order differs from field order: the type code comes fourth, after the city-zip
     * string and before the phone. Since nearly all parameters are strings, a call with arguments
     * in the wrong order still compiles.
     */
    public WagStoreInfo(final String mStoreName, final String mStoreStreet,
            final String mStoreCityZip, final String mStoreTypeCode, final String mStorePhone, final String mStoreNumber,
            final String mStoreDistance,
            final String mStoreLatitude, final String mStoreLongitude,
            final String mStorePostalCode, final String mStoreCity, final StoreAvailableTime storeAvailableTime, final String isPharmacy) {
        super();

        this.mStoreName = mStoreName;
        this.mStoreStreet = mStoreStreet;
        this.mStoreCityZip = mStoreCityZip;
        this.mStorePhone = mStorePhone;
        this.mStoreNumber = mStoreNumber;
        this.mStoreDistance = mStoreDistance;
        this.mStoreLatitude = mStoreLatitude;
        this.mStoreLongitude = mStoreLongitude;
        this.mStorePostalCode = mStorePostalCode;
        this.mStoreCity = mStoreCity;
        this.mStoreTypeCode = mStoreTypeCode;
        this.storeAvailableTime = storeAvailableTime;
        // isPharmacy is a String, not a boolean, and is stored without parsing.
        this.isPharmacy = isPharmacy;
    }

}
