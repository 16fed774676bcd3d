/*
 * Names six font resources by integer ID, with type byte 0x09 and indices 0 to 5; code passes
 * these IDs to the platform's font loading to obtain a typeface.
 */
package com.nornenix.flagship.android;

public final class R$font {
    public static final int headline_bold_klarna_inapp_sdk = 0x7f090000;
    public static final int headline_klarna_inapp_sdk = 0x7f090001;
    public static final int paypalopen_regular = 0x7f090002;
    public static final int roboto_medium_numbers = 0x7f090003;
    public static final int text_klarna_inapp_sdk = 0x7f090004;
    public static final int text_regular_klarna_inapp_sdk = 0x7f090005;

    private R$font() {
    }
}
