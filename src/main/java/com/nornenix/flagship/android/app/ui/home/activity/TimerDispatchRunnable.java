/*
 * Runnable that ends the given analytics timer when run. kind selects a switch branch, but both
 * branches call endTimer the same way, so every kind behaves identically.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class TimerDispatchRunnable implements Runnable {

    /**
     * Held until run, so the timer ends whenever the runnable is executed, not when it is created.
     */
    public final Timer timer;

    public final int kind;

    public TimerDispatchRunnable(Timer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LorvoFenTimerUtils.endTimer(timer);
                break;
            default:
                LorvoFenTimerUtils.endTimer(timer);
                break;
        }
    }
}
