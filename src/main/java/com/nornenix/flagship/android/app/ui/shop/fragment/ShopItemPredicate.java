/*
 * Tests an item with one of two rules picked by kind. Kind 0 treats the item as a Hit and matches
 * an empty title; any other kind treats it as a PaymentMethod and matches a null token. An item of
 * the other type throws ClassCastException.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.Hit;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.function.Predicate;

public final class ShopItemPredicate implements Predicate<Object> {
    public final int kind;

    public ShopItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        switch (kind) {
            case 0:
                Hit hit = (Hit) item;
                return TextUtils.isEmpty(hit.getTitle());
            default:
                PaymentMethod paymentMethod = (PaymentMethod) item;
                return !(paymentMethod.token != null);
        }
    }
}
