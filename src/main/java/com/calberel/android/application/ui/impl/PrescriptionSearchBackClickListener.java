/*
 * Sends a click on the prescription search screen's back control to the activity's onBackPressed,
 * the same path the system back key takes.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class PrescriptionSearchBackClickListener implements View.OnClickListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchBackClickListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
