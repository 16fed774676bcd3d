/*
 * Routes the system back action on the order confirmation screen to that activity's own
 * onBackPressed. It is created enabled, so it intercepts back as soon as it is registered.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import androidx.activity.OnBackPressedCallback;

public final class OrderConfirmationBackCallback extends OnBackPressedCallback {

    public final OrderConfirmationActivity activity;

    public OrderConfirmationBackCallback(final OrderConfirmationActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.onBackPressed();
    }
}
