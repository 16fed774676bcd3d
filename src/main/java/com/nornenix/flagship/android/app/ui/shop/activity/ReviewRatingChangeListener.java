package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Any rating change, by the user or by code, clears the validation flag. It also hides the error
 * view named by viewId.
 */
public final class ReviewRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final WriteReviewCommentActivity activity;
    public final int viewId;

    public ReviewRatingChangeListener(WriteReviewCommentActivity writeReviewCommentActivity, int i10) {
        this.activity = writeReviewCommentActivity;
        this.viewId = i10;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f4, boolean z9) {
        this.activity.hasValidationError = false;
        ((TextView) this.activity.formContainer.findViewById(this.viewId)).setVisibility(View.GONE);
    }
}
