/*
 * On any touch of the results list, asks DeviceUtils to hide the keyboard after a delay.
 */
package com.calberel.android.application.ui.impl;

import android.view.MotionEvent;
import android.view.View;

import com.calberel.android.cui.util.DeviceUtils;

public final class PrescriptionSearchListTouchListener implements View.OnTouchListener {
    public final PrescriptionSearchByNameActivity activity;

    public PrescriptionSearchListTouchListener(PrescriptionSearchByNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DeviceUtils.hideKeyboardDelayed(activity.resultsRecyclerView);
        // Returning false leaves the touch to the list's own scrolling.
        return false;
    }
}
