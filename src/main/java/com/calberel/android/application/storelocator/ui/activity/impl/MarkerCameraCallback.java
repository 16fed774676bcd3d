package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.GoogleMap;

/**
 * Focuses the marker once the camera animation ends.
 */

public final class MarkerCameraCallback implements GoogleMap.CancelableCallback {

    public final MarkerBoundsCallback boundsCallback;

    public MarkerCameraCallback(final MarkerBoundsCallback boundsCallback) {

        this.boundsCallback = boundsCallback;

    }

    /**
     * When the animation is cancelled, centring on the marker is put off until the next camera
     * change, through a one-shot listener.
     */
    @Override
    public final void onCancel() {
        // Animation cancelled: focus the marker on the next camera change
        boundsCallback.activity.map
                .setOnCameraChangeListener(new MarkerCameraChangeListener(this));

        // cameraAnimating is cleared on both paths so that marker clicks and map taps are accepted
        // again.
        boundsCallback.activity.cameraAnimating = false;
    }

    @Override
    public final void onFinish() {
        // Things to do after animation completed with the marker
        if (boundsCallback.marker != null) {
            boundsCallback.activity.moveCamera(boundsCallback.marker.getPosition());
        }

        boundsCallback.activity.cameraAnimating = false;
    }

}
