package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.application.ui.widget.CalendarWidget;
import com.calberel.android.application.ui.widget.ReminderStatusMaterialIconTextView;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * mode 1 lays out a whole month with blank leading cells. Any other mode shows 7 days starting on
 * the first day of the week.
 */
public final class CalendarDayAdapter extends RecyclerView.Adapter {
    public final Calendar calendar;
    public Map<String, Integer> dayStatusMap = new HashMap<>();
    public final CalendarWidget.CalendarListener listener;
    public final int mode;
    public String selectedDate;
    public final Context context;

    /**
     * The anchor calendar is built from timeInMillis. getItemCount then moves it, and
     * onBindViewHolder depends on that move having happened first.
     */
    public CalendarDayAdapter(final Context context, final int mode, final long timeInMillis, final Map<String, Integer> dayStatusMap, final String selectedDate, final CalendarWidget.CalendarListener listener) {
      super();
      final Calendar start = Calendar.getInstance();
      start.setTimeInMillis(timeInMillis);
      this.calendar = start;
      this.dayStatusMap = dayStatusMap;
      this.listener = listener;
      this.mode = mode;
      this.selectedDate = selectedDate;
      this.context = context;
    }

    @Override
    public final int getItemCount() {
    // This mutates this.calendar.
    Calendar start = this.calendar;
      int weekCount = 7;

      // Month mode starts at the first of the month; week mode rewinds to the first day of the week
      if(this.mode == 1) {
         // Example: a 31-day month whose first day is a Wednesday (DAY_OF_WEEK 4) has 3 blank
         // leading cells, giving 34 cells in total.
         start.set(Calendar.DAY_OF_MONTH, 1);
      } else {
         // DAY_OF_WEEK counts Sunday as 1, so a Thursday (5) moves back 4 days. After this,
         // leadingDays is 0.
         start.add(Calendar.DAY_OF_WEEK, -(start.get(Calendar.DAY_OF_WEEK) - 1));
      }

      int leadingDays = start.get(Calendar.DAY_OF_WEEK) - 1;
      int monthCount = start.getActualMaximum(Calendar.DAY_OF_MONTH) + leadingDays;
      return this.mode == 1 ? monthCount : weekCount;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      DayViewHolder viewHolder = (DayViewHolder)holder;
      // The anchor is cloned before days are added so that the shared calendar is not moved by
      // each bind.
      Calendar targetDate = this.calendar;
      int dayOfWeek = targetDate.get(Calendar.DAY_OF_WEEK);
      targetDate = (Calendar)targetDate.clone();
      int leadingDays = dayOfWeek - 1;
      String s;
      boolean text = false;

      // In month mode, position minus the leading blanks is the day offset. Example: position 5
      // with 3 blanks gives offset 2, the 3rd of the month. Week mode has no blanks, so the offset
      // is the position.
      if(position >= leadingDays) {
         int days = position;
         if(this.mode != 0) {
            days = position - leadingDays;
         }

        targetDate.add(Calendar.DAY_OF_YEAR, days);
         s = ReminderUtils.formatDate(targetDate);
         viewHolder.dayStatus.setClickable(true);
         if(targetDate.get(Calendar.MONTH) != this.calendar.get(Calendar.MONTH) && this.mode == 1) {
        viewHolder.dayStatus.setClickable(true);
        s = null;
          }
      } else {
        // Leading blank cells cannot be tapped and get no date key.
        viewHolder.dayStatus.setClickable(false);
        s = null;
      }

    if(!TextUtils.isEmpty(s)) {
        viewHolder.dayText.setText(String.valueOf(targetDate.get(Calendar.DAY_OF_MONTH)));
      } else {
        viewHolder.dayText.setText("");
      }

      final ReminderStatusMaterialIconTextView dayStatus = viewHolder.dayStatus;
        // The background is reset on every bind because holders are recycled. The status, today
        // and selection styling below then override it.
        viewHolder.dayStatus.setBackgroundResource(R.drawable.calendar_day_circle_black_selector);
    if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(selectedDate) && selectedDate.equalsIgnoreCase(s)) {
       dayStatus.setSelected(true);
      } else {
       dayStatus.setSelected(false);
      }

      String label;
      if(!TextUtils.isEmpty(s) && this.dayStatusMap.containsKey(s)) {
         // Keys are ReminderUtils.formatDate strings. 0 is missed, 1 is taken and 2 is skipped;
         // any other value keeps the black circle.
         switch(this.dayStatusMap.get(s)) {
        case 0:
              label = dayStatus.getContext().getString(R.string.history_missed);
              dayStatus.showStatus(R.color.delete_reminder_text_color, R.drawable.calendar_day_circle_red_selector, label);
              break;
           case 1:
              label = dayStatus.getContext().getString(R.string.history_taken);
              dayStatus.showStatus(R.color.history_taken_color, R.drawable.calendar_day_circle_green_selector, label);
              break;
           case 2:
              label = dayStatus.getContext().getString(R.string.history_skipped);
              dayStatus.showStatus(R.color.pill_widget_light_black_color, R.drawable.calendar_day_circle_gray_selector, label);
              break;
           default:
              dayStatus.setBackgroundResource(R.drawable.calendar_day_circle_black_selector);
              break;
        }
      } else {
         dayStatus.setText("");
      }

        // This runs after the status styling, so today's blue circle replaces any status
        // background.
        label = ReminderUtils.formatDate(targetDate);
        if(label.equals(ReminderUtils.formatDate(Calendar.getInstance()))) {
           dayStatus.setTextColor(ContextCompat.getColor(context, R.color.pill_circle_bg_color));
        dayStatus.setBackgroundResource(R.drawable.calendar_day_circle_blue_selector);
      }

      // -1 is the opaque white ARGB value. It is set last so the selected day's text colour wins
      // over today's colour.
      if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(selectedDate) && selectedDate.equalsIgnoreCase(s)) {
           text = true;
        }

      if(text) {
          dayStatus.setTextColor(-1);
        }

        // Each cell's listener gets its own cloned date, not the shared anchor.
        dayStatus.setOnClickListener(new CalendarDayClickListener(this, targetDate, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = R.layout.date_item;
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new CalendarDayAdapter.DayViewHolder(view);
    }

    public final class DayViewHolder extends RecyclerView.ViewHolder {
      public final TextView dayText;
      public final ReminderStatusMaterialIconTextView dayStatus;

      public DayViewHolder(final View view) {
        super(view);
        this.dayText = (TextView)view.findViewById(R.id.date);
        this.dayStatus = (ReminderStatusMaterialIconTextView)view.findViewById(R.id.day_status);
        // The text is never shown but still holds the day number; empty text marks
        // a blank cell for the click listener.
        this.dayText.setVisibility(View.GONE);
      }
    }
}
