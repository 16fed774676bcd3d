package com.zentero.mobile.connect.checkout.dialog;

import java.util.function.Supplier;

/** The error for a parcelled Afterpay configuration that has no locale. */
public final class MissingLocaleSupplier implements Supplier<IllegalStateException> {

    /** Which read of the parcel found the value missing. */
    public final int code;

    public MissingLocaleSupplier(int code) {
        this.code = code;
    }

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("The parcel has no locale (" + code + ")");
    }
}
