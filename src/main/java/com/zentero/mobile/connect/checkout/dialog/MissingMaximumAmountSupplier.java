package com.zentero.mobile.connect.checkout.dialog;

import java.util.function.Supplier;

/** The error for a parcelled Afterpay configuration that has no maximum amount. */
public final class MissingMaximumAmountSupplier implements Supplier<IllegalStateException> {

    /** Which read of the parcel found the value missing. */
    public final int code;

    public MissingMaximumAmountSupplier(int code) {
        this.code = code;
    }

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("The parcel has no maximum amount (" + code + ")");
    }
}
