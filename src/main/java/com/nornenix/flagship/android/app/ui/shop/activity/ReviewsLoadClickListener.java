/*
 * Loads the next page of reviews when tapped. It uses the adapter's item count as the offset and
 * builds the query from the activity's filter, rating and sort strings.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.manager.ProductPdpService;

public final class ReviewsLoadClickListener implements View.OnClickListener {
    public final ReviewsActivity activity;

    public ReviewsLoadClickListener(final ReviewsActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(View v) {
        // The number of reviews already shown becomes the offset; for example, 20 loaded items
        // requests results starting at offset 20.
        activity.pageOffset = activity.reviewAdapter.getItemCount();
        activity.showProgress();
        String query;
        // The rating filter is placed between the filter and sort parts only when it is non-empty.
        // ratingFilter must not be null, or equals throws.
        if (!activity.ratingFilter.equals("")) {
            query = activity.filterQuery + activity.ratingFilter
                    + activity.sortQuery;
        } else {
            query = activity.filterQuery + activity.sortQuery;
        }
        if (query.equals("")) {
            ProductPdpService.getProductReviews(
                    activity,
                    activity.productId,
                    activity.pageOffset,
                    activity.ratingCallback,
                    activity.filterQuery);
        } else {
            // Results arrive through the activity's ratingCallback.
            ProductPdpService.getProductReviews(
                    activity,
                    activity.productId,
                    activity.pageOffset,
                    activity.ratingCallback,
                    query);
        }
    }
}
