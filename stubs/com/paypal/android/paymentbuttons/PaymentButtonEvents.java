// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

import android.util.Log;

/** The analytics of the payment buttons: events are logged only, and nothing is sent. */
public final class PaymentButtonEvents {
    private static final String TAG = "PaymentButton";

    /** Records an event (e.g. "payment-button:tapped") for a button of the given funding type. */
    public void a(String eventName, String buttonType) {
        Log.d(TAG, eventName + " " + buttonType);
    }

    /** The same as {@link #a}. */
    public void sendEvent(String eventName, String buttonType) {
        a(eventName, buttonType);
    }
}
