/*
 * Opens the time picker for adding another reminder time. With the roi flag on and times already
 * in the list, the picker is seeded 15 minutes after the last listed time; otherwise it opens with
 * no preset time.
 */
package com.calberel.android.application.ui.impl;

import android.util.Log;
import android.view.View;

import app.appstate.NetworkHelper;
import app.flags.BuildFlags;
import com.calberel.android.application.utils.ReminderUtils;

import java.util.Calendar;

public final class ReminderEveryNextClickListener implements View.OnClickListener {
    public final ReminderEverySelectionActivity activity;

    public ReminderEveryNextClickListener(ReminderEverySelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (BuildFlags.roiEnabled && this.activity.reminderTimes != null && !this.activity.reminderTimes.isEmpty()) {
            Calendar now = Calendar.getInstance();
            try {
                // The last entry is used, truncated to the minute; if reading it fails, the
                // calendar keeps the current time and the 15 minutes are added to now.
                now.setTimeInMillis(ReminderUtils.truncateToMinute(this.activity.reminderTimes.get(this.activity.reminderTimes.size() - 1).getTime()));
            } catch (Exception ex) {
                if (NetworkHelper.debug) {
                    Log.i("ReminderEveryDay", ex.toString());
                }
            }
            // 08:50 becomes 09:05, rolling the hour or day as needed.
            now.add(Calendar.MINUTE, 15);
            // The other arguments match the else branch; only the seed time differs.
            this.activity.showTimePicker(false, now, -1, true);
        } else {
            int index = ReminderEverySelectionActivity.DEFAULT_INDEX;
            this.activity.showTimePicker(false, null, -1, true);
        }
    }
}
