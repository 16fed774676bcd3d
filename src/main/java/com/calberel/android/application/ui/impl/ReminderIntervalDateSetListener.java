/*
 * Applies a date chosen in the interval screen's picker: it turns the picked day into a midnight
 * Date, shows it in the date text view with the screen's date format string, stores it as the
 * reminder's start date when a reminder exists, and hides the keyboard opened for the days field.
 */
package com.calberel.android.application.ui.impl;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.appstate.NetworkHelper;
import app.date.DateUtils;
import app.flags.BuildFlags;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class ReminderIntervalDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ReminderIntervalActivity activity;

    public ReminderIntervalDateSetListener(ReminderIntervalActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Callbacks from a picker view that is not on screen are ignored entirely.
        if (view.isShown()) {
            Date date = DateUtils.midnightOf(year, monthOfYear, dayOfMonth);
            final SimpleDateFormat dateFormatter = new SimpleDateFormat(this.activity.getString(R.string.remainder_date_format));
            if (BuildFlags.roiEnabled) {
                // With the roi flag on, formatting uses UTC rather than the device zone, so the
                // shown day is the Date's calendar day in UTC.
                dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                this.activity.dateSelectionTextView.setText(dateFormatter.format(date));
            } else {
                this.activity.dateSelectionTextView.setText(ReminderUtils.formatDateWith(dateFormatter, date));
            }
            int defaultValue = ReminderIntervalActivity.DEFAULT_VALUE;
            // With a null reminder the text is still updated; only storing the start date is
            // skipped.
            if (this.activity.reminder != null) {
                this.activity.reminder.setStartDate(date);
            }
            NetworkHelper.hideKeyboard(this.activity, this.activity.daysEditText.getWindowToken());
        }
    }
}
