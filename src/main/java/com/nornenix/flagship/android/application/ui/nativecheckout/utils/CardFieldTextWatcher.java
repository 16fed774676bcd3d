/*
 * Reformats card entry fields as the user types, choosing its behaviour by the field name given at
 * construction. For the expiry field, onTextChanged stores in the shared static
 * CardExpiryFormatter.inserting whether the edit added text. afterTextChanged reads that flag, so
 * each edit relies on the two calls running in that order. afterTextChanged regroups card numbers,
 * pads and separates expiry dates, and trims CVVs; any other field name is left untouched.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.Editable;
import android.text.TextWatcher;

public final class CardFieldTextWatcher implements TextWatcher {

    public final String fieldName;

    public CardFieldTextWatcher(final String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fieldName.equals("cardMMYY")) {
            // count > before means more characters came in than went out; typing one character
            // gives count 1 and before 0, so the flag is true.
            CardExpiryFormatter.inserting = count > before;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (fieldName) {
            case "cardNumber":
                // Replacing the whole buffer fires this watcher again, so this check is what lets
                // the second pass stop without rewriting the text.
                if (!CardExpiryFormatter.hasValidSpacing(editable, 19, 5, ' ')) {
                    final String digitsOnly = CardExpiryFormatter.extractDigits(editable, 16);
                    final String processedCardNumber = CardExpiryFormatter.insertSeparators(digitsOnly, 4, ' ');
                    editable.replace(0, editable.length(), processedCardNumber);
                }
                break;
            case "cardMMYY":
                // a single month digit of 2 or more gets a leading zero
                if (CardExpiryFormatter.inserting && editable.length() == 1) {
                    int mm = Character.getNumericValue(editable.charAt(0));
                    // Typing 3 into an empty field gives mm 3, so the text becomes 03; a typed 0
                    // or 1 stays as it is.
                    if (mm >= 2) {
                        char firstChar = editable.charAt(0);
                        editable
                                .replace(0, 1, "0")
                                .append(firstChar);
                    }
                }
                int countDigits = 4;
                if (!CardExpiryFormatter.hasValidSpacing(editable, 5, 3, '/')) {
                    final String digitsOnly = CardExpiryFormatter.extractDigits(editable, countDigits);
                    final String processedCardNumber = CardExpiryFormatter.insertSeparators(digitsOnly, 2, '/');
                    editable.replace(0, editable.length(), processedCardNumber);
                }
                break;
            case "cardCVV":
                // Characters past maxCvvLength are cut from the end; with a limit of 3, a fourth
                // typed digit is removed.
                if (editable.length() > CardExpiryFormatter.maxCvvLength) {
                    editable.delete(CardExpiryFormatter.maxCvvLength, editable.length());
                }
                break;
        }
    }
}
