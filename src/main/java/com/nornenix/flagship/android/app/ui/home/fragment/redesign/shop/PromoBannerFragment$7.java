/*
 * Timer task that moves its work onto the UI thread: each run posts an AutoScrollTask through the
 * promo banner fragment's activity, and does nothing once the fragment has no activity.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;

import java.util.TimerTask;

final class PromoBannerFragment$7 extends TimerTask {
    public static final int INIT_FLAG = 0;
    public final PromoBannerFragment fragment;

    public PromoBannerFragment$7(PromoBannerFragment promoBannerFragment) {
        this.fragment = promoBannerFragment;
    }

    @Override
    public final void run() {
        PromoBannerFragment promoBannerFragment = this.fragment;
        Activity activity = promoBannerFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new AutoScrollTask(this));
        }
    }
}
