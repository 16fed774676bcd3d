/*
 * Opens a new product details page for the free gift tied to the current product. It passes the
 * gift's part number, its parent catentry id, the current catentryId and a GWP flag set to true.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

public final class ProductDetailsGwpClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsGwpClickListener(ProductDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProductDetailsPageActivity pdActivity = activity;
        Intent intent = new Intent(pdActivity.getApplicationContext(), ProductDetailsPageActivity.class);
        // The gift fields are read at click time, not at construction, so they must be filled
        // before the button is tapped.
        intent.putExtra("partNumber", pdActivity.freeGiftPartNumber);
        intent.putExtra("catentryId", pdActivity.catentryId);
        intent.putExtra("GWP", true);
        intent.putExtra("parentCatentryId", pdActivity.freeGiftParentCatentryId);
        pdActivity.startActivity(intent);
    }
}
