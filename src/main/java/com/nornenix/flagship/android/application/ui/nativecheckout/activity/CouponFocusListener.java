/*
 * Swaps the background of the order summary's offer-code field as its focus changes: a
 * dark-stroked border while the field is focused, and a grey rectangle once focus leaves.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.view.View;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;

public final class CouponFocusListener implements View.OnFocusChangeListener {

    public final OrderSummaryActivity activity;

    public CouponFocusListener(final OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.offerCodeInput.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
        } else {
            activity.offerCodeInput.setBackgroundResource(R.drawable.bg_grey_rectangle);
        }
    }

}
