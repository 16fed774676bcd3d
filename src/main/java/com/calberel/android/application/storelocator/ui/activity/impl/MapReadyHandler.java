/*
 * Map-ready callback that turns off indoor maps, stores the map on the activity and then tells the
 * activity it can set the map up.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Sets up the map when it's ready for use
 */

public final class MapReadyHandler implements OnMapReadyCallback {
    public final StoreMapActivity activity;

    public MapReadyHandler(final StoreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(final GoogleMap googleMap) {
        googleMap.setIndoorEnabled(false);
        // Assigned before onMapReady so the activity's setup code finds map already set.
        activity.map = googleMap;
        activity.onMapReady();
    }
}
