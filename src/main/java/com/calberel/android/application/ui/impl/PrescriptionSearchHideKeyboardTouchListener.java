/*
 * Hides the soft keyboard whenever the attached view is touched, using the search field's window
 * token.
 */
package com.calberel.android.application.ui.impl;

import android.view.MotionEvent;
import android.view.View;

import app.appstate.NetworkHelper;

public final class PrescriptionSearchHideKeyboardTouchListener implements View.OnTouchListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchHideKeyboardTouchListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PrescriptionSearchByNameActivity activity = this.activity;
        NetworkHelper.hideKeyboard(activity, activity.searchField.getWindowToken());
        // Returns false so the touch is not consumed and the view still gets its normal scroll or
        // click handling.
        return false;
    }
}
