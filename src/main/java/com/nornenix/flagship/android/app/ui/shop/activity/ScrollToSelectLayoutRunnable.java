package com.nornenix.flagship.android.app.ui.shop.activity;

import android.widget.LinearLayout;

/**
 * Delayed task used when a required select field has no pick: it scrolls the activity's scroll
 * view vertically to the Y offset of that field's row container.
 */
final class ScrollToSelectLayoutRunnable implements Runnable {

    public final WriteReviewCommentActivity activity;
    public final LinearLayout linearLayout;

    public ScrollToSelectLayoutRunnable(WriteReviewCommentActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.linearLayout = layout;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) linearLayout.getY());
    }
}
