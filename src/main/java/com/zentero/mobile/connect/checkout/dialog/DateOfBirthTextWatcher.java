package com.zentero.mobile.connect.checkout.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

/**
 * Formats a date of birth as it is typed into dd.MM.yyyy, adding the dots after the day and the
 * month, and keeps the complete date (ten characters) in {@link #dateOfBirth}, or null while it is
 * incomplete.
 */
public class DateOfBirthTextWatcher implements TextWatcher {

    @Nullable
    public String dateOfBirth;
    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length() && digits.length() < 8; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder(digits);
        if (formatted.length() > 4) {
            formatted.insert(4, '.');
        }
        if (formatted.length() > 2) {
            formatted.insert(2, '.');
        }
        String result = formatted.toString();
        if (!result.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), result);
            formatting = false;
        }
        dateOfBirth = result.length() == 10 ? result : null;
    }
}
