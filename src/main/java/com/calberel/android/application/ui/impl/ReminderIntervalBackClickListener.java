/*
 * Back button listener for the interval screen that goes through the activity's onBackPressed.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderIntervalBackClickListener implements View.OnClickListener {
    public final ReminderIntervalActivity activity;

    public ReminderIntervalBackClickListener(ReminderIntervalActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
