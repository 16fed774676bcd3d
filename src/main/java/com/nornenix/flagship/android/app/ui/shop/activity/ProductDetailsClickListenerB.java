/*
 * Click listener that opens the offer screen by handing its product details activity to
 * openOfferActivity, whatever view was tapped.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ProductDetailsClickListenerB implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsClickListenerB(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override
    public void onClick(View view) {
        ProductDetailsPageActivity.openOfferActivity(this.activity);
    }
}
