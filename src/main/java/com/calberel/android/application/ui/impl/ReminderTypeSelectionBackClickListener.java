/*
 * Back button listener for the reminder type screen that goes through the activity's
 * onBackPressed.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderTypeSelectionBackClickListener implements View.OnClickListener {
    public final ReminderTypeSelectionActivity activity;

    public ReminderTypeSelectionBackClickListener(ReminderTypeSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
