/*
 * Click listener on the landing screen that starts the add-reminder flow through the activity,
 * calling it on every tap.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderLandingClickListener implements View.OnClickListener {
    public final ReminderLandingActivity activity;

    public ReminderLandingClickListener(ReminderLandingActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int reminderSetCount = ReminderLandingActivity.DEFAULT_CODE;
        this.activity.launchAddReminder();
    }
}
