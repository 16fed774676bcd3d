package com.nornenix.flagship.android.app.ui.shop.activity;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Delayed task used when a required rating is zero: it scrolls the activity's scroll view
 * vertically to the rating bar's Y offset within its parent, with the float cast to int.
 */
final class ScrollToRatingBarRunnable implements Runnable {
    public final WriteReviewCommentActivity activity;
    public final AppCompatRatingBar ratingBar;

    public ScrollToRatingBarRunnable(WriteReviewCommentActivity activity, AppCompatRatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        activity.scrollView.scrollTo(0, (int) ratingBar.getY());
    }
}
