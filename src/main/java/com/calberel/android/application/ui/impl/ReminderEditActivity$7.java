/*
 * Moves the cursor of the given EditText to the end of its text; it is posted when the reminder
 * name field gains focus.
 */
package com.calberel.android.application.ui.impl;

import android.widget.EditText;

final class ReminderEditActivity$7 implements Runnable {
    public final EditText text;

    public ReminderEditActivity$7(EditText text) {
        this.text = text;
    }

    @Override
    public final void run() {
        final EditText text = this.text;
        text.setSelection(text.getText().length());
    }
}
