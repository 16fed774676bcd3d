/*
 * Back-press callback that forwards every back press to the web activity's own onBackPressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import androidx.activity.OnBackPressedCallback;

public final class CommonNativeWebBackCallback extends OnBackPressedCallback {

    public final CommonNativeWebActivity activity;

    public CommonNativeWebBackCallback(CommonNativeWebActivity activity) {
        // Created enabled, so it handles back presses from registration until it is disabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.onBackPressed();
    }
}
