/*
 * Routes the find-in-store button on the product details page. A product flagged as an opticians
 * product opens the store locator with an intent of preset extras; any other product goes through
 * the activity's own findInStore path.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;

import app.shop.TaggstarHelper;

public final class ProductDetailsFindInStoreListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public ProductDetailsFindInStoreListener(ProductDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProductDetailsPageActivity pdActivity = activity;
        // opticians is a string flag: only a case-insensitive "true" picks this branch, and null
        // or any other text falls through to findInStore.
        if (pdActivity.opticians != null && pdActivity.opticians.equalsIgnoreCase("true")) {
            pdActivity.getClass();
            // The intent names no target component here; the store-locator helper receives it
            // together with these extras.
            Intent findStoreIntent = new Intent();
            findStoreIntent.putExtra("KEY_IS_OPTICIANS_PRODUCT", true);
            findStoreIntent.putExtra("KEY_STORE_DETAIL", "");
            findStoreIntent.putExtra("HEADER_TEXT", pdActivity.getString(R.string.find_in_store));
            findStoreIntent.putExtra("KEY_FIND_IN_STORE", false);
            findStoreIntent.putExtra("isNativeFav", pdActivity.isNativeFav);
            findStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TaggstarHelper.openStoreLocator(pdActivity, findStoreIntent);
        } else {
            ProductDetailsPageActivity.findInStore(pdActivity);
        }
    }
}
