/*
 * Touch handler that turns a finger lift into a click through performClick and consumes only that
 * event. Other actions return false, so the view's own touch handling still runs.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean z = false;
        if (MotionEvent.ACTION_UP == event.getAction()) {
            v.performClick();
            z = true;
        }
        return z;
    }
}
