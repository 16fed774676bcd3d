/*
 * On Enter or the IME done action, takes focus off the instruction field and hides the keyboard.
 */
package com.calberel.android.application.ui.impl;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.appstate.NetworkHelper;

public final class ReminderInstructionEditorActionListener implements TextView.OnEditorActionListener {
    public final ReminderInstructionSetterActivity activity;

    public ReminderInstructionEditorActionListener(ReminderInstructionSetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // Focus is cleared first, so the field no longer shows as active once the keyboard is
            // gone.
            v.clearFocus();
            NetworkHelper.hideKeyboard(activity, v.getWindowToken());
        }
        // Returns false even after handling, so the default editor action processing still runs.
        return false;
    }
}
