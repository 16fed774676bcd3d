/*
 * Forwards each touch action on the container to the item fragment's callback when one is set,
 * where ACTION_UP restarts the banner auto-scroll, and then returns whatever the fragment's shared
 * gesture detector makes of the event.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.MotionEvent;
import android.view.View;

public final class ContainerTouchListener implements View.OnTouchListener {

    public final ContainerLongClickListener longClickListener;

    public ContainerTouchListener(ContainerLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (this.longClickListener.itemFragment.callback != null) {
            ((PromoCallbackAdapter) this.longClickListener.itemFragment.callback).onTouchAction(event.getAction());
		}
		return this.longClickListener.itemFragment.gestureDetector.onTouchEvent(event);
	}
}
