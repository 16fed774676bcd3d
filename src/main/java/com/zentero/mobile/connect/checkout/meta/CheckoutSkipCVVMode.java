package com.zentero.mobile.connect.checkout.meta;

/** When an optional CVV may be left out: never, always, or only for stored cards. */
public enum CheckoutSkipCVVMode {
    NEVER,
    ALWAYS,
    FOR_STORED_CARDS
}
