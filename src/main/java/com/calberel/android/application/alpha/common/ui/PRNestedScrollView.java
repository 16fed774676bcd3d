/*
 * Reports each scroll-position change of this scroll container to one optional listener, right
 * after the NestedScrollView superclass has handled it.
 */
package com.calberel.android.application.alpha.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class PRNestedScrollView extends NestedScrollView {
    /**
     * Holds at most one listener; setting a new one replaces the old, and null stops the
     * forwarding.
     */
    public OnScrollChangedListener listener;

    public PRNestedScrollView(Context context) {
        super(context);
    }

    public PRNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PRNestedScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        if (this.listener != null) {
            this.listener.onScrollChanged(i, i2, i3, i4);
        }
        // Smooth scrolling is switched back on after every change, so a caller that turned it off
        // loses that setting on the next scroll.
        setSmoothScrollingEnabled(true);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.listener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
