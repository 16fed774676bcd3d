/*
 * Handles the filter dialog's Apply button. It closes the dialog and joins the names of the
 * checked filters into one comma-separated string. That string is logged as an analytics action
 * when NetworkHelper.resources is set, and it is stored as the activity's selectedFilters. If a
 * query or a nonzero latitude exists, the search runs again and an expanded list panel collapses.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.text.TextUtils;
import android.view.View;

import com.calberel.android.application.common.Constants;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.calberel.mobile.android.storelocator.R;

import app.appstate.NetworkHelper;

import java.util.HashMap;

/**
 * OnClickListener for the filter dialog's positive (Apply) button.
 * Collects checked filter categories, fires an analytics action by
 * resource key, updates StoreLocatorActivity.selectedFilters,
 * and triggers a fresh store search if location data is available.
 */
public final class FilterApplyClickListener implements View.OnClickListener {

    public final FilterDialogShowListener listener;

    public FilterApplyClickListener(FilterDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        FilterDialogShowListener dl = listener;
        dl.activity.filterDialog.dismiss();

        StringBuilder selectedFilters = new StringBuilder();
        int index = 0;
        StoreLocatorActivity host = dl.activity;
        // Flags and names pair by index. For example, items [A, B, C] with flags [true, false,
        // true] build "A,C,", which the trim below turns into "A,C".
        for (boolean checked : host.filterChecked) {
            if (checked) {
                selectedFilters.append(dl.items[index] + ",");
            }
            index++;
        }

        String filterString = selectedFilters.toString();
        if (!TextUtils.isEmpty(filterString)) {
            // Drops the trailing comma. With nothing checked the string stays empty, and
            // selectedFilters is set to that empty string.
            filterString = filterString.substring(0, filterString.lastIndexOf(","));
        }

        HashMap analyticsParams =
                androidx.compose.ui.node.BuilderHelpers.singleEntryMap("Store_Locator_Filters_Applied", filterString);
        int actionResId = R.string.omnitureStoreLocatorApplyFilter;
        host.getApplication();
        if (NetworkHelper.resources != null) {
            HashMap allParams = new HashMap<>();
            allParams.putAll(analyticsParams);
            com.android.volley.toolbox.LogAndTrack.trackAction(NetworkHelper.resources.getString(actionResId), allParams);
        }

        host.selectedFilters = filterString;

        // Searches again only when there is something to search from: a query text, or a latitude
        // other than 0.0 (onEditorAction sets it to 0.0 before a text search).
        if (!TextUtils.isEmpty(host.searchQuery) || host.latitude != 0.0) {
            host.startSearch(host.searchQuery);

            ParallaxLayout panel = host.finderFragment.slidingLayout;
            boolean panelExpanded;
            if (panel != null) {
                panelExpanded = panel.isExpanded();
            } else {
                panelExpanded = false;
            }

            if (panelExpanded) {
                ParallaxLayout closeLayout = host.finderFragment.slidingLayout;
                if (closeLayout != null) {
                    closeLayout.collapsePanel();
                }
            }
        }
    }
}
