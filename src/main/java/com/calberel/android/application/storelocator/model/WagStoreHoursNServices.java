/*
 * Immutable, serializable bundle of a store's hours and service text, with flags that tell which
 * hours are present; creating one logs the pharmacy hours when NetworkHelper.debug is on.
 */
package com.calberel.android.application.storelocator.model;

import android.util.Log;

import app.appstate.NetworkHelper;

import java.io.Serializable;

public class WagStoreHoursNServices implements Serializable {

    private static final long serialVersionUID = 6111124632481201549L;
    public final String mPharmacyHrs;
    public final String mClinicHrs;
    public final String mStoreHrs;
    public final String mStoreService;
    public final String mStoreHeightLights;
    public final String mPharamcistURL;
    /**
     * The three flags are taken as the caller passes them and are not checked against the hour
     * strings.
     */
    public final boolean mIsPharmacyHrsAvailable;
    public final boolean mIsClinicHrsAvailable; // if clinic hrs available or
    // not
    public final boolean mIsStoreHrsAvailable; // true if mStoreHrs contains
    // store hrs, else false;

    public WagStoreHoursNServices(final String mPharmacyHrs,
            final String mClinicHrs,
            final String mStoreHrs,
            final String mStoreService,
            final String mStoreHeightLights,
            final String mPharmacistURL,
            final boolean mIsPharmcayHrsAvailable,
            final boolean mIsClinicHrsAvailable,
            final boolean mIsStoreHrsAvailable) {
        // Six strings and then three booleans are assigned purely by position, so swapping two
        // arguments of the same type still compiles and silently mixes fields.
        super();
        this.mPharmacyHrs = mPharmacyHrs;
        this.mClinicHrs = mClinicHrs;
        this.mStoreHrs = mStoreHrs;
        this.mStoreService = mStoreService;
        this.mStoreHeightLights = mStoreHeightLights;
        this.mPharamcistURL = mPharmacistURL;
        this.mIsPharmacyHrsAvailable = mIsPharmcayHrsAvailable;
        this.mIsClinicHrsAvailable = mIsClinicHrsAvailable;
        this.mIsStoreHrsAvailable = mIsStoreHrsAvailable;

        // Only the pharmacy hours are logged.
        if (NetworkHelper.debug) {
            Log.i("WagStoreHoursNServices", "PharmacyHrs :" + mPharmacyHrs);
        }

    }

}
