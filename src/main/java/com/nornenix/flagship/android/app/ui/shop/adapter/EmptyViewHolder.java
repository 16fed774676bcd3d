package com.nornenix.flagship.android.app.ui.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Built with no item view. The class is final, so this constructor can only be called from
     * within this package.
     */
    protected EmptyViewHolder() {
        super(null);
    }
}
