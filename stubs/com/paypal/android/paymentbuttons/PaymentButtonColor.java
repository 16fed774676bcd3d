// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

import android.content.Context;
import android.content.res.ColorStateList;

/** A payment button colour: its luminance (which wordmark goes on it), resource, outline and colour. */
public interface PaymentButtonColor {
    PaymentButtonColorLuminance getLuminance();

    /** The colour resource; 0 when the colour is fixed rather than a resource. */
    int getColorResId();

    boolean getHasOutline();

    ColorStateList retrieveColorResource(Context context);
}
