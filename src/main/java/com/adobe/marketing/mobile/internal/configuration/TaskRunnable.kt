package com.adobe.marketing.mobile.internal.configuration

import android.os.Bundle
import android.text.TextUtils
import com.nornenix.flagship.android.app.ui.home.activity.Home
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.zentero.mobile.connect.exception.PaymentError
import app.checkout2.CheckoutManager
import app.appstate.NetworkHelper

/**
 * Shared [Runnable] whose behaviour is selected by [taskId], operating on [target] and [argument].
 */
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) :
    Runnable {
    override fun run() {
        // Each case casts target and argument to the types it expects, so a taskId paired with the
        // wrong objects fails with ClassCastException before any work is done.
        when (taskId) {
            // Task 0 was the Adobe Mobile SDK's own configure-with-app-id event; no caller in the tree builds it.
            1 -> {
                val home = target as Home
                val bundle = argument as Bundle
                home.handleIntentExtras(bundle)
            }
            2 -> {
                val activity = target as CheckoutLandingActivity
                val error = argument as PaymentError
                activity.hideLoading()
                // The CVV is cleared after every payment error, while the other card fields are
                // cleared only for code 6001 as described below.
                activity.cvvText.setText("")
                if (error.a.errorCode == 6001) {
                    // Clear the entered card details when no saved card is selected
                    if (TextUtils.isEmpty(activity.selectedCardName) ||
                        "Add New Card".equals(activity.selectedCardName, ignoreCase = true)
                    ) {
                        activity.cardNumberText.setText("")
                        activity.cardNameText.setText("")
                        activity.expiryMonthText.setText("")
                        activity.expiryYearText.setText("")
                    }
                } else {
                    // Any other error code returns to the payment step and shows the generic
                    // place-order error.
                    activity.updatePaymentStep(CheckoutLandingActivity.PAYMENT_STEP, false)
                    activity.showErrorMessage(
                        null,
                        true,
                        activity.getString(R.string.place_order_generic_error),
                        ""
                    )
                }
                // Tracking runs after either branch above, and the event name depends on whether
                // the payment is multi-tender.
                val multiTender = activity.isMultiTenderPayment()
                val errorInfo = error.c
                if (multiTender) {
                    NetworkHelper.reportMediaError(
                        3,
                        activity,
                        CheckoutLandingActivity.SCREEN_NAME,
                        "NATIVE_CHECKOUT_MULTI_TENDER_SUBMIT_TRANSACTION_ERROR",
                        CheckoutManager.buildDebugInfo(activity, errorInfo).toString()
                    )
                } else {
                    NetworkHelper.reportMediaError(
                        3,
                        activity,
                        CheckoutLandingActivity.SCREEN_NAME,
                        "NATIVE_CHECKOUT_PAY_WITH_CARD_SUBMIT_TRANSACTION_ERROR",
                        CheckoutManager.buildDebugInfo(activity, errorInfo).toString()
                    )
                }
            }
            // Tasks 3 to 9 and the rest were outside libraries' own code (Facebook's app settings
            // and login button, ExoPlayer's video size, Firebase Messaging and Performance, PayPal's
            // animation, Airship's in-app messages, gRPC), which no caller in the tree builds.
        }
    }
}
