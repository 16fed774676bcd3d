/*
 * Clears the search field on click, then decides whether a location lookup may start. In colour or
 * size mode a suffix must already be selected; if none is, the colour border switches to its error
 * state and no lookup runs.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.text.TextUtils;
import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public ClearSearchClickListener(ProductStoreFinderFragment storeFinderFragment) {
        this.searchFragment = storeFinderFragment;
    }

    @Override
    public void onClick(View view) {
        searchFragment.searchEditText.setText("");
        if ((searchFragment.isColourMode) || (searchFragment.isSizeMode)) {
            if (TextUtils.isEmpty(searchFragment.selectedArticleSuffix)) {
                ProductStoreFinderFragment.showColorBorderError(searchFragment);
            } else {
                ProductStoreFinderFragment.showColorBorderNormal(searchFragment);
                ProductStoreFinderFragment.startLocationLookup(searchFragment);
            }
        } else {
            ProductStoreFinderFragment.startLocationLookup(searchFragment);
        }
    }
}
