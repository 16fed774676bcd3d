/*
 * Watches the weeks field on the specific-days screen. Each edit refreshes the week options,
 * updates the schedule description when the field has non-blank text, marks the screen as changed
 * and re-evaluates the next button; after the edit, a lone 0 is cleared.
 */
package com.calberel.android.application.ui.impl;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calberel.android.application.utils.ReminderScheduleHelper;

public final class ReminderSpecificTextWatcher implements TextWatcher {
    public final ReminderSpecificSelectionActivity activity;

    public ReminderSpecificTextWatcher(ReminderSpecificSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests the field's current trimmed text rather than s; blank text skips the description,
        // leaving the previous text in dateTextView.
        if (!TextUtils.isEmpty(this.activity.weekEditText.getText().toString().trim())) {
            this.activity.dateTextView.setText(ReminderScheduleHelper.sharedInstance.describeSchedule(this.activity, s.toString()));
            this.activity.updateWeekOptions(s.toString());
        } else {
            this.activity.updateWeekOptions(s.toString());
        }
        this.activity.changed = true;
        this.activity.updateNextButton();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // The check is for exactly "0", so a value such as "00" stays in the field.
        if (this.activity.weekEditText.getText().toString().equals("0")) {
            // Setting the text fires this watcher again; that pass sees an empty field and clears
            // nothing, so there is no loop.
            this.activity.weekEditText.setText("");
        }
    }
}
