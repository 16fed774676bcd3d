/*
 * Opens UnitAndFormSelectionActivity for a result in form mode (selection_mode 1). It passes the
 * index of the reminder's current form within activity.formNames, which that screen hands to its
 * adapter.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.text.TextUtils;

import app.itemclick.ItemClickListener;

import com.google.protobuf.ScreenLauncher;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;

public final class FormSelectionItemClickListener implements ItemClickListener {
    public final ReminderFormSelectionActivity activity;

    public FormSelectionItemClickListener(ReminderFormSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int itemNumber) {
        // With no reminder or no unit chosen yet, the index is -1, the same value
        // UnitAndFormSelectionActivity uses when the extra is absent.
        if (activity.reminder == null || !activity.unitSelected) {
            activity.selectedIndex = -1;
        } else {
            String formName = ((PrescriptionDTO) activity.reminder.getPrescriptions().get(0)).getFormName();
            // An empty form name leaves selectedIndex as it was, and a noun missing from formNames
            // makes indexOf return -1.
            if (!TextUtils.isEmpty(formName)) {
                activity.selectedIndex = activity.formNames.indexOf(activity.getDrugNouns(formName)[0]);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("selection_mode", 1);
        intent.putExtra("pillUnitOrFromSelectionIndex", activity.selectedIndex);
        ScreenLauncher.startActivityWithResult(activity, intent.getExtras(),
                "com.calberel.android.application.ui.impl.UnitAndFormSelectionActivity");
    }
}
