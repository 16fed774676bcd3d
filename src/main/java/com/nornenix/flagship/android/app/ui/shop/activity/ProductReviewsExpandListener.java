package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;

/**
 * Opens the reviews from the expand control, logging the action to both analytics calls first.
 */
public final class ProductReviewsExpandListener implements View.OnClickListener {

    public final ProductDetailsPageActivity activity;

    /**
     * Constructor for a listener tied to the supplied host activity
     * instance.
     *
     * @param instance An instance of the hosting activity.
     */
    public ProductReviewsExpandListener(final ProductDetailsPageActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(View view) {
        // Without a product id, nothing is logged and the reviews do not open.
        if (!TextUtils.isEmpty(activity.productId)) {
            AnalyticsTracker.trackProductAction(activity, "bootsapp.reviewsexpand",
                    activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.reviewsexpand".replace(".", "_"),
                    activity.productId, activity.pageName);
            ProductDetailsPageActivity.openReviews(activity);
        }
    }
}
