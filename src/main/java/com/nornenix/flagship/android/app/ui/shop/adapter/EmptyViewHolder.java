package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the given item view, which must not be null. The class is final, so this constructor
     * can only be called from within this package.
     */
    protected EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
