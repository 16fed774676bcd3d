/*
 * Keeps the interval screen's bottom button enabled only while the days field has text. When
 * roiEnabled is set, it also rewrites the text in its parsed integer form. Because setText inside
 * afterTextChanged runs the watcher again, the activity's hasPendingChanges flag stops that nested
 * call from rewriting a second time.
 */
package com.calberel.android.application.ui.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import app.flags.BuildFlags;

public final class ReminderIntervalTextWatcher implements TextWatcher {
    public final ReminderIntervalActivity activity;

    public ReminderIntervalTextWatcher(ReminderIntervalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int days;

        if (BuildFlags.roiEnabled) {
            if (TextUtils.isEmpty(editable.toString())) {
                return;
            }
            // Parsing drops leading zeros, e.g. "007" becomes 7 and the field is rewritten as "7".
            days = Integer.parseInt(editable.toString());

            ReminderIntervalActivity activity = this.activity;

            if (activity.hasPendingChanges) {
                return;
            }
            // Set before setText so the nested afterTextChanged returns at once; it is cleared
            // only after the selection has moved.
            activity.hasPendingChanges = true;
            EditText editText = activity.daysEditText;
            StringBuilder sb = new StringBuilder();
            sb.append(days);

            editText.setText(sb.toString());
            editText = activity.daysEditText;
            // Moves the cursor to the end of the rewritten text, because setText on an EditText
            // resets the selection.
            editText.setSelection(activity.daysEditText.getText().length());
            activity.hasPendingChanges = false;
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int val = ReminderIntervalActivity.DEFAULT_VALUE;

        ReminderIntervalActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.daysEditText.getText())) {
            // An empty field disables the button; any text, "0" included, enables it.
            activity.bottomButton.setEnabled(false);
        } else {
            boolean roiEnabled = BuildFlags.roiEnabled;
            activity.bottomButton.setEnabled(true);
        }
    }
}
