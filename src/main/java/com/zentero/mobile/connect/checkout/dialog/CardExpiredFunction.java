package com.zentero.mobile.connect.checkout.dialog;

import com.zentero.mobile.connect.payment.token.Card;

import java.util.Calendar;
import java.util.function.Function;

/**
 * Whether a stored card has expired: its expiry date ("MM/yy" or "MM/yyyy") names a month before
 * the current one. A card without a readable expiry date counts as not expired.
 */
public final class CardExpiredFunction implements Function<Card, Boolean> {
    /** Which call site built this function. */
    public final int kind;

    public CardExpiredFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Card card) {
        String expiry = card.d;
        if (expiry == null) {
            return Boolean.FALSE;
        }
        String[] parts = expiry.trim().split("/");
        if (parts.length != 2) {
            return Boolean.FALSE;
        }
        int month;
        int year;
        try {
            month = Integer.parseInt(parts[0].trim());
            year = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return Boolean.FALSE;
        }
        if (month < 1 || month > 12) {
            return Boolean.FALSE;
        }
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year < currentYear || (year == currentYear && month < currentMonth);
    }
}
