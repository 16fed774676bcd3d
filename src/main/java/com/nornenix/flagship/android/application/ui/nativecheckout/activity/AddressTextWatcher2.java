package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the confirm controls only while the entered address is valid.
 */
public final class AddressTextWatcher2 implements TextWatcher {
    public final DeliveryToActivity activity;

    public AddressTextWatcher2(DeliveryToActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // 0 is View.VISIBLE, 8 is View.GONE
        if (this.activity.isFirstNameValid() && this.activity.isLastNameValid() && this.activity.isMobileValid() && this.activity.isFullAddressValid()) {
            this.activity.saveButton.setVisibility(0);
            this.activity.separatorLine.setVisibility(0);
            return;
        }
        this.activity.saveButton.setVisibility(8);
        this.activity.separatorLine.setVisibility(8);
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
