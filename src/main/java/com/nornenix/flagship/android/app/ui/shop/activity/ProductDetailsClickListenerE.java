/*
 * Click listener that sends its product details activity to the static openOfferActivity on every
 * click, with no use of the view.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ProductDetailsClickListenerE implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsClickListenerE(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override
    public void onClick(View view) {
        ProductDetailsPageActivity.openOfferActivity(this.activity);
    }
}
