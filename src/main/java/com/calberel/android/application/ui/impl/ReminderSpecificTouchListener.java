/*
 * Hides the soft keyboard after a delay whenever the specific-days screen is touched; returning
 * false lets the touch carry on to normal handling, so scrolling and taps still work.
 */
package com.calberel.android.application.ui.impl;

import android.view.MotionEvent;
import android.view.View;

import com.calberel.android.cui.util.DeviceUtils;

public final class ReminderSpecificTouchListener implements View.OnTouchListener {
    public final ReminderSpecificSelectionActivity activity;

    public ReminderSpecificTouchListener(ReminderSpecificSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        DeviceUtils.hideKeyboardDelayed(this.activity.scrollView);
        return false;
    }
}
