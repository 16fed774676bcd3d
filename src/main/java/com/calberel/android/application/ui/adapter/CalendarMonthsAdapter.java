/*
 * Shows a list of ready-made CalendarMonthWidget views in a RecyclerView, one per position. Each
 * bind empties the row's months_container and moves the month widget for that position into it.
 * The widgets themselves are reused between rows, and no new month views are built here.
 */
package com.calberel.android.application.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.application.ui.widget.CalendarMonthWidget;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.ArrayList;
import java.util.List;

public final class CalendarMonthsAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list object the caller passed in, so changes made to it elsewhere appear
     * once the adapter is notified.
     */
    public final List<CalendarMonthWidget> months;

    public CalendarMonthsAdapter(final ArrayList<CalendarMonthWidget> months) {
      super();
      this.months = months;
    }

    @Override
    public final int getItemCount() {
      return this.months.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      MonthsViewHolder monthsViewHolder = (CalendarMonthsAdapter.MonthsViewHolder)holder;
      monthsViewHolder.container.removeAllViews();
      LinearLayout viewHolder = monthsViewHolder.container;
      if(viewHolder.getChildCount() == 0) {
        CalendarMonthWidget month = this.months.get(position);
        // A View can have only one parent, and addView throws IllegalStateException while it still
        // has one. The widget is therefore first detached from whichever recycled row held it
        // before.
        if(month.getParent() instanceof ViewGroup) {
          ((ViewGroup)month.getParent()).removeView(month);
        }
        viewHolder.addView(month);
      }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = R.layout.calendar_months_container;
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new CalendarMonthsAdapter.MonthsViewHolder(view);
    }

    public static final class MonthsViewHolder extends RecyclerView.ViewHolder {
     public final LinearLayout container;

      public MonthsViewHolder(final View view) {
        super(view);
        this.container = ((LinearLayout)view.findViewById(R.id.months_container));
    }
}
}
