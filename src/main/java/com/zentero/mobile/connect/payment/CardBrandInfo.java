package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;

/**
 * The card-entry rules of one payment brand. The no-argument form holds the rules of an unknown
 * brand: any 12 to 19 digits with the Luhn check, a required 3-digit code and a required expiry.
 */
public final class CardBrandInfo {
    /** The pattern the card number must match. */
    @NonNull
    public final String a;
    /** The mask the card number is shown in ('#' for a digit). */
    @NonNull
    public final String c;
    /** Whether the security code is asked for. */
    @NonNull
    public final CVVMode d;
    /** The length of the security code. */
    public final int e;
    /** Whether the card number must pass the Luhn check. */
    public final boolean f;
    /** Whether the expiry date may be left out. */
    public final boolean g;
    /** Whether the mobile phone number is asked for. */
    public final boolean h;

    public CardBrandInfo() {
        this("\\d{12,19}", "#### #### #### #### ###", CVVMode.REQUIRED, 3, true, false, false);
    }

    public CardBrandInfo(@NonNull String numberPattern, @NonNull String numberMask, @NonNull CVVMode cvvMode,
                         int cvvLength, boolean luhn, boolean expiryOptional, boolean phoneRequired) {
        this.a = numberPattern;
        this.c = numberMask;
        this.d = cvvMode;
        this.e = cvvLength;
        this.f = luhn;
        this.g = expiryOptional;
        this.h = phoneRequired;
    }
}
