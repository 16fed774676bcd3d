package com.zentero.mobile.connect.utils;

import androidx.annotation.Nullable;

/** Cleans the phone parts of a payment before they are sent. */
public final class PhoneDigits {

    private PhoneDigits() {
    }

    /**
     * Keeps only the digits of a phone number or country code, so "+44" becomes "44" and
     * "555-123-4567" becomes "5551234567". Null, or a value with no digits, gives null.
     */
    @Nullable
    public static String digitsOnly(@Nullable String value) {
        if (value == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }
}
