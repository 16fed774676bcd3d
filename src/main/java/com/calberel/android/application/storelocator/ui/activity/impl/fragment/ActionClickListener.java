/*
 * Click handler that keeps only a reference to the product store finder fragment; every click asks
 * that fragment to show its selection sheet.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public ActionClickListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onClick(View view) {
        searchFragment.showSelectionSheet();
    }
}
