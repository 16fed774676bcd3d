/*
 * Re-checks the delivery form after each edit. It shows the save button and its separator line
 * only while first name, last name, mobile and full address all pass the activity's checks.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class AddressTextWatcher2 implements TextWatcher {
    public final DeliveryToActivity activity;

    public AddressTextWatcher2(DeliveryToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The && chain stops at the first failing check, and any failure hides both views, so they
        // never stay visible once a field turns invalid.
        if (this.activity.isFirstNameValid() && this.activity.isLastNameValid() && this.activity.isMobileValid() && this.activity.isFullAddressValid()) {
            this.activity.saveButton.setVisibility(View.VISIBLE);
            this.activity.separatorLine.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.saveButton.setVisibility(View.GONE);
        this.activity.separatorLine.setVisibility(View.GONE);
    }

    /**
     * TextWatcher requires this callback and beforeTextChanged, but only afterTextChanged reacts.
     */
    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
