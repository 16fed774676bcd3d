/*
 * Counts down six seconds and then hides the search screen's progress indicator.
 */
package com.calberel.android.application.ui.impl;

import android.os.CountDownTimer;

public final class PrescriptionSearchTimeoutTimer extends CountDownTimer {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchTimeoutTimer(PrescriptionSearchByNameActivity activity) {
        // 6000 ms in total with ticks every 1000 ms; onTick is empty, so only the finish has an
        // effect.
        super(6000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i = PrescriptionSearchByNameActivity.minimumSearchLength;
        activity.setProgressVisible(false);
    }

    @Override
    public final void onTick(long j) {
    }
}
