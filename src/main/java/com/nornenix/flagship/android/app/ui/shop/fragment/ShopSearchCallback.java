package com.nornenix.flagship.android.app.ui.shop.fragment;

/**
 * Passes the list events on to its fragment and adds no behaviour of its own.
 */
public final class ShopSearchCallback implements ShopSearchResultsFragment.SearchFragmentListener {
    public final ShopSearchResultsFragment fragment;

    public ShopSearchCallback(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }

    @Override
    public void onPageReset() {
        fragment.onPageReset();
    }

    @Override
    public void onSortReset() {
        fragment.onSortReset();
    }

    @Override
    public void onSearchTextSet(String text) {
        fragment.onSearchTextSet(text);
    }
}
