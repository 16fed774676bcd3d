/*
 * Opens the write-review flow from the reviews screen. The title is the review string resource and
 * the second argument is an empty string.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class WriteReviewClickListener implements View.OnClickListener {
    public final ReviewsActivity activity;

    public WriteReviewClickListener(final ReviewsActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(View view) {
        int review = R.string.review;
        String title = activity.getString(review);
        int defaultCode = ReviewsActivity.ZERO;
        activity.openWriteReview(title, "");
    }
}
