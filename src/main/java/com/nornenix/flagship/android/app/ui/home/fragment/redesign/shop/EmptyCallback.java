/*
 * Response callback that discards both outcomes; onSuccess only casts its payload to String, so
 * other payload types throw ClassCastException.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class EmptyCallback implements ResponseCallback {
    @Override
    public final void onError(final int statusCode, final String errorMessage) {
    }

    @Override
    public final void onSuccess(final Object ObjectData) {
        final String data = (String) ObjectData;
    }
}
