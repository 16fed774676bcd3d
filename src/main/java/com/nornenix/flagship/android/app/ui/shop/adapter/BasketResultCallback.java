/*
 * A ResponseCallback that takes no action on either outcome: failures are dropped, and the success
 * payload is cast to String and discarded.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class BasketResultCallback implements ResponseCallback {
    @Override
    public final void onFailure(final int errorCode, final String errorMessage) {
    }

    @Override
    public final void onSuccess(final Object data) {
        // The response is not used
        final String response = (String) data;
    }
}
