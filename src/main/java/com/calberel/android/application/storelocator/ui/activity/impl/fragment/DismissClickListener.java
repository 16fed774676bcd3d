/*
 * Click handler that closes the store finder fragment's bottom sheet dialog; the dialog field must
 * already be set when the click arrives.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public DismissClickListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onClick(View view) {
        searchFragment.bottomSheetDialog.dismiss();
    }
}
