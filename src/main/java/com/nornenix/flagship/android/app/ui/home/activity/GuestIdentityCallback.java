/*
 * Callback for guest identity requests. It casts a success response to GuestIdentityResponse and
 * reads the debug flag; neither method changes any state or view.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class GuestIdentityCallback implements ResponseCallback {
    @Override
    public final void onSuccess(Object response) {
        GuestIdentityResponse obj = (GuestIdentityResponse) response;
        boolean debugging = NetworkHelper.debug;
    }

    @Override
    public final void onError(int statusCode, String responseJson) {
        boolean debugging = NetworkHelper.debug;
    }
}
