/*
 * Back button listener for the edit screen that goes through the activity's onBackPressed, so its
 * overrides still run.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderEditBackClickListener implements View.OnClickListener {
    public final ReminderEditActivity activity;

    public ReminderEditBackClickListener(ReminderEditActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
