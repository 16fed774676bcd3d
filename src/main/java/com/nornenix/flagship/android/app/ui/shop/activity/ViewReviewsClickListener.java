/*
 * Click handler that opens the reviews for the current product after recording the tap with two
 * tracking calls. Nothing happens while the product id is null or empty.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;

public final class ViewReviewsClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ViewReviewsClickListener(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.productId)) {
            return;
        }
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        AnalyticsTracker.trackAction(productDetailsPageActivity, "bootsapp.viewreviews", productDetailsPageActivity.productId, productDetailsPageActivity.pageName);
        ProductDetailsPageActivity productDetailsPageActivity2 = this.activity;
        // Same action key as above with dots replaced by underscores, for the second tracker.
        productDetailsPageActivity2.sendBelritraEvent("bootsapp.viewreviews".replace(".", "_"), productDetailsPageActivity2.productId, productDetailsPageActivity2.pageName);
        // openReviews is static and takes the activity, and it runs only after both events are
        // sent.
        ProductDetailsPageActivity.openReviews(this.activity);
    }
}
