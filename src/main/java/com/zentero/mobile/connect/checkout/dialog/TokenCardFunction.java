package com.zentero.mobile.connect.checkout.dialog;

import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.Token;

import java.util.function.Function;

/**
 * The card behind a stored token, or null when the token is a bank or wallet account.
 */
public final class TokenCardFunction implements Function<Token, Card> {
    /** Which call site built this function. */
    public final int kind;

    public TokenCardFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Card apply(Token token) {
        return token.c;
    }
}
