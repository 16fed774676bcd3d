/*
 * Click handler for one color filter row. On click it reads the FilterElements at the stored
 * position from the adapter's items list and passes it, with the stored holder, to
 * toggleSelection.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;

public final class FilterClickListener implements View.OnClickListener
{
    @NonNull
    public final FilterColorAdapter filterAdapter;
    @NonNull
    public final FilterColorAdapter.ColorViewHolder holder;
    public final int position;

    public FilterClickListener(@NonNull final FilterColorAdapter filterAdapter, @NonNull final FilterColorAdapter.ColorViewHolder holder,
        final int position)
    {
        this.filterAdapter = filterAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View view)
    {
        // The position is fixed at creation. If items changes afterwards, a click acts on whatever
        // element now sits at that index, and an index past the end throws.
        final FilterElements item = this.filterAdapter.items.get(this.position);
        this.filterAdapter.toggleSelection(this.holder, item);
    }
}
