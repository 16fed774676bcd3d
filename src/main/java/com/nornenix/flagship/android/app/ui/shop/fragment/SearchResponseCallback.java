/*
 * Applies a shop search result to ShopSearchResultsFragment by reading and writing its fields
 * directly. On success the response is cast to ShopSearchResponseV2, the list is made visible and
 * the fragment handles the rest. On failure it resets filter state, hides the loader, redraws any
 * earlier hits and shows a connection-error alert whose OK button goes through
 * BackOnErrorDialogListener.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.calberel.android.cui.Alert;

import java.util.HashMap;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class SearchResponseCallback implements ResponseCallback {
    public final ShopSearchResultsFragment fragment;

    public SearchResponseCallback(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }

    @Override
    public final void onFailure(int errorId, String errorMessage) {
        ShopSearchResultsFragment shopSearchResultsFragment = this.fragment;
        // Stops when the activity is missing, finishing or destroyed, or the fragment is detached,
        // because getString and the alert need a live, attached host.
        if (shopSearchResultsFragment.getActivity() == null || shopSearchResultsFragment.getActivity().isFinishing()) {
            return;
        }
        if (shopSearchResultsFragment.getActivity().isDestroyed() || !shopSearchResultsFragment.isAdded()) {
            return;
        }
        // Both maps are replaced, so filters chosen before the failed request are dropped.
        shopSearchResultsFragment.selectedFilterElements = new HashMap<>();
        shopSearchResultsFragment.filterMap = new HashMap<>();
        shopSearchResultsFragment.loader.setVisibility(View.GONE);
        // Only a non-empty earlier result list is redrawn and shown; with no hits the list and
        // header stay as they were.
        if (shopSearchResultsFragment.hits != null && !shopSearchResultsFragment.hits.isEmpty()) {
            shopSearchResultsFragment.updateAdapterData();
            shopSearchResultsFragment.sortFilterHeader.setVisibility(View.VISIBLE);
            shopSearchResultsFragment.resultsRecyclerView.setVisibility(View.VISIBLE);
        }
        Alert.showDialog(shopSearchResultsFragment.getActivity(), shopSearchResultsFragment.getString(R.string.connection_error_alert_title), shopSearchResultsFragment.getString(R.string.connection_error_alert_msg), shopSearchResultsFragment.getString(R.string.alert_button_ok), new BackOnErrorDialogListener(this), null, null);
    }

    @Override
    public final void onSuccess(Object object) {
        ShopSearchResponseV2 shopSearchResponseV2 = (ShopSearchResponseV2) object;
        ShopSearchResultsFragment shopSearchResultsFragment = this.fragment;
        shopSearchResultsFragment.resultsRecyclerView.setVisibility(View.VISIBLE);
        shopSearchResultsFragment.handleSearchResponse(shopSearchResponseV2);
    }
}
