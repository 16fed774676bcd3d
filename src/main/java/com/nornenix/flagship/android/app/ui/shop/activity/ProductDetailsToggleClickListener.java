/*
 * Opens the variant bottom sheet of the product details activity on any tap, passing false every
 * time; the tapped view is not used.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class ProductDetailsToggleClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsToggleClickListener(ProductDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = ProductDetailsPageActivity.DEFAULT_CODE;
        activity.showVariantBottomSheet(false);
    }
}
