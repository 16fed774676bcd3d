/*
 * Scrolls the activity's scroll view to its bottom, so the additional-info section that onClick
 * has just opened comes into view.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

final class ReminderEditActivity$11 implements Runnable {
    public final ReminderEditActivity activity;

    public ReminderEditActivity$11(ReminderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
