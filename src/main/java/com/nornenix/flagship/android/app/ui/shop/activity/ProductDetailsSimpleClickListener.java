/*
 * Forwards any tap to the static openOfferActivity of the product details activity this listener
 * was built with; the tapped view is ignored.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ProductDetailsSimpleClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsSimpleClickListener(ProductDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProductDetailsPageActivity.openOfferActivity(activity);
    }
}
