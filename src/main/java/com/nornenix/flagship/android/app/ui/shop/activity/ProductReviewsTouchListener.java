/*
 * Opens the product reviews when a touch on the reviews view is released. When a product id is
 * known, the action is logged first.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import t0.AnalyticsTracker;

public final class ProductReviewsTouchListener implements View.OnTouchListener {
    public final ProductDetailsPageActivity activity;

    /**
     * Constructor for a listener tied to the supplied host activity
     * instance.
     *
     * @param instance An instance of the hosting activity.
     */
    public ProductReviewsTouchListener(
            final ProductDetailsPageActivity instance) {
        activity = instance;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        // Only the release acts, so a tap opens reviews once rather than on both press and
        // release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!TextUtils.isEmpty(activity.productId)) {
                AnalyticsTracker.trackProductAction(activity, "bootsapp.viewreviews",
                        activity.productId, activity.pageName);
                activity.sendBelritraEvent("bootsapp.viewreviews".replace(".",
                        "_"), activity.productId, activity.pageName);
                ProductDetailsPageActivity.openReviews(activity);
            }
        }
        // Returning true for every event consumes the whole gesture, so the view's own click and
        // long-press handling never sees it.
        return true;
    }
}
