package com.zentero.mobile.connect.checkout.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.payment.token.Card;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Text of the payment method screen: masked card numbers and account numbers, a card's expiry
 * date and an amount in its currency.
 */
public final class PaymentMethodText {
    private PaymentMethodText() {
    }

    /** An amount formatted in the given currency (ISO 4217 code), e.g. "£12.50". */
    @NonNull
    public static String formatAmount(double amount, @NonNull String currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            Currency instance = Currency.getInstance(currency);
            format.setCurrency(instance);
            format.setMinimumFractionDigits(instance.getDefaultFractionDigits());
            format.setMaximumFractionDigits(instance.getDefaultFractionDigits());
        } catch (IllegalArgumentException e) {
            // Not an ISO currency code: the amount with two decimals, followed by the code.
            return String.format(Locale.getDefault(), "%.2f %s", amount, currency);
        }
        return format.format(amount);
    }

    /** A stored card's expiry date as shown, or an empty string when it has none. */
    @NonNull
    public static String expiryDate(@NonNull Card card) {
        return card.d == null ? "" : card.d;
    }

    /** A card number shown by its last four digits only, e.g. "**** 1234". */
    @NonNull
    public static String maskCardNumber(@Nullable String last4Digits) {
        return "**** " + (last4Digits == null ? "" : last4Digits);
    }

    /** An account number (IBAN) shown by its last four characters only, e.g. "**** 5678". */
    @NonNull
    public static String maskAccountNumber(@Nullable String iban) {
        if (iban == null) {
            return "****";
        }
        String compact = iban.replace(" ", "");
        return "**** " + compact.substring(Math.max(0, compact.length() - 4));
    }
}
