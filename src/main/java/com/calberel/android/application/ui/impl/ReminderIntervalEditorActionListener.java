/*
 * On any editor action, makes the interval field hold a usable day count, refreshes the day text,
 * drops focus and hides the keyboard.
 */
package com.calberel.android.application.ui.impl;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.appstate.NetworkHelper;
import app.flags.BuildFlags;

public final class ReminderIntervalEditorActionListener implements TextView.OnEditorActionListener {
    public final ReminderIntervalActivity activity;

    public ReminderIntervalEditorActionListener(ReminderIntervalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ReminderIntervalActivity activity = this.activity;
        // The field becomes 2 when it reads 0, or when it is empty while roiEnabled is set; e.g. "
        // 0 " trims to 0 and becomes 2.
        if ((BuildFlags.roiEnabled && TextUtils.isEmpty(activity.daysEditText.getText())) || (!TextUtils.isEmpty(activity.daysEditText.getText()) && Integer.parseInt(activity.daysEditText.getText().toString().trim()) == 0)) {
            activity.daysEditText.setText("2");
        }

        int val = ReminderIntervalActivity.DEFAULT_VALUE;
        activity.updateDayText();
        activity.daysEditText.clearFocus();
        NetworkHelper.hideKeyboard(activity, v.getWindowToken());
        // Returns false for every action, leaving default processing in place.
        return false;
    }
}
