package com.nornenix.flagship.android.app.ui.shop.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On every scroll-state change of the sponsored row's list, asks the owning RichRelevanceFragment
 * to send on-view beacons, using the layout manager the list was given.
 */
public final class RecommendationScrollListener extends RecyclerView.OnScrollListener {
    public final RichRelevanceFragment fragment;
    public final LinearLayoutManager layoutManager;

    public RecommendationScrollListener(final RichRelevanceFragment fragment, final LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int defaultRow = RichRelevanceFragment.DEFAULT_ROW;
        // This runs for every state, dragging and idle included. Repeated calls send nothing new
        // for hits whose beacon is already emptied.
        this.fragment.sendOnViewBeacons(this.layoutManager);
    }
}
