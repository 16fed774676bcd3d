/*
 * Back button listener for the confirmation screen that goes through the activity's own
 * onBackPressed, so any override there still applies.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderConfirmationBackClickListener implements View.OnClickListener {
    public final ReminderConfirmationActivity activity;

    public ReminderConfirmationBackClickListener(ReminderConfirmationActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
