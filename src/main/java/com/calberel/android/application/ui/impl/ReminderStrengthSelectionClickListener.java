/*
 * Opens the unit and form selection screen for a result. It passes selection mode 0 and the
 * currently selected unit index.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.ScreenLauncher;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

public final class ReminderStrengthSelectionClickListener implements View.OnClickListener {
    public final ReminderStrengthSelectionActivity activity;

    public ReminderStrengthSelectionClickListener(ReminderStrengthSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        ReminderStrengthSelectionActivity activity = this.activity;
        if (activity.isEditing) {
            ReminderDTO reminder = activity.reminder;
            if (reminder != null) {
                // In edit mode the index is recomputed by matching the first prescription's unit
                // id, as a string, against unitIdList; an id missing from the list gives -1.
                activity.selectedUnitIndex = activity.unitIdList.indexOf
                        (String.valueOf(((PrescriptionDTO) reminder.getPrescriptions().get(0)).getUnitId()));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("selection_mode", 0);
        intent.putExtra("pillUnitOrFromSelectionIndex", activity.selectedUnitIndex);
        // The Intent is only a carrier: its extras bundle holds the two values handed to
        // ScreenLauncher.
        bundle = intent.getExtras();

        // The target screen is named by its fully qualified class name, so renaming that class
        // needs this string to change too.
        ScreenLauncher.startActivityWithResult(activity, bundle, "com.calberel.android.application.ui.impl.UnitAndFormSelectionActivity");
    }
}
