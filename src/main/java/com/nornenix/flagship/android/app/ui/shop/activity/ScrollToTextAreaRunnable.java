package com.nornenix.flagship.android.app.ui.shop.activity;

import android.widget.EditText;

/**
 * Delayed task used when a required text area is empty or too short: it scrolls the activity's
 * scroll view vertically to the area's Y offset.
 */
final class ScrollToTextAreaRunnable implements Runnable {
    public final WriteReviewCommentActivity activity;
    public final EditText textArea;

    public ScrollToTextAreaRunnable(WriteReviewCommentActivity activity, EditText textArea) {
        this.activity = activity;
        this.textArea = textArea;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) textArea.getY());
    }
}
