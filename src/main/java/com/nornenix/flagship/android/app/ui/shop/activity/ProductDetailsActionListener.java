package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

/**
 * Adds the current product to favourites. No analytics or checks happen here.
 */
public final class ProductDetailsActionListener implements View.OnClickListener{
    public final ProductDetailsPageActivity activity;

    /**
     * Constructor for a listener tied to the supplied host activity
     * instance.
     *
     * @param instance An instance of the hosting activity.
     */
    public ProductDetailsActionListener(final ProductDetailsPageActivity instance) {
        activity = instance;
    }

    @Override
    public void onClick(final View view) {
        ProductDetailsPageActivity.addToFavourites(activity);
    }
}
