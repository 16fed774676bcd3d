package com.adobe.marketing.mobile.internal.configuration

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.d0_2
import com.nornenix.flagship.android.app.ui.home.activity.Home
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.u_2
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.video.n_2
import com.google.android.exoplayer2.video.o_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.DeviceCacheManager
import com.zentero.mobile.connect.exception.PaymentError
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils
import com.urbanairship.UALog
import com.urbanairship.iam.AdapterWrapper
import com.urbanairship.iam.InAppMessageManager
import com.urbanairship.util.m_2
import crashguard.CrashGuard
import errorinfo.ErrorInfoBuilder
import tracking.EventTracker

/**
 * Shared [Runnable] whose behaviour is selected by [taskId], operating on [target] and [argument].
 */
class TaskRunnable(val taskId: Int, val target: Any?, val argument: Any?) :
    Runnable {
    override fun run() {
        // Each case casts target and argument to the types it expects, so a taskId paired with the
        // wrong objects fails with ClassCastException before any work is done.
        when (taskId) {
            0 -> {
                val extension: d0_2 = target as ConfigurationExtension
                val appId = argument as String
                // The isinternalevent flag is sent with the app id so the event is marked as
                // internal.
                val eventData = mutableMapOf<String, Any?>(
                    "config.appId" to appId,
                    "config.isinternalevent" to true
                )
                val event = Event.Builder(
                    "Configure with AppID Internal",
                    "com.adobe.eventType.configuration",
                    "com.adobe.eventSource.requestContent",
                    null
                ).setEventData(eventData).build()
                extension.a_5.e(event)
            }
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
                    EventTracker.track(
                        3,
                        activity,
                        CheckoutLandingActivity.SCREEN_NAME,
                        "NATIVE_CHECKOUT_MULTI_TENDER_SUBMIT_TRANSACTION_ERROR",
                        ErrorInfoBuilder.build(activity, errorInfo).toString()
                    )
                } else {
                    EventTracker.track(
                        3,
                        activity,
                        CheckoutLandingActivity.SCREEN_NAME,
                        "NATIVE_CHECKOUT_PAY_WITH_CARD_SUBMIT_TRANSACTION_ERROR",
                        ErrorInfoBuilder.build(activity, errorInfo).toString()
                    )
                }
            }
            3 -> {
                val callback = target as FetchedAppSettingsManager.a_2
                callback.onSuccess()
            }
            4 -> {
                val button = target as LoginButton
                val settings = argument as u_2?
                if (!CrashGuard.isCrashing(button) && settings != null) {
                    // Any Throwable from the button is reported to CrashGuard instead of reaching
                    // the caller.
                    try {
                        // A visibility of 0 is View.VISIBLE, so a hidden button is left unchanged.
                        if (settings.c && button.visibility == 0) {
                            button.g(settings.b)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(button, e)
                    }
                }
            }
            5 -> {
                val dispatcher = target as n_2.a_2
                val videoSize = argument as o_2
                dispatcher.b.n(videoSize)
            }
            6 -> FirebaseMessaging.k(
                target as FirebaseMessaging,
                argument as TaskCompletionSource<Void>
            )
            7 -> DeviceCacheManager.a(
                target as DeviceCacheManager,
                argument as Context
            )
            8 -> AnimationUtils.c(target as View, argument as Animation)
            9 -> {
                val manager = target as InAppMessageManager
                val wrapper = argument as AdapterWrapper
                UALog.d("Adapter finished for schedule %s", wrapper.a)
                // An exception from onFinish is only logged, so the asset cleanup below still runs
                // for this schedule.
                try {
                    wrapper.e.onFinish()
                } catch (e: Exception) {
                    UALog.e(e, "AdapterWrapper - Exception during finish().")
                }
                val scheduleId = wrapper.a
                val assets: com.urbanairship.iam.assets.b_2 = manager.i.b
                // Reading the assets for the schedule and removing its entry both happen under the
                // lock on assets.c, so other holders of that lock never see one step without the
                // other.
                synchronized(assets.c) {
                    m_2.a(assets.b(scheduleId))
                    assets.c.remove(scheduleId)
                }
            }
            else -> {
                target as io.grpc.inprocess.b_2
                throw NullPointerException()
            }
        }
    }
}
