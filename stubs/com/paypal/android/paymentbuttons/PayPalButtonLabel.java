// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

import android.content.Context;

/** The text a PayPal button shows beside its wordmark, and on which side. */
public enum PayPalButtonLabel {
    PAYPAL(null, null),
    CHECKOUT("Checkout", Position.END),
    BUY_NOW("Buy Now", Position.END),
    PAY("Pay with", Position.START),
    PAY_LATER("Pay Later", Position.END);

    /** Where the label goes: before or after the wordmark. */
    public enum Position { START, END }

    private final String text;
    private final Position position;

    PayPalButtonLabel(String text, Position position) {
        this.text = text;
        this.position = position;
    }

    /** Null for a button without a label. */
    public Position getPosition() { return position; }

    /** The label's text; empty for a button without a label. */
    public String retrieveLabel(Context context) { return text == null ? "" : text; }
}
