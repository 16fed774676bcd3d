/*
 * Delayed task that closes the activity's status dialog; the 40015 branch of onEvent posts it 3500
 * ms after showing that dialog.
 */
package com.calberel.android.application.ui.impl;

final class ReminderEditActivity$6 implements Runnable {
    public final ReminderEditActivity activity;

    public ReminderEditActivity$6(ReminderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.splashDialog.dismiss();
    }
}
