/*
 * Validates one checkout card field when it loses focus and restyles it, reading and writing views
 * and state held on CheckoutLandingActivity. Each instance is bound to one field through
 * fieldName, which picks the switch branch; an unrecognised name does nothing on blur. Gaining
 * focus gives the bound field the dark stroke border, and losing it either restores the plain
 * input background or shows an error for that field. The card number branch reads
 * activity.cardNumber, which CardNumberTextWatcher keeps free of spaces, rather than the field's
 * own text.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CardExpiryFormatter;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {

    public final CheckoutLandingActivity activity;
    /**
     * Selects the validation branch, so it must equal a case label exactly, including letter case,
     * such as "CardName" or "cardMMYY".
     */
    public final String fieldName;
    /**
     * Gets the dark stroke border on focus gain; several blur branches style other activity views
     * instead of this one.
     */
    public final EditText field;

    public CardFieldFocusListener(final CheckoutLandingActivity activity,
                                  final String fieldName,
                                  final EditText field) {
        this.activity = activity;
        this.fieldName = fieldName;
        this.field = field;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (!hasFocus) {
            switch (fieldName) {
                case "cardMMYY":
                    // An empty expiry is not treated as an error: only the border is reset, and
                    // any error text already visible is left as it is.
                    if (TextUtils.isEmpty(field.getText().toString())) {
                        if (activity.expiryEditText != null) {
                            activity.expiryEditText.setBackgroundResource(R.drawable
                                    .checkout_login_input_background);
                        }
                    } else {
                        // The field text must pass the format check, and the activity's expiry
                        // text is also split into month and year; if CardPaymentParams.e returns
                        // true for that pair, or that text is blank after trimming, the expiry
                        // counts as invalid.
                        boolean isExpiryValid = CardExpiryFormatter
                                .isValidExpiry(field.getText().toString());
                        if (!TextUtils.isEmpty(activity.expiryEditText.getText().toString().trim())) {
                            if (CardPaymentParams.e(
                                    CheckoutErrorUtils.Companion.extractExpiryMonth(
                                            activity.expiryEditText.getText()
                                                    .toString().trim()),
                                    CheckoutErrorUtils.Companion.extractExpiryYear
                                            (activity.expiryEditText.getText()
                                                    .toString().trim()))) {
                                isExpiryValid = false;
                            }
                        } else {
                            isExpiryValid = false;
                        }
                        // For an invalid expiry the message and error border are applied and the
                        // method returns early, so the reset below cannot undo them; the reset
                        // runs for a valid expiry or when there is no error text view.
                        if (!isExpiryValid) {
                            if (activity.expiryErrorText != null) {
                                activity.expiryErrorText.setText(activity.expiryErrorText.getContext().getResources().getString(R.string.str_payment_month_year_invalid));
                                activity.expiryErrorText.setVisibility(View.VISIBLE);
                                field.setBackgroundResource(R.drawable
                                        .checkout_login_error_input_background);
                                return;
                            }
                        }
                        field.setBackgroundResource(R.drawable.checkout_login_input_background);
                        activity.expiryErrorText.setVisibility(View.GONE);
                    }
                    break;
                case "CardName":
                    // On failure the bound field gets the error border and the error text is
                    // shown; on success the border is reset on activity.cardNameEditText and the
                    // error text hidden.
                    if (!CardPaymentParams.i(field.getText().toString())) {
                        field.setBackgroundResource(R.drawable.checkout_login_error_input_background);
                        activity.cardNameErrorText.setVisibility(View.VISIBLE);
                    } else {
                        activity.cardNameEditText.setBackgroundResource(R.drawable.checkout_login_input_background);
                        activity.cardNameErrorText.setVisibility(View.GONE);
                    }
                    break;
                case "cardNumber":
                    // Five or fewer digits clear any brand left from a longer number, in line with
                    // CardNumberTextWatcher, which asks for BIN info only from six digits.
                    if (activity.cardNumber.length() <= 5) {
                        activity.setCardBrand(null);
                    }
                    // An empty number only resets the container border and returns without an
                    // error. Otherwise at least 15 digits are needed for Amex and 16 for other
                    // cards (4111111111111111 has 16, which is more than 15), and
                    // CardPaymentParams.j must return true; only then is the error state cleared,
                    // and a shorter or rejected number is marked invalid with its error shown.
                    if (TextUtils.isEmpty(activity.cardNumber)) {
                        final View cardNumberBox = activity.cardNumberContainer;
                        if (cardNumberBox != null) {
                            cardNumberBox.setBackgroundResource(R.drawable.checkout_login_input_background);
                        }
                        return;
                    } else if (activity.cardNumber.length() > (activity.isAmexCard ? 14 : 15)
                            && CardPaymentParams.j(activity.cardNumber, true)) {
                        CardExpiryFormatter.resetFieldState(activity.cardNumberContainer,
                                activity.cardNumberErrorIcon, activity.cardNumberErrorText);
                    } else {
                        activity.markCardNumberInvalid();
                        activity.showCardNumberError();
                    }
                    break;
                case "cardCVV":
                    // An empty CVV only resets its border. Otherwise validateTextInput is given 3
                    // for Amex and 2 for other cards along with the CVV views and message, and
                    // when it returns true resetFieldState clears the CVV error styling.
                    if (TextUtils.isEmpty(activity.cvvEditText.getText().toString())) {
                        if (activity.cvvEditText != null) {
                            activity.cvvEditText.setBackgroundResource(R.drawable.checkout_login_input_background);
                        }
                    } else {
                        final boolean isCvvError = !CheckoutErrorUtils.validateTextInput(activity.isAmexCard ? 3 : 2,
                                activity.cvvEditText, activity.cvvErrorIcon,
                                activity.cvvErrorText, activity.getResources().getString(R.string.
                                        str_payment_card_cvv_invalid), true);
                        if (!isCvvError) {
                            CardExpiryFormatter.resetFieldState(activity.cvvEditText, activity.cvvErrorIcon,
                                    activity.cvvErrorText);
                        }
                    }
                    break;
                case "verifyAdCardNumber":
                    // This branch ignores the bound field and resets the saved-card CVV box
                    // instead.
                    activity.savedCardCvvEditText.setBackgroundResource(R.drawable.checkout_login_input_background);
                    break;
                default:
                    break;
            }
        } else if (hasFocus) {
            // Focus gain applies the dark stroke border whatever fieldName is.
            field.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        }
    }
}
