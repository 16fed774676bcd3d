/*
 * Sends a click on the form-selection screen's view to the activity's onBackPressed, so the click
 * is handled like a back press.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class FormSelectionBackListener implements View.OnClickListener {
    public final ReminderFormSelectionActivity activity;

    public FormSelectionBackListener(ReminderFormSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
public void onClick(View view) {
        activity.onBackPressed();
    }
}
