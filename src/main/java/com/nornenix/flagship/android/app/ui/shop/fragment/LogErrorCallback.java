/*
 * Response callback that only logs, at error level under the ShopSearchResultsFragment class name,
 * whether the request succeeds or fails.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.util.Log;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class LogErrorCallback implements ResponseCallback {
    @Override
    public final void onFailure(int errorId, String errorMessage) {
        Log.e(ShopSearchResultsFragment.class.getSimpleName(), errorMessage);
    }

    @Override
    public final void onSuccess(Object object) {
        // String.valueOf gives the text null for a null response instead of a null reference.
        String str = String.valueOf(object);
        Log.e(ShopSearchResultsFragment.class.getSimpleName(), str);
    }
}
