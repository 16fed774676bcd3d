/*
 * Touch listener that passes each event and its view to SnappingRecyclerView.a and returns that
 * result as whether the touch is consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class e implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.a(motionEvent, view);
    }
}
