/*
 * RecyclerView scroll listener for the shop search fragment. It acts only on the dragging state;
 * idle and settling changes go only to the superclass.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopSearchScrollListener extends RecyclerView.OnScrollListener {
    public final ShopSearchWidgetFragment fragment;

    public ShopSearchScrollListener(ShopSearchWidgetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The keyboard closes as soon as the
        // user starts dragging the list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            ShopSearchWidgetFragment.hideSoftKeyboard(fragment);
        }
    }
}
