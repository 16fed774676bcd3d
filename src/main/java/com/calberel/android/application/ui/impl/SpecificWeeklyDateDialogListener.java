/*
 * Applies a week start picked in a dialog to ReminderSpecificSelectionActivity. The choice at the
 * tapped index is shown as a week label. If a reminder exists, the choice is parsed into its start
 * date, and in every case the activity is marked changed.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Arrays;

public final class SpecificWeeklyDateDialogListener extends ReminderSpecificSelectionActivity.DialogClickListener {
    public final ReminderSpecificSelectionActivity activity;
    public final String[] choices;

    public SpecificWeeklyDateDialogListener(ReminderSpecificSelectionActivity activity, String[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        ReminderSpecificSelectionActivity activity = this.activity;
        String startDate = Arrays.asList(this.choices).get(i);
        activity.startWeekTextView.setText(activity.formatWeekLabel(startDate));
		if (activity.reminder != null) {
			// Only the part that activity.extractDatePart returns is parsed, using the pattern
			// held in R.string.pill_weekly_date_format.
			activity.reminder.setStartDate(ReminderUtils.parseReminderDate(activity.extractDatePart(startDate),
					activity.getString(R.string.pill_weekly_date_format)));
		}

        activity.changed = true;
    }
}
