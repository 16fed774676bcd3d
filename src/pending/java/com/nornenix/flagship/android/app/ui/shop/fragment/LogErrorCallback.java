package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.util.Log;

import network.ResponseListener;

/**
 * Logs both outcomes at error level under the ShopSearchResultsFragment tag. The success object
 * must be a String.
 */
public final class LogErrorCallback implements ResponseListener {
    @Override
    public final void onError(int errorId, String errorMessage) {
        Log.e(ShopSearchResultsFragment.class.getSimpleName(), errorMessage);
    }

    @Override
    public final void onSuccess(Object object) {
        String str = (String) object;
        Log.e(ShopSearchResultsFragment.class.getSimpleName(), str);
    }
}
