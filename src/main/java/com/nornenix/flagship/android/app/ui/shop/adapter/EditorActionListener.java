package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Positive button click listener shown when the user attempts to switch the sort order
 * (Sort By) while offline. Re-invokes the same selection logic when tapped.
 */
public final class EditorActionListener implements DialogInterface.OnClickListener {
    public final ShortByAdapter adapter;
    public final Context context;
    public final String value;

    /**
     * str is the sort value to retry with.
     */
    public EditorActionListener(ShortByAdapter shortByAdapter, Context context, String str) {
        this.adapter = shortByAdapter;
        this.context = context;
        this.value = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Retry goes back through the full connectivity check, so while still offline the same
        // dialog can appear again.
        ShortByAdapter.applySelection(adapter, context, value);
    }
}
