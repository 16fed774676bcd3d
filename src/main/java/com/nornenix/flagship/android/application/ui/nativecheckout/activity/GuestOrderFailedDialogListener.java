/*
 * Dialog button handler for a failed guest order placement. It navigates to the route named by the
 * route_go string resource and then finishes the checkout landing activity, which it reaches
 * through the guest checkout callback's activity field.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class GuestOrderFailedDialogListener implements DialogInterface.OnClickListener {
    public final CheckoutLandingActivity.GuestCheckoutCallback listener;

    public GuestOrderFailedDialogListener(CheckoutLandingActivity.GuestCheckoutCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent getParamsIntent = new Intent();
        // The destination finds this flag set to true in the intent extras.
        getParamsIntent.putExtra("CheckOutPlaceOrderApiFailedGuest403", true);
        CheckoutLandingActivity checkoutLandingActivity = this.listener.activity;
        Context context = this.listener.activity;
        LaunchIntentManager.navigateToRoute(checkoutLandingActivity, context.getString(R.string.route_go), getParamsIntent);
        // Finishing after the navigation call removes the landing screen, so back does not return
        // to it.
        this.listener.activity.finish();
    }
}
