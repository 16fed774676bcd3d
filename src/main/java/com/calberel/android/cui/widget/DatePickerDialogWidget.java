/*
 * Date picker dialog in the Holo light dialog theme that shows the picked date, formatted, as its
 * title. onDateChanged rebuilds a Calendar from the picker's values. When restrictFutureDates is
 * set, it pulls any date later than now back to today, in both the picker and the title. The title
 * starts as the given text and changes only when a date changes while the format is non-empty.
 */
package com.calberel.android.cui.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerDialogWidget extends DatePickerDialog {
    public final String dateFormat;
    public boolean restrictFutureDates;

    public DatePickerDialogWidget(Context context, DatePickerDialog.OnDateSetListener onDateSetListener, int year,
                                  int month, int day, String title, String dateFormat) {
        super(context, android.R.style.Theme_Holo_Light_Dialog, onDateSetListener, year, month, day);
        this.restrictFutureDates = false;
        this.setTitle(title);
        this.dateFormat = dateFormat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ColorDrawable of colour 0 is fully transparent, so only the dialog's own content is
        // drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);

        // With a null or empty format the title is left as it was.
        if (!TextUtils.isEmpty(dateFormat)) {

            final Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);

            if (this.restrictFutureDates) {
                final Calendar dateNow = Calendar.getInstance();
                // Calendar field numbers 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH. The month is
                // zero-based, the same as updateDate expects.
                final int monthNow = dateNow.get(2);
                final int yearNow = dateNow.get(1);
                final int dayNow = dateNow.get(5);

                // calendar came from getInstance, so it keeps the current time of day. Picking
                // today gives a moment just before now and is kept. Picking tomorrow lands about a
                // day after now, so picker and title are reset to today.
                if (calendar.getTime().after(Calendar.getInstance().getTime())) {
                    view.updateDate(yearNow, monthNow, dayNow);
                    calendar.set(yearNow, monthNow, dayNow);
                }
            }

            this.setTitle(new SimpleDateFormat(dateFormat).format(calendar.getTime()));

        }
    }
}
