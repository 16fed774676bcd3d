/*
 * Runs when the filter dialog appears and attaches the Apply and Clear handlers to its buttons,
 * passing itself so both can reach the activity and the filter names. The handlers go on after
 * show instead of through the builder, so a button tap keeps the dialog open unless the handler
 * dismisses it.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.content.DialogInterface;

/**
 * Dialog.OnShowListener that wires the positive/negative filter button click
 * listeners to the filter dialog.
 */
public final class FilterDialogShowListener implements DialogInterface.OnShowListener {

    public final StoreLocatorActivity activity;
    /**
     * Filter names in display order; entry i goes with activity.filterChecked[i].
     */
    public final String[] items;

    public FilterDialogShowListener(StoreLocatorActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        StoreLocatorActivity host = activity;
        host.filterDialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new FilterApplyClickListener(this));
        host.filterDialog
                .getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(new FilterClearClickListener(this));
    }
}
