/*
 * Toggles the fragment's scroll-to-top button as the result list scrolls. Scrolling down hides it
 * and scrolling up shows it. Once the first item is visible again it is hidden, whatever the
 * direction.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ShopSearchScrollListener2 extends RecyclerView.OnScrollListener {
    public final ShopSearchResultsFragment fragment;

    public ShopSearchScrollListener2(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        ShopSearchResultsFragment shopSearchResultsFragment = this.fragment;
        // A dy of zero, as in the call after a layout pass, leaves the button as it is.
        if (dy > 0) {
            shopSearchResultsFragment.scrollUpButton.setVisibility(View.GONE);
        } else if (dy < 0) {
            shopSearchResultsFragment.scrollUpButton.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = shopSearchResultsFragment.gridLayoutManager;
        // Checked after the direction rule so being at the top wins; e.g. an upward scroll that
        // reaches item 0 ends with the button hidden.
        if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            shopSearchResultsFragment.scrollUpButton.setVisibility(View.GONE);
        }
    }
}
