package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Listens for and responds to camera changes on a map.
 */

public final class MarkerCameraChangeListener implements GoogleMap.OnCameraChangeListener {

    public final MarkerCameraCallback callback;

    public MarkerCameraChangeListener(final MarkerCameraCallback callback) {

        this.callback = callback;

    }

    /**
     * Runs only once: it centres on the marker at the first camera change and then removes itself
     * from the map.
     */
    @Override
    public final void onCameraChange(final CameraPosition currentCameraPostion) {

        // Things to do if the animation got cancelled

        if (callback.boundsCallback.marker != null) {
            // A null marker skips the centring, but the listener is still removed.
            callback.boundsCallback.activity.moveCamera(callback.boundsCallback.marker.getPosition());
        }

        // Reset the listener

        this.callback.boundsCallback.activity.map.setOnCameraChangeListener(null);

    }

}
