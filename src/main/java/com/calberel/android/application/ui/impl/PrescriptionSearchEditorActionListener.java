/*
 * Handles the Enter key or the IME search action in the prescription search field. It hides the
 * cursor, the clear icon and the keyboard, then announces the searched term for accessibility.
 */
package com.calberel.android.application.ui.impl;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.appstate.NetworkHelper;

public final class PrescriptionSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchEditorActionListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;

        // Handle key down for the search
        if ((null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEARCH) {
            PrescriptionSearchByNameActivity activity = this.activity;

            activity.searchField.setCursorVisible(false);
            // hide the clear button
            activity.setCloseIconVisible(false);

            // Cancelled before the keyboard is hidden, so the cancel is already in place when the
            // hide is reported.
            activity.keyboardHideListener.cancel();
            NetworkHelper.hideKeyboard(activity, activity.searchField.getWindowToken());

            consumed = true;
            String searchTerm = activity.getSearchText();
            activity.searchField.announceForAccessibility("You have searched for " + searchTerm);
        }

        // True only for Enter or the search action; any other editor action is left to the default
        // handling.
        return consumed;
    }
}
