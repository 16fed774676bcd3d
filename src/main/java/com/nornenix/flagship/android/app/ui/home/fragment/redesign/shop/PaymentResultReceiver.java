/*
 * Broadcast receiver that passes a successful payment result on to ActivityLifecycleTracker
 * together with the fragment's bottom navigation. Only an intent whose "resultCode" extra equals
 * Activity.RESULT_OK is handled; a missing extra defaults to 0, which is not RESULT_OK, so it is
 * ignored.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.navigation.ActivityLifecycleTracker;

public final class PaymentResultReceiver extends BroadcastReceiver {
    public final FavouritesFragment fragment;

    public PaymentResultReceiver(FavouritesFragment favouritesFragment) {
        this.fragment = favouritesFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FavouritesFragment favouritesFragment = this.fragment;
        // parseInt throws if "resultValue" is missing or not numeric.
        // Nothing happens without a bottom navigation.
        if (intent.getIntExtra("resultCode", 0) == Activity.RESULT_OK) {
            int flag = FavouritesFragment.DEFAULT_FLAG;
            if (favouritesFragment.getBottomNavigation() != null) {
                // The "resultValue" string extra is parsed into the number handleResult receives.
                ActivityLifecycleTracker.handleResult(context, Integer.parseInt(intent.getStringExtra("resultValue")), favouritesFragment.getBottomNavigation());
            }
        }
    }
}
