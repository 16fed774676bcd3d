package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Formatting and checks for the card fields: digit grouping of the card number, the "MM/YY"
 * expiry and its validity, and resetting a field's error state.
 */
public final class CardExpiryFormatter {

    /** Longest CVV that a card field takes (American Express uses four digits). */
    public static final int maxCvvLength = 4;
    /** True while the last edit of the expiry field added characters rather than deleting them. */
    public static boolean inserting;

    private CardExpiryFormatter() {
    }

    /**
     * True when the text is at most totalLength long and has the separator at every groupSize-th
     * position (1-based) and digits everywhere else, e.g. "4111 1111" for (19, 5, ' ').
     */
    public static boolean hasValidSpacing(Editable editable, int totalLength, int groupSize, char separator) {
        if (editable.length() > totalLength) {
            return false;
        }
        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);
            boolean separatorPosition = i > 0 && (i + 1) % groupSize == 0;
            if (separatorPosition ? c != separator : !Character.isDigit(c)) {
                return false;
            }
        }
        return true;
    }

    /** The digits of the text, at most maxDigits of them. */
    public static String extractDigits(Editable editable, int maxDigits) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < editable.length() && digits.length() < maxDigits; i++) {
            char c = editable.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** Puts the separator after every groupSize digits, e.g. ("0325", 2, '/') gives "03/25". */
    public static String insertSeparators(String digits, int groupSize, char separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % groupSize == 0) {
                out.append(separator);
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /** The expiry as "MM/YY", e.g. (3, 2027) gives "03/27"; "" when either is missing. */
    public static String formatExpiry(Integer month, Integer year) {
        if (month == null || year == null) {
            return "";
        }
        return String.format(Locale.UK, "%02d/%02d", month, year % 100);
    }

    /** The expiry as "MM/YY" from its month and year texts; "" when either is missing or not a number. */
    public static String formatExpiry(String month, String year) {
        if (TextUtils.isEmpty(month) || TextUtils.isEmpty(year)) {
            return "";
        }
        try {
            return formatExpiry(Integer.parseInt(month.trim()), Integer.parseInt(year.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** True for an "MM/YY" text with a month from 01 to 12 that has not yet passed. */
    public static boolean isValidExpiry(String expiry) {
        if (expiry == null || !expiry.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        return month >= 1 && month <= 12 && !isExpired(expiry);
    }

    /**
     * True when the "MM/YY" expiry lies before the current month; a card stays valid through its
     * expiry month. Text that is not "MM/YY" counts as expired.
     */
    public static boolean isExpired(String expiry) {
        if (expiry == null || !expiry.matches("\\d{2}/\\d{2}")) {
            return true;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(3, 5));
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year < currentYear || (year == currentYear && month < currentMonth);
    }

    /** Gives the field its normal background and hides its error icon and error text. */
    public static void resetFieldState(View field, View errorIcon, TextView errorText) {
        if (field != null) {
            field.setBackgroundResource(R.drawable.checkout_login_input_background);
        }
        if (errorIcon != null) {
            errorIcon.setVisibility(View.GONE);
        }
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }
    }
}
