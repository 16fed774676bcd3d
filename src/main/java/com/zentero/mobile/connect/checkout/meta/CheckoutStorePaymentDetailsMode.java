package com.zentero.mobile.connect.checkout.meta;

/** Whether the payment details are stored: never, after asking the user (PROMPT), or always. */
public enum CheckoutStorePaymentDetailsMode {
    NEVER,
    PROMPT,
    ALWAYS
}
