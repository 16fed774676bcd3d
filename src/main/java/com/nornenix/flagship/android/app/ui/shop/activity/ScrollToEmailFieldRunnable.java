package com.nornenix.flagship.android.app.ui.shop.activity;

import android.widget.EditText;

/**
 * Delayed task from email validation that moves the activity's scroll view so its vertical offset
 * equals the email field's Y position within its parent, truncated to int.
 */
final class ScrollToEmailFieldRunnable implements Runnable {

    public final WriteReviewCommentActivity activity;
    public final EditText emailField;

    public ScrollToEmailFieldRunnable(WriteReviewCommentActivity activity, EditText emailField) {
        this.activity = activity;
        this.emailField = emailField;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) emailField.getY());
    }
}
