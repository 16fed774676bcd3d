/*
 * Shows one calendar page: a grid of day cells seven columns wide, covering a week or a month
 * depending on the view mode. The data constructors store the page's time, mode, listener and
 * optional selected date before inflating, because onFinishInflate builds the day adapter from
 * those fields. CalendarWidget creates these pages. It later swaps in new day counts through
 * dayCounts and the adapter's dayStatusMap, and moves the selection through setSelectedDate.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.application.ui.adapter.CalendarDayAdapter;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarMonthWidget extends FrameLayout {
    public CalendarDayAdapter adapter;
    /**
     * Handed to the adapter when it is built. CalendarWidget.setDayCounts replaces this field and
     * the adapter's dayStatusMap together.
     */
    public Map<String, Integer> dayCounts = new HashMap();
    public RecyclerView dateList;
    public CalendarWidget.CalendarListener listener;
    public long calendarInstance;
    public String initialDate;
    public int viewMode;

    /**
     * Constructors without page data leave calendarInstance at 0 and viewMode at 0, and select no
     * date.
     */
    public CalendarMonthWidget(Context context) {
        super(context);
        inflateLayout();
    }

    public CalendarMonthWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public CalendarMonthWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public CalendarMonthWidget(Context context, long instance, int viewMode, CalendarWidget.CalendarListener calendarListener, String selectedDate) {
        super(context);
        this.initialDate = selectedDate;
        this.calendarInstance = instance;
        this.listener = calendarListener;
        this.viewMode = viewMode;
        inflateLayout();
    }

    public CalendarMonthWidget(Context context, long instance, int viewMode, CalendarWidget.CalendarListener calendarListener) {
        super(context);
        this.calendarInstance = instance;
        this.listener = calendarListener;
        this.viewMode = viewMode;
        inflateLayout();
    }

    /**
     * Calls onFinishInflate by hand after attaching month_widget, so the adapter exists as soon as
     * any constructor returns.
     */
    public final void inflateLayout() {
        inflate(getContext(), R.layout.month_widget, this);
        onFinishInflate();
    }

    public long getCalendarInstance() {
        return this.calendarInstance;
    }

    /**
     * Every constructor reaches onFinishInflate, which builds the adapter, so this is non-null
     * after construction.
     */
    public String getSelectedDate() {
        return this.adapter.selectedDate;
    }

    public void setSelectedDate(long instance, String date) {
        // Before the list and adapter exist, the call does nothing and the old instance is kept.
        // Otherwise notifyDataSetChanged redraws every cell, so both the old and the new selection
        // update.
        if (this.dateList != null && this.adapter != null) {
            this.calendarInstance = instance;
            this.initialDate = date;
            this.adapter.selectedDate = date;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout weekView = findViewById(R.id.root_week_view);
        this.dateList = findViewById(R.id.date_list_view);
        // One column per day of the week
        this.dateList.setLayoutManager(new GridLayoutManager(getContext(), 7));
        String paramString = null;
        // A null or empty initialDate leaves the adapter with no selected date. Otherwise the
        // string goes through a Calendar and back through formatDate, so the adapter gets it in
        // that format.
        if (!TextUtils.isEmpty(this.initialDate)) {
            Calendar localCalendar = Calendar.getInstance();
            ReminderUtils.setCalendarFromDateString(localCalendar, this.initialDate);
            paramString = ReminderUtils.formatDate(localCalendar);
        }
        this.adapter = new CalendarDayAdapter(getContext(), this.viewMode, this.calendarInstance, this.dayCounts, paramString, this.listener);
        this.dateList.setAdapter(this.adapter);
        // Mode 0 is the one CalendarWidget pages by seven days, and in it root_week_view is
        // hidden.
        if (this.viewMode == 0) {
            weekView.setVisibility(View.GONE);
        } else {
            weekView.setVisibility(View.VISIBLE);
        }
    }
}
