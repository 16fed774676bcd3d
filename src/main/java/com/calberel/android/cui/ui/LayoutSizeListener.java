package com.calberel.android.cui.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BottomSheet owner;

    public LayoutSizeListener(BottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }

    /**
     * One-shot: it unregisters first, so the resize below does not trigger it again.
     */
    @Override
    public final void onGlobalLayout() {
        BottomSheet gridView = this.owner;
        gridView.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup container = gridView.container;
        // With no children this is -1, getChildAt returns null, and the size is left unchanged.
        int count = container.getChildCount() - 1;
        View child = container.getChildAt(count);
        if (child != null) {
            View containerView = gridView.container;
            int bottom = child.getBottom();
            int padding = child.getPaddingBottom();
            // Full width, with height at the last child's bottom plus its
            // bottom padding. For example, a bottom of 480 px and padding of 16 px give 496 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottom + padding);
            containerView.setLayoutParams(layoutParams);
        }
    }
}
