/*
 * Asks for a delayed keyboard hide whenever the wrapped NestedScrollView is touched, and never
 * consumes the touch so scrolling still works.
 */
package com.calberel.android.application.ui.impl;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.calberel.android.cui.util.DeviceUtils;

public final class ScrollViewTouchListener implements View.OnTouchListener {
    /**
     * Holds the scroll view that is passed to hideKeyboardDelayed.
     */
    public final NestedScrollView activity;

    public ScrollViewTouchListener(NestedScrollView activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        NestedScrollView view = this.activity;
        DeviceUtils.hideKeyboardDelayed(view);
        return false;
    }
}
