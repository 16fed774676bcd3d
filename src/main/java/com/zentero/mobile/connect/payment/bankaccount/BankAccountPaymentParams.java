package com.zentero.mobile.connect.payment.bankaccount;

import androidx.annotation.Nullable;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Checks on the parts of a bank account payment's details.
 */
public final class BankAccountPaymentParams {

    private static final BigInteger NINETY_SEVEN = BigInteger.valueOf(97);

    private BankAccountPaymentParams() {
    }

    /**
     * Whether the IBAN (spaces ignored, any case) has a country code, two check digits and an
     * account part of 11 to 30 letters or digits, and passes the ISO 7064 mod-97 check.
     */
    public static boolean t(@Nullable String iban) {
        if (iban == null) {
            return false;
        }
        String s = iban.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!s.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        String moved = s.substring(4) + s.substring(0, 4);
        StringBuilder numeric = new StringBuilder(moved.length() * 2);
        for (int k = 0; k < moved.length(); k++) {
            numeric.append(Character.digit(moved.charAt(k), 36));
        }
        return new BigInteger(numeric.toString()).mod(NINETY_SEVEN).intValue() == 1;
    }
}
