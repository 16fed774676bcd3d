package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

/**
 * Keeps an updated checkout reply as the current one, where the checkout screens read it.
 */
public final class CheckoutResponseStore {

    private CheckoutResponseStore() {
    }

    /** Makes the reply the current checkout reply. */
    public static void save(CheckoutInitialiseResponse response) {
        CheckoutLandingActivity.updateCheckoutResponse(response);
    }
}
