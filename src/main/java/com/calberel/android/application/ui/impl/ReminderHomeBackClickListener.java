/*
 * Sends a click on the reminder home screen's back control to onBackPressed, the same path the
 * system back key takes.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderHomeBackClickListener implements View.OnClickListener {
    public final ReminderHomeActivity activity;

    public ReminderHomeBackClickListener(ReminderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
