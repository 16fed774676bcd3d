/*
 * For a time card whose status is 1, opens a time picker preset to the latest taken time; any
 * other status ignores the click. The chosen time is handled by a
 * ReminderTimeCardTimePickerListener bound to the same activity.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

import app.appstate.TimePickerDialogHelper;
import app.date.DateUtils;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Calendar;
import java.util.Date;

public final class ReminderTimeCardEditClickListener implements View.OnClickListener {
    public final ReminderTimeCardDetailActivity activity;

    public ReminderTimeCardEditClickListener(ReminderTimeCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReminderTimeCardDetailActivity activity = this.activity;
        if (activity.timeCard.getTimeCardStatus() == 1) {
            TimePickerDialogHelper timePickerHelper = new TimePickerDialogHelper();
            int str = TimeCardUtils.getLatestTakenHour(activity.timeCard);

            // The int from getLatestTakenHour is turned into a Date, truncated to the minute, and
            // then read back as hour and minute.
            Date date = DateUtils.getTimeFromHhmmOffset(str);
            Calendar timePickerCal = Calendar.getInstance();
            timePickerCal.setTimeInMillis(ReminderUtils.truncateToMinute(
                    date.getTime()));

            // Button text is the done string; the remaining arguments are null and -1.
            timePickerHelper.show(activity, new ReminderTimeCardTimePickerListener(activity),
                    activity.getString(R.string.done),
                    null, -1);

            // HOUR_OF_DAY gives 0 to 23 and matches setHour's 24-hour range, e.g. 2:30 pm sets
            // hour 14 and minute 30.
            int hour = timePickerCal.get(Calendar.HOUR_OF_DAY);
            timePickerHelper.timePicker.setHour(hour);
            int minutes = timePickerCal.get(Calendar.MINUTE);
            timePickerHelper.timePicker.setMinute(minutes);
        }
    }
}
