/*
 * Returns the picked unit or form to the caller: the item's url and its position go into the
 * result intent, the activity records the index, and the screen closes.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.content.Intent;

import data.cache.CacheKey;
import app.itemclick.ItemClickListener;

public final class UnitAndFormItemClickListener implements ItemClickListener {
    public final UnitAndFormSelectionActivity activity;

    public UnitAndFormItemClickListener(UnitAndFormSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.itemclick.ItemClickListener
    public final void onItemClick(int position) {
        Intent updateReminder = new Intent();
        // The position must be a valid index in options, which must hold CacheKey items, or get or
        // the cast throws.
        updateReminder.putExtra("pillUnitOrFromSelectionValue", ((CacheKey) this.activity.options.get(position)).url);
        updateReminder.putExtra("pillUnitOrFromSelectionIndex", position);
        // The index is stored on the activity before finish().
        this.activity.setResult(Activity.RESULT_OK, updateReminder);
        this.activity.selectedIndex = position;
        this.activity.finish();
    }
}
