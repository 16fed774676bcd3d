/*
 * Orders search hits by current price, lowest first, using Double comparison.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.Comparator;

public final class ShopHitCurrentPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits o1 = (ShopSearchHits) first;
        ShopSearchHits o2 = (ShopSearchHits) second;
        // Compared as numbers, so e.g. 4.99 sorts before 12.5.
        Double current = Double.valueOf(o1.getPricing().getCurrent().getValue());
        Double current1 = Double.valueOf(o2.getPricing().getCurrent().getValue());
        return current.compareTo(current1);
    }
}
