/*
 * Accepts a date only when it has the exact dd.MM.yyyy shape, parses strictly and lies before now;
 * today's date passes, as it parses to that day's start.
 */
package com.zentero.mobile.connect.checkout.dialog;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Accepts a real calendar date in dd.MM.yyyy that lies in the past. */
public class DateOfBirthInputValidator implements InputValidator {

    @Override
    public boolean isValid(@Nullable String value) {
        // Shape check first: null or "1.2.2000" fails without parsing.
        if (value == null || !value.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
            return false;
        }
        DateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        // Strict mode rejects "31.02.2000" rather than rolling it into March.
        format.setLenient(false);
        try {
            Date date = format.parse(value);
            return date != null && date.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
