package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

/**
 * Runs a store search for the current query when clicked.
 */

public final class SearchClickListener implements View.OnClickListener {
    public final StoreLocatorActivity activity;

    public SearchClickListener(final StoreLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The query is read when the click happens, so it reflects the activity's latest
        // searchQuery.
        activity.runStoreSearch(activity.searchQuery);
    }
}
