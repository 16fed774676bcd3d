/*
 * Restarts the promo banner auto-scroll when a broadcast carries an int extra "event" equal to 1;
 * a missing extra reads as -1 and, like any other value, is ignored.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshBroadcastReceiver extends BroadcastReceiver {

    public final PromoBannerFragment fragment;

    public RefreshBroadcastReceiver(PromoBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public final void onReceive(Context context, Intent intent) {
        int intExtra = intent.getIntExtra("event", -1);
        if (intExtra == 1) {
            PromoBannerFragment.startAutoScroll(this.fragment);
        }
    }
}
