/*
 * Gives the product page's store button two roles, chosen by its current label. It either finds
 * the product in a store or opens the opticians appointment URL read from the Shop configuration.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.ui.shop.R;

public final class StoreActionClickListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public StoreActionClickListener(final ProductDetailsPageActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(View view) {
        // The label is compared with string resources, and a label that matches neither resource
        // does nothing.
        if (activity.findInStoreButton.getText()
                .equals(activity.getString(R.string.find_in_store))) {
            ProductDetailsPageActivity.findInStore(activity);
        } else if (activity.findInStoreButton.getText().equals(
                activity.getString(R.string.str_book_an_eye_test))) {
            // Any exception from reading the URL or opening it is only printed.
            try {
                activity.openWebUrl(AppConfig.value("Shop",
                        "pdpOpticiansAppointmentsUrl"));

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
