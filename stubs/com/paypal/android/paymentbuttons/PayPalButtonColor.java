// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

import android.content.Context;
import android.content.res.ColorStateList;

/** The colours of the PayPal buttons, as fixed brand colours (this stand-in carries no resources). */
public enum PayPalButtonColor implements PaymentButtonColor {
    GOLD(0xFFFFC439, PaymentButtonColorLuminance.LIGHT, false),
    WHITE(0xFFFFFFFF, PaymentButtonColorLuminance.LIGHT, true),
    BLACK(0xFF000000, PaymentButtonColorLuminance.DARK, false),
    SILVER(0xFFEEEEEE, PaymentButtonColorLuminance.LIGHT, false),
    BLUE(0xFF0070E0, PaymentButtonColorLuminance.DARK, false);

    private final int argb;
    private final PaymentButtonColorLuminance luminance;
    private final boolean hasOutline;

    PayPalButtonColor(int argb, PaymentButtonColorLuminance luminance, boolean hasOutline) {
        this.argb = argb;
        this.luminance = luminance;
        this.hasOutline = hasOutline;
    }

    @Override public PaymentButtonColorLuminance getLuminance() { return luminance; }

    @Override public int getColorResId() { return 0; }

    @Override public boolean getHasOutline() { return hasOutline; }

    @Override public ColorStateList retrieveColorResource(Context context) { return ColorStateList.valueOf(argb); }
}
