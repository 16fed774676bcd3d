/*
 * Sends a click on the strength selection screen's back control to onBackPressed, the same path
 * the system back key takes.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class ReminderStrengthBackClickListener implements View.OnClickListener {
    public final ReminderStrengthSelectionActivity activity;

    public ReminderStrengthBackClickListener(ReminderStrengthSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
