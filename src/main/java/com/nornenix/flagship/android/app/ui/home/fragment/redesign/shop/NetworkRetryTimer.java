/*
 * Waits the given number of milliseconds, ticking once a second with no work on each tick, and on
 * finishing calls NetworkHelper.isNetworkConnected with the context it was created with.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.Context;
import android.os.CountDownTimer;

import app.appstate.NetworkHelper;

public final class NetworkRetryTimer extends CountDownTimer {

    public final Context context;

    public NetworkRetryTimer(long millisInFuture, Context context) {
        super(millisInFuture, 1000L);
        this.context = context;
    }

    @Override
	public final void onFinish() {
        NetworkHelper.isNetworkConnected(context);
    }

    @Override
	public final void onTick(long l) {
    }
}
