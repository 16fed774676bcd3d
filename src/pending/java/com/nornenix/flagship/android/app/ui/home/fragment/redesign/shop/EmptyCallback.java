package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import callbacks.ResponseCallback2;

/**
 * Discards responses; errors are ignored.
 */
public final class EmptyCallback implements ResponseCallback2 {
    @Override
    public final void onError(final int statusCode, final String errorMessage) {
    }

    @Override
    public final void onSuccess(final Object ObjectData) {
        // Throws ClassCastException when the data is not a String.
        final String data = (String) ObjectData;
    }
}
