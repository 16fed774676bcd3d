/*
 * Rebuilds the reminder form's list with one row per time in activity.reminder, labelling each row
 * from the first prescription's form name, then refreshes the adapter and hides the see-more
 * control. The scroll runnable is posted first, so it runs on a later pass of the UI thread, after
 * this rebuild.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;

import data.cache.CacheKey;

import java.util.ArrayList;
import java.util.Date;

public final class ReminderTimesRefreshListener implements View.OnClickListener {
    public final ReminderFormSelectionActivity activity;

    public ReminderTimesRefreshListener(ReminderFormSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultTypeIndex = ReminderFormSelectionActivity.ZERO_VALUE;
        ReminderFormSelectionActivity activity = this.activity;
        activity.scrollView.post(new ReminderFormSelectionActivity.ScrollRunnable(activity));
        if (activity.items != null) {
            activity.items.clear();
        } else {
            activity.items = new ArrayList();
        }

        // A non-empty times list needs at least one prescription, because every pass reads
        // getPrescriptions().get(0).
        for (int index = 0; index < activity.reminder.getTimes().size(); ++index) {
            CacheKey item = new CacheKey(R.drawable.take, 1, 0, ((Date) activity.reminder.getTimes().get(index)).getTime());
            String formName = ((PrescriptionDTO) activity.reminder.getPrescriptions().get(0)).getFormName();
            activity.applyFormLabels(formName, item);
            activity.items.add(item);
        }

        activity.adapter.syncDosageCounts();
        activity.adapter.notifyDataSetChanged();
        // Once every time is listed, the see-more control is hidden.
        activity.seeMoreItems.setVisibility(View.GONE);
    }
}
