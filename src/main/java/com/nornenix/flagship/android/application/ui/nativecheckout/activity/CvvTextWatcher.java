/*
 * Keeps the place-order button in step with the CVV text: exactly three characters call
 * refreshPlaceOrderButton, and any other length disables the button.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.SpacedDigitsAccessibilityDelegate;

public final class CvvTextWatcher implements TextWatcher {
    public final CheckoutLandingActivity activity;

    public CvvTextWatcher(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start,
                                  final int count, final int after) {
        // This also refreshes when a three-character CVV is about to change; deleting from "123"
        // first refreshes here, then afterTextChanged sees "12" and disables the button.
        if (charSequence.toString().length() == 3) {
            activity.refreshPlaceOrderButton();
        }
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start,
                              final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Each change puts the hint back to its default wording and grey colour, whatever text or
        // colour it had before.
        activity.cvvHintText.setText(R.string.use_last_3_digits);
        activity.cvvHintText.setTextColor(activity.getColor(R.color.grey_70_t));
        if (editable.toString().length() == 3) {
            activity.refreshPlaceOrderButton();
        } else {
            activity.disablePlaceOrderButton();
        }
        final EditText savedCardCvv = activity.savedCardCvvEditText;
        // A new accessibility delegate is installed on savedCardCvvEditText after every edit.
        ViewCompat.setAccessibilityDelegate(savedCardCvv,
                new SpacedDigitsAccessibilityDelegate(savedCardCvv));
    }
}
