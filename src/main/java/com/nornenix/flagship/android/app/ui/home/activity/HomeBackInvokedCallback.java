/*
 * Back-gesture callback that sends back events to the home activity's navigateBack. It passes the
 * extras of the launching intent, which can be null when none were set.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.window.OnBackInvokedCallback;

public final class HomeBackInvokedCallback implements OnBackInvokedCallback {

    public final Home activity;

    public HomeBackInvokedCallback(Home activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackInvoked() {
        activity.navigateBack(activity.getIntent().getExtras());
    }
}
