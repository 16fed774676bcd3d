/*
 * Click listener that holds the activity and a camera callback and, on each click, hands the
 * clicked view and that callback to the activity's showCurrentLocation.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/**
 * Passes a click and its camera callback on to the activity.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final StoreLocatorActivity activity;

    public final GoogleMap.CancelableCallback callback;

    /**
     * Only a CameraSettleCallback is accepted here, though the field stores it under the wider
     * CancelableCallback type.
     */
    public CallbackClickListener(final StoreLocatorActivity activity,
                                 final CameraSettleCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(final View view) {
        activity.showCurrentLocation(view, callback);
    }
}
