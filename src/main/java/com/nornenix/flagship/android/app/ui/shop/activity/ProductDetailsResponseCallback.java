package com.nornenix.flagship.android.app.ui.shop.activity;

import com.calberel.android.framework.component.network.ResponseCallback;

/**
 * Both results are ignored. A success response that is not a String throws ClassCastException at
 * the cast.
 */
public final class ProductDetailsResponseCallback implements ResponseCallback {
    @Override
    public final void onFailure(int i, String str) {
    }

    @Override
    public final void onSuccess(Object response) {
        String str = (String) response;
    }
}
