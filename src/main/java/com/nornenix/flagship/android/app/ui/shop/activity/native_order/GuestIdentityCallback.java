/*
 * Handles the reply to a guest identity request: onSuccess casts the response to
 * GuestIdentityResponse, which throws ClassCastException for any other type, and both outcomes
 * only read the NetworkHelper debug flag.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;

public final class GuestIdentityCallback implements ResponseCallback {
    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        boolean debug = NetworkHelper.debug;
    }

    @Override
    public final void onSuccess(Object response) {
        GuestIdentityResponse guestIdentityResponse = (GuestIdentityResponse) response;
        boolean debug = NetworkHelper.debug;
    }
}
