/*
 * Timeout task posted by the activity: if the activity is started it proceeds at once, otherwise
 * it sets state 2 so the next onStart proceeds.
 */
package com.calberel.android.application.ui.impl;

final class ReminderMessageActivity$2 implements Runnable {
    public final ReminderMessageActivity activity;

    public ReminderMessageActivity$2(ReminderMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.resumeState == 1) {
            this.activity.proceed();
        } else {
            this.activity.resumeState = 2;
        }
    }
}
