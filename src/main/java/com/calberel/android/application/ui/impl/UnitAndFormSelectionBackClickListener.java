/*
 * Back button listener for the unit and form selection screen that goes through the activity's
 * onBackPressed.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class UnitAndFormSelectionBackClickListener implements View.OnClickListener {
    public final UnitAndFormSelectionActivity activity;

    public UnitAndFormSelectionBackClickListener(UnitAndFormSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
