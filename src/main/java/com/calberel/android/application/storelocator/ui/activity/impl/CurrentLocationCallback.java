/*
 * Receives a device location fix and shows it on the activity's map as a centred blue-dot marker
 * titled with the current-location string, replacing any earlier marker. A null location changes
 * nothing. The mode field chooses between storing the coordinates on the activity and drawing the
 * marker; it is fixed to "second" in the constructor, so each fix goes to the marker.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.location.Location;
import android.util.Log;

import app.appstate.NetworkHelper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calberel.android.cui.location.LocationResult;
import com.calberel.mobile.android.storelocator.R;

public final class CurrentLocationCallback implements LocationResult.LocationCallback {
    public final StoreLocatorBaseActivity activity;
    public final String mode;

    public CurrentLocationCallback(final StoreLocatorBaseActivity activity) {
        this.activity = activity;
        mode = "second";
    }

    @Override
    public final void onLocationResult(final Location location) {
        // Stays null when no fix arrives, and the block below is then skipped.
        MarkerOptions markerCurrent = null;
        if (location != null) {
            final LatLng locationLatLng = new LatLng(location.getLatitude(),
                    location.getLongitude());
            final BitmapDescriptor blueDot = BitmapDescriptorFactory
                    .fromResource(R.drawable.blue_circle_dot);
            // Anchor 0.5, 0.5 puts the dot's centre, not its bottom edge, on the fix.
            markerCurrent = new MarkerOptions().position(locationLatLng)
                    .icon(blueDot)
                    .title(activity.getApplicationContext().getString
                            (R.string.current_location))
                    .anchor(0.5F, 0.5F);
        }
        if (null != location) {
            if (mode.equalsIgnoreCase("first")) {
                activity.latitude = location.getLatitude();
                activity.longitude = location.getLongitude();
            } else {
                if (activity.currentLocationMarker != null) {
                    // Removing the old marker first keeps a single current-location dot as fixes
                    // repeat.
                    activity.currentLocationMarker.remove();
                }
                activity.currentLocationMarker = activity.map.addMarker(markerCurrent);
                if (NetworkHelper.debug) {
                    Log.e("", "GPS :: ON");
                }
            }
        }
    }
}
