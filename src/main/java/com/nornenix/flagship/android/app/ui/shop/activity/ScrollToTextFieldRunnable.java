package com.nornenix.flagship.android.app.ui.shop.activity;

import android.widget.EditText;

/**
 * Delayed task used when a required single-line text field is empty: it scrolls the activity's
 * scroll view vertically to that field's Y offset.
 */
final class ScrollToTextFieldRunnable implements Runnable {
    public final WriteReviewCommentActivity activity;
    public final EditText textField;

    public ScrollToTextFieldRunnable(WriteReviewCommentActivity activity, EditText textField) {
        this.activity = activity;
        this.textField = textField;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) textField.getY());
    }
}
