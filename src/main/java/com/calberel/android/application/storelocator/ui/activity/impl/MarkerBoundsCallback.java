/*
 * When the map loads, animates the camera to fit the given bounds and passes itself to a
 * MarkerCameraCallback, which reads the held marker to move the camera on once the animation ends.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

/**
 * Seeds the camera to an initial position when the map loads.
 */

public final class MarkerBoundsCallback implements GoogleMap.OnMapLoadedCallback {

    public final LatLngBounds bounds;
    public final StoreLocatorActivity activity;
    public final Marker marker;

    public MarkerBoundsCallback(final StoreLocatorActivity activity, final LatLngBounds bounds,
                                final Marker marker) {
        this.activity = activity;
        this.bounds = bounds;
        this.marker = marker;
    }

    @Override
    public final void onMapLoaded() {

        // 10 is pixel padding around the bounds; this update needs a laid-out map, which
        // onMapLoaded guarantees.
        final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 10);

        // Set before animating; MarkerCameraCallback clears it on finish or cancel.
        activity.cameraAnimating = true;
        activity.map.animateCamera(update, new MarkerCameraCallback(this));

    }
}
