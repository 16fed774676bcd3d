package com.nornenix.flagship.android.app.ui.shop.fragment;

/**
 * Keeps a reference to the fragment and adds no behaviour of its own.
 */
public final class ShopSearchCallback implements ShopSearchResultsFragment.SearchFragmentListener {
    public final ShopSearchResultsFragment fragment;

    public ShopSearchCallback(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }
}
