/*
 * Routes CTA touch events: each action goes to the item callback when set, the view becomes
 * lastTouchedView, and the fragment's gesture detector decides the return value.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.MotionEvent;
import android.view.View;

import com.nornenix.flagshiproi.android.R;

public final class CtaTouchListener implements View.OnTouchListener {

    public final CtaLongClickListener longClickListener;

    public CtaTouchListener(CtaLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
	public final boolean onTouch(View v, MotionEvent event) {
        if (this.longClickListener.itemFragment.callback != null) {
            ((PromoCallbackAdapter) this.longClickListener.itemFragment.callback).onTouchAction(event.getAction());
        }
        // onSingleTapConfirmed checks this view's id to decide whether a tap is handled.
        this.longClickListener.itemFragment.lastTouchedView = v;
        String pageTitle = (String) v.getTag(R.id.page_title);
        String navUrl = (String) v.getTag(R.id.page_nav_url);
        return this.longClickListener.itemFragment.gestureDetector.onTouchEvent(event);
    }
}
