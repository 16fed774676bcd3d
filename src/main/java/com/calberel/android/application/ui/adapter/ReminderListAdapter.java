/*
 * Outer list in which each row holds a horizontal nested RecyclerView of time cards. Only position
 * 1 is filled: its group goes into a new TimeCardAdapter that receives this adapter's three
 * listeners, and every other position gets no inner adapter. The listener fields must be set
 * before binding for them to reach the cards.
 */
package com.calberel.android.application.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.appstate.TimePickerDialogHelper;
import app.itemclick.OnDataChangedListener;

import com.calberel.android.application.manager.WagNPALinearLayoutManager;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.ArrayList;
import java.util.List;

public final class ReminderListAdapter extends RecyclerView.Adapter {
    /**
     * One group per row; it must not be null, since getItemCount reads its size directly.
     */
    public final List<List<TimeCard>> timeCardGroups;
    public final Context context;
    public OnDataChangedListener actionListener;
    public TimePickerDialogHelper.TimeSelectedCallback timeSetListener;
    /**
     * Holds the inner adapter from the latest bind of position 1.
     */
    public TimeCardAdapter innerAdapter;
    public MonthlyReminderAdapter.ReminderHistoryListener historyListener;

    public ReminderListAdapter(final Context context, final ArrayList<List<TimeCard>> timeCardGroups) {
        this.context = context;
        this.timeCardGroups = timeCardGroups;
    }

    @Override
    public final int getItemCount() {
        return timeCardGroups.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReminderListViewHolder viewHolder = (ReminderListViewHolder) holder;
        // Only position 1 shows cards; e.g. with three groups, the lists at positions 0 and 2 have
        // no adapter.
        switch (i) {
            case 1:
                List<TimeCard> timeCards = timeCardGroups.get(i);
                if (timeCards != null) {
                    // A new inner adapter is made on every bind and the listeners are copied at
                    // that moment, so later changes to the fields here do not reach it.
                    innerAdapter = new TimeCardAdapter(this.context, timeCards);

                    innerAdapter.actionListener = this.actionListener;
                    innerAdapter.timeSetListener = this.timeSetListener;
                    innerAdapter.historyListener = this.historyListener;

                    viewHolder.reminderList.setVisibility(View.VISIBLE);
                    viewHolder.reminderList.setAdapter(innerAdapter);
                } else {
                    // A null group hides the nested list.
                    viewHolder.reminderList.setVisibility(View.GONE);
                }
            break;

            default:
                // Detaching the adapter keeps a recycled row from showing cards it got at position
                // 1.
                viewHolder.reminderList.setAdapter(null);
            break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.monthly_reminders_list_item, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return new ReminderListViewHolder(v);
    }

    public final class ReminderListViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView reminderList;

        public ReminderListViewHolder(View itemView) {
            super(itemView);
            this.reminderList = (RecyclerView) itemView.findViewById(R.id.reminder_list_view);
            // Each row gets its own horizontal layout manager, built with the adapter's context;
            // nested scrolling is off, and the list is marked as fixed size.
            this.reminderList.setLayoutManager(new WagNPALinearLayoutManager(context, RecyclerView.HORIZONTAL));
            this.reminderList.setNestedScrollingEnabled(false);
            this.reminderList.setHasFixedSize(true);
        }
    }
}
