/*
 * Posted task that sets the activity's scroll view to the checkbox's Y offset inside its parent
 * row, truncated to int, with horizontal scroll left at zero.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.widget.CheckBox;

final class ScrollToCheckBoxRunnable implements Runnable {
    public final WriteReviewCommentActivity activity;
    public final CheckBox termsCheck;

    public ScrollToCheckBoxRunnable(WriteReviewCommentActivity activity, CheckBox termsCheck) {
        this.activity = activity;
        this.termsCheck = termsCheck;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) termsCheck.getY());
    }
}
