package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

/**
 * Formats card field text for screen readers: each digit is followed by a space, so that a card
 * number or an expiry is read digit by digit instead of as one large number.
 */
public final class CardNumberFormatter {

    private CardNumberFormatter() {
    }

    /** "4111" becomes "4 1 1 1"; other characters stay as they are. Null gives "". */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c);
            if (Character.isDigit(c) && i < text.length() - 1) {
                out.append(' ');
            }
        }
        return out.toString();
    }
}
