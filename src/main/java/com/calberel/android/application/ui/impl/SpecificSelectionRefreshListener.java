/*
 * A dialog listener that calls proceedToNext on ReminderSpecificSelectionActivity to continue the
 * specific-days flow, whichever button index it receives.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class SpecificSelectionRefreshListener implements DialogInterface.OnClickListener {
    public final ReminderSpecificSelectionActivity activity;

    public SpecificSelectionRefreshListener(ReminderSpecificSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultValue = ReminderSpecificSelectionActivity.DEFAULT_VALUE;
        this.activity.proceedToNext();
    }
}
