/*
 * Ascending sort of hits by current price; a lower price gives a negative result.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.Comparator;

public final class ShopHitPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits obj1 = (ShopSearchHits) first;
        ShopSearchHits obj2 = (ShopSearchHits) second;
        Double current = Double.valueOf(obj1.getPricing().getCurrent().getValue());
        Double next = Double.valueOf(obj2.getPricing().getCurrent().getValue());
        // Double.compareTo places NaN after every number and -0.0 before 0.0, keeping the order
        // consistent.
        return current.compareTo(next);
    }
}
