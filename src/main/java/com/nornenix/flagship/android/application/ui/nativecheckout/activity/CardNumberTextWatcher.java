/*
 * Keeps the card number entry grouped in blocks of four digits and mirrors its digits, without
 * spaces, into activity.cardNumber while the card number layout is visible. For each edit the
 * three callbacks run in order: beforeTextChanged saves the previous digits, onTextChanged
 * compares them with the new text to tell one-character typing from pastes or replacements and
 * resets error styling, and afterTextChanged regroups the text and requests BIN info or clears the
 * brand. They pass state to each other through the activity fields previousCardNumber,
 * singleCharEdit and cardNumber.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutViewUtils;

public final class CardNumberTextWatcher implements android.text.TextWatcher {
    public final CheckoutLandingActivity activity;

    public CardNumberTextWatcher(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start,
                                  final int count, final int after) {
        // Stored without spaces so onTextChanged can compare digit counts; "4111 1" is kept as
        // "41111".
        activity.previousCardNumber = charSequence.toString().replaceAll("\\s", "");
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        if (this.activity.cardNumberLayout.getVisibility() == View.VISIBLE) {
            boolean isValid = false;
            // Text is already well formed when it has at most 19 characters, the characters at
            // index 4, 9 and 14 are spaces, and every other character is a digit; "4111 1111 1111
            // 1111" is 16 digits plus 3 spaces, exactly 19.
            if (editable.length() <= 19) {
                isValid = true;
                for (int i = 0; i < editable.length(); i++) {
                    if (i > 0 && (i + 1) % 5 == 0) {
                        isValid &= ' ' == editable.charAt(i);
                    } else {
                        isValid &= Character.isDigit(editable.charAt(i));
                    }
                }
            }
            // Otherwise only digits are kept, up to CheckoutViewUtils.maxCardLength; extras are dropped. A space
            // is inserted after each fourth digit. "4111-1111" becomes "4111 1111 ", with a
            // trailing space.
            if (!isValid) {
                // Keep only the digits and regroup them in blocks of four
                int end = editable.length();
                // Unfilled slots keep the char value 0, which the next loop skips, so only
                // collected digits are written out.
                char[] digits = new char[CheckoutViewUtils.maxCardLength];
                int index = 0;
                for (int i = 0; i < editable.length() && index < CheckoutViewUtils.maxCardLength; i++) {
                    char ch = editable.charAt(i);
                    if (Character.isDigit(ch)) {
                        digits[index++] = ch;
                    }
                }
                StringBuilder formatted = new StringBuilder();
                for (int d = 0; d < CheckoutViewUtils.maxCardLength; d++) {
                    if (digits[d] != 0) {
                        formatted.append(digits[d]);
                        // Grouping counts digit positions d, so a space follows the 4th, 8th and
                        // 12th digit and so on, but never the last slot of maxCardLength.
                        if (d > 0 && d < CheckoutViewUtils.maxCardLength - 1
                                && (d + 1) % 4 == 0) {
                            formatted.append(' ');
                        }
                    }
                }
                // Replacing the Editable inside afterTextChanged fires this watcher's callbacks
                // again for the regrouped text.
                editable.replace(0, end, formatted.toString());
            }
            final CheckoutLandingActivity act = this.activity;
            final String cardNum = editable.toString();
            act.cardNumber = cardNum.replaceAll("\\s", "");
            // singleCharEdit was set by onTextChanged for this edit; when the edit was not a
            // one-character change, such as a paste, BIN info is requested once six or more digits
            // are present, and the flag is then set back to true.
            if (!act.singleCharEdit) {
                act.singleCharEdit = true;
                if (act.cardNumber.length() >= 6) {
                    act.paymentProvider.requestBinInfo(act.checkoutId, act.cardNumber,
                            new androidx.activity.result.CardBinListener(act, 4));
                }
            }
            // Reaching exactly six digits requests BIN info; fewer than six clears the brand image
            // and the brand, so a shortened number keeps no stale brand.
            if (act.cardNumber.length() == 6) {
                act.paymentProvider.requestBinInfo(act.checkoutId, act.cardNumber,
                        new androidx.activity.result.CardBinListener(act, 4));
            } else if (act.cardNumber.length() < 6) {
                CheckoutViewUtils.clearImage(act.cardBrandImageView);
                act.setCardBrand(null);
            }
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start,
                              final int before, final int count) {
        if (activity.cardNumberLayout.getVisibility() == View.VISIBLE) {
            final String cardNum = charSequence.toString();
            activity.cardNumber = cardNum.replaceAll("\\s", "");
            // An error that is already shown is shown again while at least six digits remain;
            // otherwise the flag is cleared and the container border reset.
            if (activity.cardNumberErrorShown && !TextUtils.isEmpty(cardNum)
                    && activity.cardNumber.length() >= 6) {
                activity.showCardNumberError();
            } else {
                activity.cardNumberErrorShown = false;
                if (activity.cardNumberContainer != null) {
                    activity.cardNumberContainer.setBackgroundResource(
                            R.drawable.checkout_login_input_background);
                }
            }

            // A difference of exactly one between inserted and removed counts marks ordinary
            // typing or deleting; typing one digit gives count 1 and before 0.
            activity.singleCharEdit = Math.abs(count - before) == 1;

            String newVal = charSequence.toString();
            newVal = newVal.replaceAll("\\s", "");
            // Compared with the digits saved in beforeTextChanged, a gain of more than one digit,
            // or the same count with different digits, counts as a bulk edit: a 19-character
            // length filter is set, singleCharEdit is cleared for afterTextChanged and
            // previousCardNumber is emptied. Pasting "41111111" over "4111" gives a difference of
            // 4.
            int length = newVal.length() - activity.previousCardNumber.length();
            if (length > 1
                    || (length == 0 && !newVal.equals(activity.previousCardNumber))) {
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(19);
                activity.cardNumberEditText.setFilters(FilterArray);
                activity.singleCharEdit = false;
                activity.previousCardNumber = "";
            }

            if (TextUtils.isEmpty(newVal)) {
                CheckoutViewUtils.clearImage(activity.cardBrandImageView);
            }
        }
    }
}
