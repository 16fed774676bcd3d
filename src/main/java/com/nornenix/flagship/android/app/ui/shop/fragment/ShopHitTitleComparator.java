/*
 * Compares hits by title with String.compareTo, giving ascending Unicode order; e.g. Band sorts
 * before alpha.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.Comparator;

public final class ShopHitTitleComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits first1 = (ShopSearchHits) first;
        ShopSearchHits second1 = (ShopSearchHits) second;
        return first1.getTitle().compareTo(second1.getTitle());
    }
}
