/*
 * Predicate for removeIf that matches a search hit whose parent, mapped through
 * ShopUtils.getParentPartNumber, equals the stored part number.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.Objects;
import java.util.function.Predicate;

public final class ShopHitParentMatcher implements Predicate {
    public final String parentPartNumber;

    public ShopHitParentMatcher(String str) {
        this.parentPartNumber = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        ShopSearchHits shopSearchHits = (ShopSearchHits) obj;
        // Null hits and hits without a parent never match; Objects.equals lets a null stored
        // number match a null mapped result.
        return shopSearchHits != null && shopSearchHits.getParent() != null && Objects.equals(ShopUtils.getParentPartNumber(shopSearchHits.getParent()), this.parentPartNumber);
    }
}
