/*
 * Back-press callback, enabled when created, that forwards system back to the web activity's
 * onBackPressed, so that activity decides how back is handled.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import androidx.activity.OnBackPressedCallback;

public final class ShopWebBackCallback extends OnBackPressedCallback {
    public final ShopWebActivity activity;

    public ShopWebBackCallback(ShopWebActivity shopWebActivity) {
        super(true);
        this.activity = shopWebActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.onBackPressed();
    }
}
