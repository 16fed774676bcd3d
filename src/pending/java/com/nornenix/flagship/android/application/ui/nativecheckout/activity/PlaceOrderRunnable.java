package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import app.checkout2.CheckoutManager;
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode;
import com.google.android.exoplayer2.source.j_2;
import payment.PaymentOptions;
import payment.PaymentRequest;

/**
 * Type 0 places the checkout order. Any other type forwards the four values to i0. The argument
 * order must match each case's casts.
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
                // Shows the loading dialog before the order call.
                checkoutLandingActivity.showLoadingDialog(checkoutLandingActivity);
                // Resetting the count makes each user-triggered order attempt start its retries
                // from zero.
                CheckoutManager.orderPlaceRetryCount = 0;
                CheckoutManager.placeOrder(CheckoutLandingActivity.checkoutResponse, checkoutLandingActivity, save_payment, paymentModeFlag, checkoutLandingActivity.paymentDetails, checkoutLandingActivity.checkoutData, forOpp);
                return;
            default:
                j_2.a_2 params = (j_2.a_2) this.first;
                j_2 target = (j_2) this.second;
                PaymentRequest paymentRequest = (PaymentRequest) this.third;
                PaymentOptions paymentOptions = (PaymentOptions) this.fourth;
                // Passes params.a and params.b followed by the request and options.
                target.i0(params.a, params.b, paymentRequest, paymentOptions);
                return;
        }
    }
}
