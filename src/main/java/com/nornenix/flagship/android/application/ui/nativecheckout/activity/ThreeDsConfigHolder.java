/*
 * Supplies the payment provider's 3-D Secure context. It returns the checkout landing activity as
 * the activity for authentication, and the 3DS configuration fixed at construction; both are final
 * and returned as given.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.app.Activity;

import com.zentero.mobile.connect.provider.threeds.v2.model.ThreeDSConfig;

public final class ThreeDsConfigHolder implements com.zentero.mobile.connect.provider.ThreeDsContext {

    public final CheckoutLandingActivity activity;
    public final ThreeDSConfig threeDsConfig;

    public ThreeDsConfigHolder(final CheckoutLandingActivity activity, final ThreeDSConfig threeDsConfig) {
        this.activity = activity;
        this.threeDsConfig = threeDsConfig;
    }

    @Override
    public final Activity authActivity() {
        return activity;
    }

    @Override
    public final ThreeDSConfig threeDsConfig() {
        return threeDsConfig;
    }
}
