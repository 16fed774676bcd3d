/*
 * Contract for a payment button's look: luminance, color resource, outline flag, and colors
 * resolved through a Context.
 */
package payment.button;

import android.content.Context;
import android.content.res.ColorStateList;

import com.paypal.android.paymentbuttons.PaymentButtonColorLuminance;

public interface ButtonStyle {
    PaymentButtonColorLuminance getLuminance();

    int getColorResId();

    boolean getHasOutline();

    ColorStateList retrieveColorResource(Context context);
}
