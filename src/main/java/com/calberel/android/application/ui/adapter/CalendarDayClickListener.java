/*
 * Handles a tap on one day cell of a CalendarDayAdapter: it moves the adapter's shared
 * selectedDate to that cell's calendar day, reports the new date through the adapter's listener,
 * and redraws the grid.
 */
package com.calberel.android.application.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity;
import com.calberel.android.application.utils.ReminderUtils;

import java.util.Calendar;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final CalendarDayAdapter adapter;
    public final Calendar calendar;
    public final CalendarDayAdapter.DayViewHolder holder;

    public CalendarDayClickListener(final CalendarDayAdapter adapter, final Calendar calendar, final CalendarDayAdapter.DayViewHolder holder) {
      super();
      this.adapter = adapter;
      this.calendar = calendar;
      this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
    CalendarDayAdapter dayAdapter = this.adapter;
      // Nothing happens until some date is already selected. A tap on the day that is already
      // selected, or on a cell whose day text is empty, is also ignored.
      if(dayAdapter.selectedDate != null) {
        String date = ReminderUtils.formatDate(this.calendar);
        if(!dayAdapter.selectedDate.equals(date)) {
           if(!TextUtils.isEmpty(this.holder.dayText.getText().toString())) {
              date = ReminderUtils.formatDate(this.calendar);
              // selectedDate is compared as formatted text, so both sides must come from the same
              // formatter.
              dayAdapter.selectedDate = date;
                date = this.adapter.selectedDate;
                if(dayAdapter.listener != null) {
                   dayAdapter = this.adapter;
                ((MonthlyReminderHistoryActivity)dayAdapter.listener).showDate(date);
                 }

                 // Rebinds every cell so that each one is drawn again against the new
                 // selectedDate.
                 this.adapter.notifyDataSetChanged();
              }
           }
        }
     }
}
