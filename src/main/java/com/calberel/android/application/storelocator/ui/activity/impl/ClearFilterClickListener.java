/*
 * Click listener that clears the filter adapter's selected entries, redraws its list and empties
 * the activity's selectedFilterNames, so no filter criterion stays chosen.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

import storefilter.StoreFilterAdapter;

/**
 * Resets all selected filter criteria.
 */

public final class ClearFilterClickListener implements View.OnClickListener {
    public final StoreLocatorActivity activity;

    public ClearFilterClickListener(final StoreLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final StoreFilterAdapter adapter = activity.filterFragment.adapter;

        // The adapter or its selection set may not exist yet; the name list is cleared either way.
        if (null != adapter) {
            if (null != adapter.selected) {
                adapter.selected.clear();
            }
            activity.filterFragment.adapter.notifyDataSetChanged();
        }

        activity.selectedFilterNames.clear();
    }
}
