/*
 * Click handler that does nothing; a view given it consumes clicks.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

public final class ShopPharmacyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //noop
    }
}
