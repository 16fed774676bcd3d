/*
 * Turns a broadcast result into a navigation action for RebuyHomeFragment: when the intent's
 * resultCode extra equals Activity.RESULT_OK, the resultValue extra is parsed as an int and
 * passed, with the fragment's navigation view, to ActivityLifecycleTracker.handleResult.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.navigation.ActivityLifecycleTracker;

public final class ActivityResultReceiver extends BroadcastReceiver {

    public final RebuyHomeFragment fragment;

    public ActivityResultReceiver(RebuyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public final void onReceive(Context context, Intent intent) {

		// Only Activity.RESULT_OK is handled. resultValue must
		// then be a numeric string, or parseInt throws.
		if (intent.getIntExtra("resultCode", 0) == Activity.RESULT_OK) {
			// Without a navigation view the result is dropped, not kept for later.
			if (fragment.getNavigationView() != null) {
				int resultValue = Integer.parseInt(intent.getStringExtra("resultValue"));
				ActivityLifecycleTracker.handleResult(context, resultValue, fragment.getNavigationView());
			}
		}
	}
}
