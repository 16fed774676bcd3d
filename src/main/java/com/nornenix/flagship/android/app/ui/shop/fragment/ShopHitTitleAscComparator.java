/*
 * Sorts hits by title with String natural order, which is case-sensitive: uppercase comes first,
 * so Zinc precedes apple.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.Comparator;

public final class ShopHitTitleAscComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits first1 = (ShopSearchHits) first;
        ShopSearchHits second1 = (ShopSearchHits) second;
        return first1.getTitle().compareTo(second1.getTitle());
    }
}
