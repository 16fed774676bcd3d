/*
 * Handles the guest identity response passed in next to the order history fetch. Neither method
 * changes any state beyond reading the debug flag. A success response is cast to
 * GuestIdentityResponse, and the cast throws ClassCastException for any other type.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class OrderHistoryGuestIdentityCallback implements ResponseCallback {
    @Override
    public final void onFailure(int statusCode, String failure) {
        boolean z = NetworkHelper.debug;
    }

    @Override
    public final void onSuccess(Object response) {
        GuestIdentityResponse guestIdentityResponse = (GuestIdentityResponse) response;
        boolean z = NetworkHelper.debug;
    }
}
