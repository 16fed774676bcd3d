package com.zentero.mobile.connect.checkout.dialog;

import java.util.function.Supplier;

/**
 * The error for a value the card form needs but does not have: kind 1 is a view used before its
 * presenter was bound, kind 2 a card number that was not entered, any other kind a missing value.
 */
public final class MissingValueSupplier implements Supplier<IllegalStateException> {
    public final int kind;

    public MissingValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public IllegalStateException get() {
        switch (kind) {
            case 1:
                return new IllegalStateException("The presenter is not bound yet");
            case 2:
                return new IllegalStateException("The card number is missing");
            default:
                return new IllegalStateException("A required value is missing (" + kind + ")");
        }
    }
}
