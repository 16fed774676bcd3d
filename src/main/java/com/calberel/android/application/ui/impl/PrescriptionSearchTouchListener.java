/*
 * When the search field is touched while it holds text, shows the clear icon, the cursor and the
 * keyboard; an empty field is left as it is.
 */
package com.calberel.android.application.ui.impl;

import android.view.MotionEvent;
import android.view.View;

import app.appstate.NetworkHelper;

public final class PrescriptionSearchTouchListener implements View.OnTouchListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchTouchListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = PrescriptionSearchByNameActivity.minimumSearchLength;
        PrescriptionSearchByNameActivity activity = this.activity;

        if (activity.getSearchText().length() > 0) {
            // show the clear button
            activity.setCloseIconVisible(true);
            activity.searchField.setCursorVisible(true);

            NetworkHelper.showKeyboard(activity, activity.searchField);

        }
        // Returns false so the field still gets its own EditText touch handling after this runs.
        return false;

    }
}
