/*
 * Immutable latitude and longitude pair, serializable with a fixed serialVersionUID, that logs its
 * coordinates on creation when NetworkHelper.debug is set.
 */
package com.calberel.android.application.storelocator.model;

import android.util.Log;

import app.appstate.NetworkHelper;

import java.io.Serializable;

public class LocationData implements Serializable {

    private static final long serialVersionUID = -294514950787626190L;
    private final double mLatitude;
    private final double mLongitude;

    public LocationData(final double latitude,
            final double longitude) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        // Logging happens once per construction, and both final fields cannot change afterwards.
        if (NetworkHelper.debug) {
            Log.i("LOCATION_DATA", "Latitude :" + latitude
                    + ", Longitude :" + longitude);
        }
    }

    public double getmLatitude() {
        return this.mLatitude;
    }

    public double getmLongitude() {
        return this.mLongitude;
    }
}
