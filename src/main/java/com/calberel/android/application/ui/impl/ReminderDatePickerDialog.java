/*
 * Date picker dialog for the interval screen's start date, shown on a transparent window
 * background, with a title that follows the date currently selected in the picker.
 */
package com.calberel.android.application.ui.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.DatePicker;

import com.calberel.android.cui.widget.DatePickerDialogWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ReminderDatePickerDialog extends DatePickerDialogWidget {
    public ReminderDatePickerDialog(Context context, ReminderIntervalDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth, "", "");
    }

    @Override // com.calberel.android.cui.widget.DatePickerDialogWidget
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists and the transparent drawable replaces its
        // default background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override // com.calberel.android.cui.widget.DatePickerDialogWidget
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        // The calendar starts at the current moment; only the date fields are replaced below, and
        // the time of day it keeps is not part of the title format.
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, as
        // the picker delivers it.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        // The pattern uses the default locale, so the weekday and month names follow the device
        // language.
        setTitle(new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(calendar.getTime()));
    }
}
