/*
 * Returns one of four results, picked by an int given at construction. Selector 0 returns the
 * string itself, 1 returns a TransactionResult's transaction, and 2 splits a string at its first
 * space into at most two parts. Any other value returns a Token's field b.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.zentero.mobile.connect.checkout.dialog.TransactionResult;
import com.zentero.mobile.connect.payment.token.Token;

import java.util.function.Function;

public final class ExtractFunction implements Function {
    public final int selector;

    public ExtractFunction(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument's type must match the selector, or the cast throws ClassCastException.
        switch(selector) {
            case 0:
                return ((String) obj).toString();
            case 1:
                return ((TransactionResult) obj).transaction;
            case 2:
                return ((String) obj).split(" ", 2);
            default:
                return ((Token) obj).b;
        }
    }
}
