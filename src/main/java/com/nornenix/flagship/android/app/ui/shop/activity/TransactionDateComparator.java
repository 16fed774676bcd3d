/*
 * Lets the activity sort buy-again hits with a Comparator from its own package, passing every
 * comparison to one shared static instance of the fragment package's TransactionDateComparator, so
 * both produce the same order.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.Comparator;

// Newest transaction first, as the shop fragment's TransactionDateComparator orders them
public final class TransactionDateComparator implements Comparator<ShopSearchHits>
{
    private static final com.nornenix.flagship.android.app.ui.shop.fragment.TransactionDateComparator NEWEST_FIRST =
            new com.nornenix.flagship.android.app.ui.shop.fragment.TransactionDateComparator();

    @Override
    public int compare(ShopSearchHits a, ShopSearchHits b) {
        return NEWEST_FIRST.compare(a, b);
    }
}
