/*
 * When the keyboard hides, replaces an empty or zero day count with 2 and refreshes the day text,
 * whatever roiEnabled is.
 */
package com.calberel.android.application.ui.impl;

import android.text.TextUtils;

import com.calberel.android.cui.widget.WagEditText;

public final class ReminderIntervalFocusListener implements WagEditText.KeyBoardHideListener {
    public final ReminderIntervalActivity activity;

    public ReminderIntervalFocusListener(ReminderIntervalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyBoardHide() {
        ReminderIntervalActivity activity = this.activity;
        // isEmpty is checked first, so parseInt is never given an empty string.
        if (TextUtils.isEmpty(activity.daysEditText.getText()) || Integer.parseInt(activity.daysEditText.getText().toString().trim()) == 0) {
            activity.daysEditText.setText("2");
        }
        activity.updateDayText();
    }
}
