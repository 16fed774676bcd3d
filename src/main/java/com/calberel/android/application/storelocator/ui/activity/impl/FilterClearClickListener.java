package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

/**
 * OnClickListener for the filter dialog's negative (Clear) button.
 * Resets all filter checkbox states and syncs the ListView check state.
 */
public final class FilterClearClickListener implements View.OnClickListener {

    public final FilterDialogShowListener listener;

    public FilterClearClickListener(FilterDialogShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Unchecks both the array and the visible list. Changing only the array would leave the
        // checkboxes showing their old state.
        for (int i = 0; i < listener.items.length; i++) {
            StoreLocatorActivity host = listener.activity;
            host.filterChecked[i] = false;
            host.filterDialog.getListView().setItemChecked(i, listener.activity.filterChecked[i]);
        }
    }
}
