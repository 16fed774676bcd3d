/*
 * On any editor action from the week field, whatever the action id, clears that field's focus and
 * hides the keyboard through NetworkHelper.hideKeyboard, using the view's window token.
 */
package com.calberel.android.application.ui.impl;

import android.view.KeyEvent;
import android.widget.TextView;

import app.appstate.NetworkHelper;

public final class SpecificEditorActionListener implements TextView.OnEditorActionListener {
    public final ReminderSpecificSelectionActivity activity;

    public SpecificEditorActionListener(ReminderSpecificSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        ReminderSpecificSelectionActivity activity;

        activity = this.activity;
        activity.weekEditText.clearFocus();
        NetworkHelper.hideKeyboard(activity, view.getWindowToken());
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
