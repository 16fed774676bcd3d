/*
 * Tells the results grid how many spans each position takes, so two positions stretch across the
 * full width.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ShopSearchResultsFragment fragment;

    public HeaderSpanSizeLookup(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        // Position 0 and position loadMoreThreshold + 1 take every span; e.g. threshold 20 with 2
        // columns gives positions 0 and 21 a span of 2, all others 1.
        return (position == this.fragment.loadMoreThreshold + 1 || position == 0) ? this.fragment.gridLayoutManager.getSpanCount() : 1;
    }
}
