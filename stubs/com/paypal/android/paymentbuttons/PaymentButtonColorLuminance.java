// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

/** Whether a button colour is light or dark (which wordmark goes on it). */
public enum PaymentButtonColorLuminance { LIGHT, DARK }
