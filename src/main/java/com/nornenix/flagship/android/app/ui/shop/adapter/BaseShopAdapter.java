package com.nornenix.flagship.android.app.ui.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;

import swipe.SwipeAdapterInterface;

/**
 * Base adapter that owns a {@link SwipeManager} for its items.
 */
public abstract class BaseShopAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {

    /**
     * The Swipe manager.
     */
    public final SwipeManager delegate = new SwipeManager(this);

    /**
     * Refresh data.
     */
    public final void refreshData() {
        // Tells observers that every item may have changed, so all visible holders are bound
        // again.
        super.notifyDataSetChanged();
    }
}
