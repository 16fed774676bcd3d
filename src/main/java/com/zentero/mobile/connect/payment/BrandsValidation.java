package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** The card-entry rules per payment brand; a brand without its own rules gets the default ones. */
public final class BrandsValidation {
    private final Map<String, CardBrandInfo> rules = new HashMap<>();

    /** Sets the rules of one brand. */
    public void put(@NonNull String brand, @NonNull CardBrandInfo info) {
        rules.put(brand, info);
    }

    /** The rules of the brand, or the default rules when it has none. */
    @NonNull
    public CardBrandInfo getBrandInfo(@Nullable String brand) {
        CardBrandInfo info = brand == null ? null : rules.get(brand);
        return info != null ? info : new CardBrandInfo();
    }
}
