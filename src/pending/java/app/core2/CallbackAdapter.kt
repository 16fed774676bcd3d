package app.core2

import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.VisitorID
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.g0_2
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.v0_2
import com.google.android.exoplayer2.x0_2
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.zentero.mobile.connect.checkout.dialog.l3_2
import com.zentero.mobile.connect.checkout.dialog.v_2
import com.zentero.mobile.connect.checkout.meta.PaymentMethod
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.AsyncPaymentActivity
import com.zentero.mobile.connect.provider.s_2

import java.util.HashMap

import kotlin.jvm.functions.Function1

import listeners.ListenerHub

import checkout.CheckoutState

import com.nornenix.flagship.android.app.ui.shop.adapter.ChildReviewAdapter

import org.apache.cordova.WebViewBaseFragment

import handlers.ContentHandler

import media.DrmSessionManagerSource

// kind selects which behaviour the shared callback methods run.
class CallbackAdapter(val target: Any, val kind:Int) : f0_2, ActivityResultCallback<Any?>, ListenerHub.ResponseCallback, MediaCodecUtil.f, DrmSessionManagerSource, ContentHandler, l3_2.a_2, v_2.a_2, FragmentResultListener {


    /**
     * Each method casts target and its argument to the types that method expects, so a mismatched
     * target or kind throws ClassCastException.
     */
    override fun a(paymentMethod:Any?) {
        (target as CheckoutState).onPaymentMethodSelected(paymentMethod as PaymentMethod)
    }

    override fun apply(rateLimit:Any?): Any? {
        val responseNotificationHandler = target as RateLimiterClient
        val rateLimit1 = rateLimit as RateLimitProto.RateLimit
        return RateLimiterClient.g(responseNotificationHandler,rateLimit1)
    }

    override fun b(codec:Any?): Int {
        (target as g0_2).let { format ->
            val codecInfo = codec as com.google.android.exoplayer2.mediacodec.d_2
            // Stays -1 only when the decoder query throws; otherwise 1 if codecInfo.c(format) is
            // true, else 0.
            var score = -1
            try {
                score = if (codecInfo.c(format)) 1 else 0
            } catch (ignored: MediaCodecUtil.DecoderQueryException) {
            }
            return score
        }
    }

    override fun c(v: m0_2): com.google.android.exoplayer2.drm.c {
        // The argument is ignored; every call returns the same target.
        return target as com.google.android.exoplayer2.drm.c
    }

    override fun f(event: Event) {
        // kind 0 handles identity events; every other kind handles lifecycle events.
        when(kind){
            0->{
                val target=target as IdentityExtension
                target.apply {
                    // Without event data there is no aid to read, so nothing is sent.
                    if (event.e != null) {
                        val avid = com.adobe.marketing.mobile.util.a_2.k("aid", null, event.e)
                        if (!com.adobe.marketing.mobile.assurance.internal.ui.c.n(avid)) {
                            val cache = d
                            if (cache != null) {
                                // The flag is written before the event is sent, so the AVID sync
                                // runs at most once while the flag stays in the cache.
                                val syncSent = (cache as ChildReviewAdapter).contains("ADOBEMOBILE_AID_SYNCED")
                                if (!syncSent) {
                                    cache.setBoolean("ADOBEMOBILE_AID_SYNCED", true)
                                    val vIDMap: MutableMap<String, Any?> = HashMap()
                                    vIDMap["AVID"] = avid
                                    val eventData: MutableMap<String, Any?> = HashMap()
                                    eventData["visitoridentifiers"] = vIDMap
                                    eventData["authenticationstate"] =
                                        VisitorID.AuthenticationState.UNKNOWN.value
                                    // unknown auth state
                                    eventData["forcesync"] = false // do not force sync
                                    eventData["issyncevent"] = true
                                    val builder = Event.Builder(
                                        "AVID Sync",
                                        "com.adobe.eventType.identity",
                                        "com.adobe.eventSource.requestIdentity",
                                        null,
                                    )
                                    builder.d(eventData)
                                    val syncEvent = builder.a()
                                    a_5.e(syncEvent)
                                }
                            }
                        }
                    }
                }
            }
            else->{
                val lifecycleTarget=target as LifecycleExtension
                lifecycleTarget.apply {
                    val lifecycleData = event.f
                    val cache = d.a
                    val store = cache.a
                    // Without a store, nothing is written and the last-write time is not updated.
                    if (store != null) {
                        // Store the close timestamp only if at least two seconds passed since the last write.
                        if (lifecycleData - cache.c >= 2000) {
                            (store as ChildReviewAdapter).putLong(lifecycleData, "v2AppCloseTimestampMillis")
                            // Updating the last-write time makes closes within 2000 ms of this one
                            // skip the write; e.g. a write at 10000 then an event at 11500 stores
                            // nothing.
                            cache.c = lifecycleData
                        }
                    }
                }
            }
        }
    }

    override fun invoke(x: Any?) {
        // kind 3 passes v0_2's m to a; every other kind passes b0_2's B to c.
        when(kind){
            3->{
                val target=target as v0_2
                val x=x as x0_2.b_2
                x.a(target.m)
            }
            else->{
                (target as b0_2).let{
                    (x as x0_2.b_2).c(it.B)
                }
            }
        }
    }

    override fun onActivityResult(result:Any?) {
        // kind 2 forwards the ActivityResult to the function; every other kind passes the result
        // as a map to the fragment.
        when(kind){
            2->{
                val target = target as Function1<ActivityResult, Unit>
                val result=result as ActivityResult
                val f=com.facebook.login.j_2.f
                target.invoke(result)
            }
            else->{
                val target=target as WebViewBaseFragment
                val result=result as MutableMap<*, *>
                WebViewBaseFragment.o0(target, result)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val activity=target as AsyncPaymentActivity
        activity.apply {
            val fragment = s_2.a().a
            if (fragment != null) {
                // A missing payment_error entry leaves the stored error null.
                val error = result.getParcelable<Parcelable>("payment_error") as PaymentError?
                fragment.e_3 = error
                val countDownLatch = fragment.f
                // The error is set before counting down so that a thread waiting on the latch sees
                // it once released.
                countDownLatch?.countDown()
            }
            // The activity finishes even when no fragment is registered.
            finish()
        }
    }
}
