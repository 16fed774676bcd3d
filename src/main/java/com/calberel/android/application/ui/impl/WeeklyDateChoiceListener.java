/*
 * Applies a weekly start date chosen in a dialog. The string at the tapped index is shown through
 * formatWeekLabel and parsed whole, with the R.string.pill_weekly_date_format pattern, into the
 * reminder's start date. The activity is then flagged as changed.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Arrays;

public final class WeeklyDateChoiceListener implements DialogInterface.OnClickListener {
    public final ReminderSpecificSelectionActivity activity;
    public final String[] choices;

    public WeeklyDateChoiceListener(ReminderSpecificSelectionActivity activity, String[] choices) {
        this.activity = activity;
        this.choices = choices;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ReminderSpecificSelectionActivity activity = this.activity;
        String startDate = Arrays.asList(this.choices).get(i);
activity.startWeekTextView.setText(activity.formatWeekLabel(startDate));
// Without a reminder, only the label and the changed flag are updated.
if (activity.reminder != null) {
    activity.reminder.setStartDate(
        ReminderUtils.parseReminderDate(startDate, activity.getString(R.string.pill_weekly_date_format))
    );
}
        activity.changed = true;
    }
}
