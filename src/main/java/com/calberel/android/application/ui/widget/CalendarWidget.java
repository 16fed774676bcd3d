/*
 * Hosts a horizontal pager that starts with three calendar pages (earlier, current and later) and
 * slides that window on each swipe by adding a page at one end and removing one at the other. Mode
 * 0 steps by seven days and mode 1 by one month. Nothing is built until setCalendarWidgetListener
 * runs: it inflates the layout, creates the pages, has the listener load history and scrolls to
 * the middle page. Each page change makes index 1 current, carries the selected date into it and
 * has the listener reload counts. The listener is cast to MonthlyReminderHistoryActivity, and this
 * class writes its selectedCalendar, selectedMonth and refreshCounts fields.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calberel.android.application.ui.adapter.CalendarMonthsAdapter;
import com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity;
import com.calberel.android.application.ui.recyclerviewpager.RecyclerViewPager;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarWidget extends FrameLayout implements RecyclerViewPager.OnPageChangeListener {
    public CalendarListener listener;
    /**
     * Null until setCalendarWidgetListener runs. getCurrentMonth and getSelectedDate dereference
     * it without a check, while setDayCounts and setSelectedDate skip the call.
     */
    public CalendarMonthWidget currentMonth;
    public final ArrayList<CalendarMonthWidget> monthWidgets = new ArrayList();
    public RecyclerViewPager monthPager;
    public CalendarMonthsAdapter monthAdapter;
    public int mode;
    public final Context context;

    public CalendarWidget(Context context) {
        this(context, null);
    }

    public CalendarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores the context; the pager and pages come later, from setCalendarWidgetListener.
     */
    public CalendarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public final void setDayCounts(Map<String, Integer> dayCounts) {
        // Ignored until the current page and its list and adapter exist. Only the current page
        // receives the map, so the other pages keep their earlier counts.
        if (this.currentMonth != null && this.currentMonth.dateList != null && this.currentMonth.adapter != null) {
            this.currentMonth.dayCounts = dayCounts;
            this.currentMonth.adapter.dayStatusMap = dayCounts;
            this.currentMonth.adapter.notifyDataSetChanged();
        }
    }

    public long getCurrentMonth() {
        return this.currentMonth.getCalendarInstance();
    }

    public String getSelectedDate() {
        return this.currentMonth.getSelectedDate();
    }

    /**
     * Must run before any method that reads currentMonth or monthPager. A non-null listener has to
     * be a MonthlyReminderHistoryActivity, or the cast below throws ClassCastException.
     */
    public void setCalendarWidgetListener(int calendarMode, CalendarListener calendarListener) {
        this.listener = calendarListener;
        this.mode = calendarMode;
        inflate(this.context, R.layout.calendar_widget, this);
        this.monthPager = findViewById(R.id.month_viewpager);
        Calendar now = Calendar.getInstance();
        Calendar prevCal = (Calendar) now.clone();
        Calendar currCal = (Calendar) now.clone();
        Calendar nextCal = (Calendar) now.clone();
        // Week mode: the pages are now minus 7 days, now, and now plus 7 days, each keeping the
        // current time of day. Only the middle page gets today's date as selected.
        if (this.mode == 0) {
            prevCal.add(Calendar.DAY_OF_YEAR, -7);
            nextCal.add(Calendar.DAY_OF_YEAR, 7);
            CalendarMonthWidget current = new CalendarMonthWidget(this.context, currCal.getTimeInMillis(), this.mode, this.listener, ReminderUtils.formatDate(now));
            CalendarMonthWidget prev = new CalendarMonthWidget(this.context, prevCal.getTimeInMillis(), this.mode, this.listener);
            CalendarMonthWidget next = new CalendarMonthWidget(this.context, nextCal.getTimeInMillis(), this.mode, this.listener);
            this.monthWidgets.clear();
            this.monthWidgets.add(prev);
            this.monthWidgets.add(current);
            this.monthWidgets.add(next);
            this.currentMonth = current;
        } else {
            // Month mode: the previous and next pages are now moved by one month, with Calendar
            // clamping the day. For example, on 31 March the previous page holds 28 or 29 February
            // and the next holds 30 April. The middle page starts on day 1 but still gets today's
            // date as selected.
            prevCal.add(Calendar.MONTH, -1);
            CalendarMonthWidget prev = new CalendarMonthWidget(this.context, prevCal.getTimeInMillis(), this.mode, this.listener);
            currCal.set(Calendar.DAY_OF_MONTH, 1);
            CalendarMonthWidget current = new CalendarMonthWidget(this.context, currCal.getTimeInMillis(), this.mode, this.listener, ReminderUtils.formatDate(now));
            nextCal.add(Calendar.MONTH, 1);
            CalendarMonthWidget next = new CalendarMonthWidget(this.context, nextCal.getTimeInMillis(), this.mode, this.listener);
            this.monthWidgets.clear();
            this.monthWidgets.add(prev);
            this.monthWidgets.add(current);
            this.monthWidgets.add(next);
            this.currentMonth = current;
        }
        if (this.listener != null) {
            long currentTime = this.currentMonth.getCalendarInstance();
            MonthlyReminderHistoryActivity activity = (MonthlyReminderHistoryActivity) this.listener;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            activity.refreshCounts = true;
            // History is loaded only for a month that is not in the future; refreshCounts is set
            // either way.
            if (!ReminderUtils.isUpcomingDay(calendar)) {
                activity.loadFromDate(calendar);
            }
        }
        this.monthAdapter = new CalendarMonthsAdapter(this.monthWidgets);
        this.monthPager.setAdapter(this.monthAdapter);
        this.monthPager.setOnPageChangeListener(this);
        // Position 1 is the middle of the three pages, the current one.
        this.monthPager.scrollToPosition(1);
    }

    /**
     * Acts only in month mode with at least three pages. Each page is moved to the day of
     * instance, clamped to that page's month length, and that date is selected on the page. For
     * example, day 31 on a June page becomes 30 June.
     */
    public void setChangeSelected(long instance) {
        if (this.mode == 1 && this.monthWidgets.size() > 2) {
            for (int i = 0; i < this.monthWidgets.size(); i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(instance);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(this.monthWidgets.get(i).getCalendarInstance());
                cal.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
                this.monthWidgets.get(i).setSelectedDate(cal.getTimeInMillis(), ReminderUtils.formatDate(cal));
            }
        }
    }

    public void setMonthPosition(int position) {
        this.currentMonth = this.monthWidgets.get(position);
        this.monthPager.smoothScrollToPosition(position);
    }

    public void setSelectedDate(long instance, String date) {
        if (this.currentMonth != null) {
            this.currentMonth.setSelectedDate(instance, date);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Position 0 means the user swiped to the earlier page; every other position takes the
        // forward branch.
        if (position - 1 < 0) {
            // Paged backwards: prepend an earlier page and drop the last one
            long currentTime = this.monthWidgets.get(position).getCalendarInstance();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            CalendarMonthWidget month;
            if (this.mode == 0) {
                // The new earliest page lies one step before the page just shown: 7 days back in
                // week mode, otherwise one month back, keeping the day of month where that month
                // has it.
                calendar.add(Calendar.DAY_OF_YEAR, -7);
                month = new CalendarMonthWidget(this.context, calendar.getTimeInMillis(), this.mode, this.listener);
            } else {
                calendar.add(Calendar.MONTH, -1);
                month = new CalendarMonthWidget(this.context, calendar.getTimeInMillis(), this.mode, this.listener);
            }
            // The insert at 0 comes before the removal of the last entry, and each change has its
            // own notify call, so the adapter's positions match the list after every step.
            this.monthAdapter.months.add(0, month);
            this.monthAdapter.notifyItemInserted(0);
            int lastIndex = this.monthWidgets.size() - 1;
            this.monthAdapter.months.remove(lastIndex);
            this.monthAdapter.notifyItemRemoved(lastIndex);
        } else {
            // Paged forwards: drop the first page and append a later one
            long currentTime = this.monthWidgets.get(position).getCalendarInstance();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            CalendarMonthWidget month;
            if (this.mode == 0) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                month = new CalendarMonthWidget(this.context, calendar.getTimeInMillis(), this.mode, this.listener);
            } else {
                calendar.add(Calendar.MONTH, 1);
                month = new CalendarMonthWidget(this.context, calendar.getTimeInMillis(), this.mode, this.listener);
            }
            // Here the first entry is removed before the new page is appended, and the insert is
            // reported at the new last index.
            this.monthAdapter.months.remove(0);
            this.monthAdapter.notifyItemRemoved(0);
            List<CalendarMonthWidget> months = this.monthAdapter.months;
            months.add(month);
            this.monthAdapter.notifyItemInserted(months.size() - 1);
        }
        // Index 1 is taken as the page now shown.
        this.currentMonth = this.monthWidgets.get(1);
        if (this.listener != null) {
            if (this.mode == 1) {
                // Month mode marks counts for refresh and moves selectedCalendar into the new
                // month. It then loads from that date, pushes reminderData.dayStatuses into the
                // current page and refreshes the activity's views.
                MonthlyReminderHistoryActivity activity = (MonthlyReminderHistoryActivity) this.listener;
                activity.refreshCounts = true;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(this.currentMonth.getCalendarInstance());
                // calendar starts at the shown page's date. Its day becomes selectedCalendar's day
                // when this month has that many days, else the page's day stays; e.g. day 31 in a
                // 30-day month keeps the page's day.
                int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                Calendar selected = activity.selectedCalendar;
                calendar.set(Calendar.DAY_OF_MONTH, actualMaximum >= selected.get(Calendar.DAY_OF_MONTH) ? selected.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
                selected.setTimeInMillis(calendar.getTimeInMillis());
                activity.loadFromDate(calendar);
                activity.calendarWidget.setDayCounts((Map) activity.reminderData.dayStatuses);
                activity.refreshViews();
                selected.get(Calendar.MONTH);
            }
            if (this.mode == 0) {
                MonthlyReminderHistoryActivity activity = (MonthlyReminderHistoryActivity) this.listener;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(activity.calendarWidget.getCurrentMonth());
                Calendar selected = activity.selectedCalendar;
                // Keeps the weekday across a week move. For example, with a Wednesday selected,
                // the new page's date moves to the Wednesday of its own week, as Calendar counts
                // the week from the locale's first day of the week.
                calendar.set(Calendar.DAY_OF_WEEK, selected.get(Calendar.DAY_OF_WEEK));
                selected.setTimeInMillis(calendar.getTimeInMillis());
                activity.calendarWidget.setSelectedDate(selected.getTimeInMillis(), ReminderUtils.formatDate(selected));
                // refreshCounts is set only when the week move lands in a month other than
                // selectedMonth.
                if (activity.selectedMonth != calendar.get(Calendar.MONTH)) {
                    activity.refreshCounts = true;
                }
                activity.calendarWidget.setDayCounts((Map) activity.reminderData.dayStatuses);
                activity.loadFromDate(calendar);
                // selectedMonth now follows the month of the new selection, so a later week move
                // flags a refresh only when it lands in another month.
                activity.selectedMonth = selected.get(Calendar.MONTH);
            }
        }
    }

    /**
     * Has no methods; listeners given to this widget are cast to MonthlyReminderHistoryActivity.
     */
    public interface CalendarListener {
    }
}
