/*
 * Pressing the dialog button dismisses the dialog and then finishes the form selection activity,
 * closing that screen in one step.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class ReminderFormDismissClickListener implements DialogInterface.OnClickListener {
    public final ReminderFormSelectionActivity activity;

    public ReminderFormDismissClickListener(ReminderFormSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
