package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

/**
 * Click listener registered on each filter row in the RecyclerView.
 *
 * <p>When tapped, delegates to {@link ShopFilterAdapter#toggleSelection} to toggle the checked
 * state of the row and record/remove the filter from the active filter selection.
 */
public final class FilterItemClickListener implements View.OnClickListener {

    public final ShopFilterAdapter adapter;
    public final ShopFilterAdapter.FilterViewHolder holder;
    public final int i;

    /**
     * @param adapter the adapter managing selection state
     * @param holder  {@link ShopFilterAdapter.FilterViewHolder} for the row being clicked
     * @param i       position of the row in the data list
     */
    public FilterItemClickListener(ShopFilterAdapter adapter, ShopFilterAdapter.FilterViewHolder holder, int i) {
        // i is the position in adapter.items at bind time.
        this.adapter = adapter;
        this.holder = holder;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        // publishResults calls notifyDataSetChanged, so rows are rebound with fresh positions
        // after each filter.
        adapter.toggleSelection(holder, i);
    }
}
