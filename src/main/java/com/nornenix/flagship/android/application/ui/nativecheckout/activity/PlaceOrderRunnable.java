/*
 * Defers order placement. The constructor captures the landing activity, the save-payment and
 * payment-mode strings and the payment mode, and run later hands them to
 * CheckoutManager.placeOrder with the activity's static checkout response, payment details and
 * place-order callback.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import app.checkout2.CheckoutManager;
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode;

/**
 * Type 0 places the checkout order. The argument order must match the case's casts.
 */
public final class PlaceOrderRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PlaceOrderRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CheckoutLandingActivity checkoutLandingActivity = (CheckoutLandingActivity) this.first;
                String save_payment = (String) this.second;
                String paymentModeFlag = (String) this.third;
                PlaceToOrderPaymentMode forOpp = (PlaceToOrderPaymentMode) this.fourth;
                // The loading dialog appears before the request starts, so progress shows while
                // the order call runs.
                checkoutLandingActivity.showLoadingDialog(checkoutLandingActivity);
                // The shared retry counter is reset so each new placement counts its retries from
                // zero, not from a previous attempt.
                CheckoutManager.orderPlaceRetryCount = 0;
                // checkoutResponse, paymentDetails and placeOrderCallback are read when run
                // executes, not at construction, so changes made between posting and running take
                // effect.
                CheckoutManager.placeOrder(CheckoutLandingActivity.checkoutResponse, checkoutLandingActivity, save_payment, paymentModeFlag, checkoutLandingActivity.paymentDetails, checkoutLandingActivity.placeOrderCallback, forOpp);
                return;
            default:
                // The other types were ExoPlayer's (media source event dispatch), left out.
                return;
        }
    }
}
