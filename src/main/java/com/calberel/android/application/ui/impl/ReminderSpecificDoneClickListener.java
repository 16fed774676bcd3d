/*
 * Closes the dialog and finishes the specific selection activity. When the launching intent is in
 * edit mode, result code 1001 with no data is set first.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.content.DialogInterface;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;

public final class ReminderSpecificDoneClickListener implements DialogInterface.OnClickListener {
    public final ReminderSpecificSelectionActivity activity;

    public ReminderSpecificDoneClickListener(ReminderSpecificSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Activity activity = this.activity;
        if (AppHelpers.isEditMode(activity.getIntent())) {
            // Set before finish, since the result is delivered to the caller when the activity
            // finishes.
            activity.setResult(1001, null);
        }

        activity.finish();
    }
}
