/*
 * Click handler on the product page's leaflet text. It acts only while that text reads as the
 * product tour string, and then opens the delivery details screen. The screen gets the activity's
 * product id, a product tour flag and the native favourite flag.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class ProductTourClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductTourClickListener(ProductDetailsPageActivity productDetailsPageActivity) {
        this.activity = productDetailsPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ProductDetailsPageActivity productDetailsPageActivity = this.activity;
        String text = productDetailsPageActivity.patientLeafletText.getText().toString();
        int productTour = R.string.product_tour;
        // If the text shows anything else, the click does nothing.
        if (text.equals(productDetailsPageActivity.getString(productTour)) && productDetailsPageActivity.patientLeafletText.getText().equals(productDetailsPageActivity.getString(productTour))) {
            Intent intent = new Intent();
            intent.putExtra("productIdForDysonProduct", productDetailsPageActivity.dysonProductId);
            // The product tour string itself is used as the key of this boolean extra, set to
            // true.
            intent.putExtra(productDetailsPageActivity.getString(productTour), true);
            intent.putExtra("isNativeFav", productDetailsPageActivity.isNativeFav);
            LaunchIntentManager.openDeliveryDetails(productDetailsPageActivity, intent);
        }
    }
}
