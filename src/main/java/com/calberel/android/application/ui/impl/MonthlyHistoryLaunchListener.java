/*
 * On a debounced click on the landing screen, opens the monthly reminder history screen and waits
 * for its result.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Intent;

import app.images.callback.DebouncedClickListener;

public final class MonthlyHistoryLaunchListener extends DebouncedClickListener {
    public final ReminderLandingActivity activity;

    public MonthlyHistoryLaunchListener(ReminderLandingActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.images.callback.DebouncedClickListener
    public final void onDebouncedClick() {
        Intent monthlyReminder = new Intent();
        Intent monthlyReminderIntent = new Intent(monthlyReminder);
        // The target is named by a class-name string, so renaming or moving that activity class
        // breaks this launch without any compile error.
        monthlyReminderIntent.setComponent(new ComponentName(this.activity, "com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity"));
        // 1004 is the request code the landing activity receives back in onActivityResult for this
        // launch.
        this.activity.startActivityForResult(monthlyReminderIntent, 1004);
    }
}
