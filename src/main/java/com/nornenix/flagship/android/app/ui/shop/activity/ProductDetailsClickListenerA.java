/*
 * Click listener that passes its stored product details activity to the static openOfferActivity
 * method; the clicked view is not used.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ProductDetailsClickListenerA implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsClickListenerA(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override
    public void onClick(View view) {
        ProductDetailsPageActivity.openOfferActivity(this.activity);
    }
}
