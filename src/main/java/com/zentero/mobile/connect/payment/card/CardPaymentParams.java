package com.zentero.mobile.connect.payment.card;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * Checks on the parts of a card payment's details: card number, holder, expiry month and year.
 */
public final class CardPaymentParams {

    private CardPaymentParams() {
    }

    /**
     * Whether the expiry date (month "01".."12", four-digit year) lies before the current month.
     */
    public static boolean e(@Nullable String month, @Nullable String year) {
        if (!g(month) || !h(year)) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(year);
        int m = Integer.parseInt(month);
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return y < thisYear || (y == thisYear && m < thisMonth);
    }

    /** Whether the month is two digits from "01" to "12". */
    public static boolean g(@Nullable String month) {
        if (month == null || !month.matches("\\d{2}")) {
            return false;
        }
        int m = Integer.parseInt(month);
        return m >= 1 && m <= 12;
    }

    /** Whether the year is four digits. */
    public static boolean h(@Nullable String year) {
        return year != null && year.matches("\\d{4}");
    }

    /** Whether the holder's name has at least three characters other than spaces at its ends. */
    public static boolean i(@Nullable String holder) {
        return holder != null && holder.trim().length() >= 3;
    }

    /**
     * Whether the number is 10 to 19 digits (spaces ignored) and, when luhn is set, passes the
     * Luhn checksum.
     */
    public static boolean j(@Nullable String number, boolean luhn) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "");
        if (!digits.matches("\\d{10,19}")) {
            return false;
        }
        return !luhn || passesLuhn(digits);
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int k = digits.length() - 1; k >= 0; k--) {
            int d = digits.charAt(k) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
