/*
 * Runnable that, when run, copies the activity's reminders and the time cards given at
 * construction into the activity's adapter and asks it to redraw. The reminders are read at run
 * time, not at construction.
 */
package com.calberel.android.application.ui.impl;

import com.calberel.android.application.ui.adapter.ReminderListAdapter2;

import java.util.ArrayList;
import java.util.List;

final class AdapterRefreshTask implements Runnable {
    public final ReminderLandingActivity activity;
    public final List timeCards;

    public AdapterRefreshTask(ReminderLandingActivity activity, ArrayList list) {
        this.activity = activity;
        timeCards = list;
    }

    @Override
    public final void run() {
        ReminderLandingActivity activity = this.activity;
        ReminderListAdapter2 adapter = activity.adapter;
        adapter.reminders = activity.reminders;
        adapter.timeCards = timeCards;
        adapter.notifyDataSetChanged();
    }
}
