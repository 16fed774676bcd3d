/*
 * Reports one child review as inappropriate when its flag control is tapped. On click it passes
 * the owner's listener three values: the in-appropriate label, the id of the review at the stored
 * position, and the review-comment label.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import app.database2.AppContextHolder;

public final class ReportReviewClickListener implements View.OnClickListener {
    public final ChildReviewAdapter owner;
    public final int position;

    public ReportReviewClickListener(ChildReviewAdapter childReviewAdapter, int i) {
        this.owner = childReviewAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChildReviewAdapter childReviewAdapter = this.owner;
        // The position was captured at bind time and indexes the owner's review list.
        childReviewAdapter.listener.onReviewAction(childReviewAdapter.context.getString(R.string.in_appropriate), ((RatingResponseModel.ProductReviewsDetailModel) childReviewAdapter.reviews.get(this.position)).getId(), AppContextHolder.context.getString(R.string.review_comment));
    }
}
