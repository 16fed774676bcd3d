package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;

import app.database2.AppContextHolder;

/**
 * The Class NegativeVoteListener
 */
public final class NegativeVoteListener implements View.OnClickListener {

    /**
     * Houses the parent recycler view Adapter object enclosing the required data.
     *
     * @see ChildReviewAdapter
     */
    public final ChildReviewAdapter listAdapter;

    /**
     * Provides the model containing rating data.
     */
    public final RatingResponseModel.ProductReviewsDetailModel review;

    public final int position;

    /**
     * this constructor instantiates the {@link NegativeVoteListener}
     * for the given adapter, review and position.
     */
    public NegativeVoteListener(final ChildReviewAdapter adapter,
        final RatingResponseModel.ProductReviewsDetailModel review, final int position) {
        listAdapter = adapter;
        this.review = review;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Feedback is sent only when isFlagged returns false for the helpfulness type, so taps
        // after a review is flagged send nothing.
        String helpfulness = AppContextHolder.context.getString(R.string.helpfulness);

        RatingResponseModel.ProductReviewsDetailModel currentReview = review;
        ChildReviewAdapter adapter = listAdapter;
        String negative;
        if (!adapter.isFlagged(currentReview, helpfulness)) {
            negative = adapter.context.getString(R.string.negative);
            // The id is read from adapter.reviews at the stored position rather than from review,
            // so position must stay valid for that list.
            RatingResponseModel.ProductReviewsDetailModel detail = adapter.reviews.get(position);
            String id = detail.getId();
            String reviewComment = AppContextHolder.context.getString(R.string.review_comment);
            adapter.listener.onReviewAction(negative, id, reviewComment);
        }
    }
}
