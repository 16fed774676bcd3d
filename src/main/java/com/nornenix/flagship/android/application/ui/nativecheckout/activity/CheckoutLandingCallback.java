/*
 * Holds the checkout landing activity so it can be given to the gift card adapter as its listener,
 * and keeps no other state.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import adapters.GiftCardAdapter;

public final class CheckoutLandingCallback implements GiftCardAdapter.GiftCardListener {
    public final CheckoutLandingActivity activity;

    public CheckoutLandingCallback(CheckoutLandingActivity activity) {
        this.activity = activity;
    }
}
