/*
 * Runs the find-stores action only when the trimmed search text is not empty, so blank input makes
 * the click do nothing. In colour or size mode a suffix must be selected first; otherwise the
 * colour border is marked as an error and nothing else happens. When the action is allowed, it
 * applies the location choice with false and records the same event twice: once through
 * AnalyticsTracker with the dotted name, and once through the fragment with the dots replaced by
 * underscores.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;

public final class FindStoresClickListener implements View.OnClickListener {

    public final ProductStoreFinderFragment searchFragment;

    public FindStoresClickListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(searchFragment.searchEditText.getText().toString().trim())) {
            if ((searchFragment.isColourMode) || (searchFragment.isSizeMode)) {
                if (TextUtils.isEmpty(searchFragment.selectedArticleSuffix)) {
                    ProductStoreFinderFragment.showColorBorderError(searchFragment);
                } else {
                    ProductStoreFinderFragment.showColorBorderNormal(searchFragment);
                    searchFragment.applyLocationChoice(false);
                    AnalyticsTracker.trackEvent(searchFragment.getActivity(), "bootsapp.FindStoresCTA", searchFragment.productId, "appPDP_FindinStore");
                    searchFragment.trackFindInStoreEvent("bootsapp.FindStoresCTA".replace(".", "_"), searchFragment.productId, "appPDP_FindinStore");
                }
            } else {
                searchFragment.applyLocationChoice(false);
                AnalyticsTracker.trackEvent(searchFragment.getActivity(), "bootsapp.FindStoresCTA", searchFragment.productId, "appPDP_FindinStore");
                searchFragment.trackFindInStoreEvent("bootsapp.FindStoresCTA".replace(".", "_"), searchFragment.productId, "appPDP_FindinStore");
            }
        }
    }
}
