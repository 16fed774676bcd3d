package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.GoogleMap;
import app.appstate.NetworkHelper;
import com.calberel.android.cui.Alert;

/**
 * Executed after a camera animation completes or is cancelled: searches
 * again when the network is connected, otherwise shows the network error.
 */

public final class CameraSettleCallback implements GoogleMap.CancelableCallback {
    public final StoreLocatorActivity activity;

    public CameraSettleCallback(final StoreLocatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel and finish behave the same, so a search still runs when the animation is interrupted.
     * Connectivity is checked when the callback fires.
     */
    @Override
    public final void onCancel() {
        if (NetworkHelper.isNetworkConnected(activity)) {
            activity.runStoreSearch(activity.searchQuery);
        } else {
            Alert.showInternetConnectionError(activity);
        }
    }

    @Override
    public final void onFinish() {
        if (NetworkHelper.isNetworkConnected(activity)) {
            activity.runStoreSearch(activity.searchQuery);
        } else {
            Alert.showInternetConnectionError(activity);
        }
    }
}
