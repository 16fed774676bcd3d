package androidx.room

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Looper
import android.util.Log
import android.view.View
import appevents.AnonymousIdProvider
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.s_2
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.g0_2
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.paypal.pyplcheckout.data.api.callbacks.ApprovePaymentCallback
import com.paypal.pyplcheckout.data.model.pojo.ApprovePaymentResponse
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.animation.sequences.`CheckoutAnimationSequence$cycleIV$animatedCallBack$1`
import com.belritra.datacapture.core.o5_2
import com.belritra.datacapture.core.p2_2
import com.belritra.datacapture.core.p5_2
import com.belritra.datacapture.core.r4_2
import app.fensatix.FensaTix
import kotlin.jvm.internal.Ref
import logging.CoreLog
import org.json.JSONException
import org.json.JSONObject
import app.database2.AppContextHolder
import java.util.Timer
import java.util.TimerTask

// Shared runnable; variant selects which deferred task runs with the given target and argument.
class c(@JvmField val variant: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        // The variant picks one of eleven tasks, and target and argument are cast to the types
        // that task expects. Any value outside 0..9, including negatives, falls to the last
        // branch.
        when (variant) {
            0 -> {
                `MultiInstanceInvalidationClient$callback$1`.d(target as MultiInstanceInvalidationClient, argument as Array<String>)
            }
            1 -> {
                // Every listener is given the event, even when an earlier one throws.
                val listeners = target as Collection<s_2>
                val processedEvent = argument as Ref.ObjectRef<*>
                for (listener in listeners) {
                    // The element is read again for each listener, so each one gets whatever the
                    // reference holds at that moment.
                    val event = processedEvent.element as Event
                    try {
                        listener.e.call(event)
                    } catch (e: Exception) {
                        CoreLog.log("MobileCore", "ResponseListenerContainer", "Exception thrown for EventId " + event.b + ". " + e)
                    }
                }
            }
            2 -> {
                val activity: CheckoutLandingActivity = target as CheckoutLandingActivity
                val s: String = argument as String
                // An empty container gives no child, and then nothing is focused or announced.
                val childAt: View? = activity.checkoutContainer.getChildAt(0)
                if (childAt != null) {
                    childAt.requestFocus()
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so the focus change is reported
                    // before the text is announced.
                    childAt.sendAccessibilityEvent(8)
                    childAt.announceForAccessibility(s)
                }
            }
            3 -> {
                val context: Context = target as Context
                val applicationId: String = argument as String
                val holder = AppContextHolder.instance
                // Once FensaTix has marked the holder as crashed, the install ping is skipped
                // entirely.
                if (!FensaTix.isCrashed(holder)) {
                    try {
                        // Exceptions from the ping are reported through Utility.logd. Other throwables
                        // reach the outer catch and go to FensaTix.
                        try {
                            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                            val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is per application id, so "123" uses "ping123". A missing
                            // key reads as 0, which means no ping has been recorded yet.
                            val pingKey = "ping$applicationId"
                            val lastPing: Long = sharedPreferences.getLong(pingKey, 0L)
                            val params: JSONObject = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AnonymousIdProvider.getAnonymousId(context),
                                    AppContextHolder.limitEventUsage(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                // This is a FacebookException, so the Exception handler below
                                // reports it.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            // For example, "123" becomes "123/activities".
                            val format = String.format("%s/activities", applicationId)
                            val request = GraphRequest.newPostRequest(null, format, params, null)
                            // Only the first successful ping is recorded.
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val edit = sharedPreferences.edit()
                                edit.putLong(pingKey, System.currentTimeMillis())
                                edit.apply()
                            }
                        } catch (e: Exception) {
                            Utility.logd("Facebook-publish", e)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(holder, e)
                    }
                }
            }
            4 -> {
                val indexer: ViewIndexer = target as ViewIndexer
                val timerTask: TimerTask = argument as TimerTask
                if (!FensaTix.isCrashed(ViewIndexer::class.java)) {
                    try {
                        try {
                            // The old timer is cancelled first so that two timers never drive
                            // indexing at once. A cancelled Timer cannot be reused, so a new one
                            // is created.
                            val oldTimer = indexer.c_3
                            if (oldTimer != null) {
                                oldTimer.cancel()
                            }
                            indexer.d = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms. A TimerTask that was
                            // already scheduled makes this throw IllegalStateException, which the
                            // handler below logs.
                            timer.scheduleAtFixedRate(timerTask, 0L, 1000L)
                            indexer.c_3 = timer
                        } catch (e: Exception) {
                            Log.e(ViewIndexer.e_3, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ViewIndexer::class.java, e)
                    }
                }
            }
            5 -> {
                val reference: DefaultDrmSessionManager.d_2 = target as DefaultDrmSessionManager.d_2
                val format: g0_2 = argument as g0_2
                val defaultDrmSessionManager: DefaultDrmSessionManager = reference.`this$0`
                // This does nothing while p is 0 or reference.c is set.
                if (defaultDrmSessionManager.p != 0 && !reference.c) {
                    // If t is null, this throws NullPointerException.
                    val looper: Looper = defaultDrmSessionManager.t!!
                    reference.b = defaultDrmSessionManager.d(looper, reference.a, format, false)
                    defaultDrmSessionManager.n.add(reference)
                }
            }
            6 -> {
                val dispatcher = target as com.google.android.exoplayer2.video.n_2.a_2
                val exception: Exception = argument as Exception
                dispatcher.b.L(exception)
            }
            7 -> {
                RolloutsStateSubscriptionsHandler.b(target as RolloutsStateSubscriber, argument as RolloutsState)
            }
            8 -> {
                ApprovePaymentCallback.a(target as ApprovePaymentCallback, argument as ApprovePaymentResponse)
            }
            9 -> {
                CheckoutAnimationSequence.f(target as AnimatedVectorDrawable, argument as `CheckoutAnimationSequence$cycleIV$animatedCallBack$1`)
            }
            else -> {
                val owner: p5_2 = target as p5_2
                val operation: r4_2 = argument as r4_2
                // get() may return null. In that case nothing is posted.
                val holder = owner.c.get() as p2_2?
                if (holder != null) {
                    (holder as com.belritra.datacapture.core.c).c().post(o5_2(holder, operation, owner))
                }
            }
        }
    }
}
