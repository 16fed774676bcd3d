/*
 * Clears the guest email error while the view is focused and restores the email field's normal
 * border on blur, unless an error message is showing.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.view.View;

import com.nornenix.flagship.android.login.R;

public final class GuestFieldFocusListener implements View.OnFocusChangeListener {

    public final GuestCheckoutLandingActivity activity;

    public GuestFieldFocusListener(final GuestCheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            activity.errorMessageView.setVisibility(View.GONE);
            activity.errorMessageView.setText("");
            activity.emailField.setBackgroundResource(R.drawable.
                    bg_border_gift_dark_stroke);
        } else {
            // An error visible at blur keeps its styling; only without one does the border return
            // to the plain input background.
            if (activity.errorMessageView.getVisibility() != View.VISIBLE) {
                activity.emailField.setBackgroundResource(R.drawable.
                        checkout_login_input_background);
            }
        }
    }
}
