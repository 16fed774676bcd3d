package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.token.Token;

/**
 * What the payment provider knows of one checkout: its id and the shopper's stored payment
 * methods (tokens) that can pay it.
 */
public final class CheckoutInfo {

    @NonNull
    public final String checkoutId;
    @Nullable
    private final Token[] tokens;

    public CheckoutInfo(@NonNull String checkoutId, @Nullable Token[] tokens) {
        this.checkoutId = checkoutId;
        this.tokens = tokens;
    }

    /** The stored payment methods, or null when the checkout has none. */
    @Nullable
    public Token[] c() {
        return tokens;
    }
}
