/*
 * Holds the single font resource ID paypalopen_regular as a compile-time constant.
 */
package com.paypal.android.ui;

public final class R$font {
    public static final int paypalopen_regular = 2131296258;
    private R$font() {
    }
}
