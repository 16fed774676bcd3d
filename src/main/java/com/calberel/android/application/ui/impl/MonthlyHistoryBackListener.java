/*
 * Sends a click on the monthly history screen's view to the activity's onBackPressed, so it is
 * handled like a back press.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

public final class MonthlyHistoryBackListener implements View.OnClickListener {
    public final MonthlyReminderHistoryActivity activity;

    public MonthlyHistoryBackListener(MonthlyReminderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
