package com.zentero.mobile.connect.checkout.dialog;

import java.util.function.Supplier;

/** The error for a parcelled Afterpay configuration that has no consumer locale. */
public final class MissingConsumerLocaleSupplier implements Supplier<IllegalStateException> {

    /** Which read of the parcel found the value missing. */
    public final int code;

    public MissingConsumerLocaleSupplier(int code) {
        this.code = code;
    }

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("The parcel has no consumer locale (" + code + ")");
    }
}
