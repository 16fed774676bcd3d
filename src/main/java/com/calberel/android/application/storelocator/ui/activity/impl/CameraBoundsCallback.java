/*
 * When the map loads, animates the camera to fit the given bounds and keeps the activity's
 * cameraAnimating flag set until that animation is cancelled or finishes. After a finished
 * animation it moves the camera on to the activity's firstMarker, if one exists, and first selects
 * that marker's store when selectMarker is set. Other listeners, such as marker clicks, check the
 * flag so they can ignore input while the camera moves.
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

public final class CameraBoundsCallback implements GoogleMap.OnMapLoadedCallback {

    public final StoreLocatorActivity activity;
    public final LatLngBounds bounds;
    public final boolean selectMarker;

    public CameraBoundsCallback(final StoreLocatorActivity activity, final LatLngBounds bounds) {
        this.activity = activity;
        this.bounds = bounds;
        selectMarker = false;
    }

    @Override
    public final void onMapLoaded() {
        // The 10 is pixel padding kept between the bounds and the map edges; this bounds-based
        // update needs a laid-out map, which onMapLoaded provides.
        final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 10);
        activity.cameraAnimating = true;
        activity.map.animateCamera(update, new GoogleMap.CancelableCallback() {
            @Override
            public final void onCancel() {

                // Cleared on cancel as well, or marker and map taps would stay blocked.
                activity.cameraAnimating = false;

            }

            @Override
            public final void onFinish() {

                activity.cameraAnimating = false;

                /*
                 * If a target marker is set, optionally select it, then
                 * move the camera to it.
                 */

                final Marker marker = activity.firstMarker;

                if (marker != null) {

                    if (selectMarker) {
                        activity.updateMarkerIcons(marker);

                        // markerIndex maps the marker to its store position for selectStore.
                        activity.selectStore(activity.markerIndex.get(activity.firstMarker));
                    }

                    /*
                     * Move the camera to the marker.
                     */

                    activity.animateCamera(activity.firstMarker.getPosition(), null);

                }
            }
        });
    }
}
