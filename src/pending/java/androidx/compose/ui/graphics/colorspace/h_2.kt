package androidx.compose.ui.graphics.colorspace

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import app.appstate.NetworkHelper
import ui.checkout.carddetails.CardPaymentDetailsFragment
import app.cardform.CardFormFragment
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.SharedStateResolution
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.nornenix.flagship.android.app.ui.home.activity.BaseActivity2
import com.nornenix.flagship.android.app.utils.CampaignCountDownTimer
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.r0_2
import com.google.android.exoplayer2.v0_2
import com.google.android.exoplayer2.x0_2
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout
import com.zentero.mobile.connect.checkout.meta.CheckoutBrandDetectionAppearanceStyle
import com.urbanairship.iam.layout.AirshipLayoutDisplayAdapter
import com.calberel.android.cui.ui.fragment.CommonWebFragment
import io.card.payment.CreditCard
import io.reactivex.f
import java.util.Optional
import app.callbacks.t_2
import app.callbacks.x_2
import org.json.JSONObject

// Shared callback adapter: [a] selects which behaviour the shared entry points run, [b] is the callback's target.
class h_2(@JvmField val b: Any?, @JvmField val a: Int) : DoubleFunction, f0_2, CommonWebFragment.PageFinishedListener,
    com.lorrovia.sdk.ixrarex.d_2, r0_2, l8.o_2.a_2<Any?>, ProgramaticContextualTriggers.Listener, FragmentResultListener,
    CardBrandSelectionLayout.a_2, ActivityResultCallback<Any?>, com.urbanairship.android.layout.util.c<Any> {

    /**
     * The int a decides which behaviour each shared entry point runs. Here 7 passes info.n to o,
     * and every other value passes the k8.l_2 parameters to z.
     */
    override fun invoke(listener: Any?) {
        when (a) {
            7 -> {
                val info = b as v0_2
                val playerListener = listener as x0_2.b_2
                playerListener.o(info.n)
            }
            else -> {
                val parameters = b as k8.l_2
                val playerListener = listener as x0_2.b_2
                playerListener.z(parameters)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(d: Double): Double {
        // b must hold a (Double) -> Double. Any other type fails the cast here with
        // ClassCastException.
        return Rgb.l(b as (Double) -> Double, d)
    }

    override fun onPageFinished() {
        val activity: FragmentActivity = b as BaseActivity2
        try {
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the
            // CommonWebFragment entry itself and everything above it. A failure is logged under
            // "loadLogOutUrlHome" and not rethrown.
            activity.supportFragmentManager.popBackStackImmediate(CommonWebFragment::class.java.name, 1)
        } catch (e: Exception) {
            NetworkHelper.logError("loadLogOutUrlHome", "LOGIN", e.message)
        }
    }

    override fun a(brand: String?) {
        val cardPaymentDetailsFragment = b as CardPaymentDetailsFragment
        cardPaymentDetailsFragment.getPresenter().setCardBrand(brand)
        // The brand is always stored first. The selection list is expanded only when brand
        // detection appearance is INACTIVE.
        if (cardPaymentDetailsFragment.getPresenter().getSettings().brandDetectionAppearanceStyle == CheckoutBrandDetectionAppearanceStyle.INACTIVE) {
            cardPaymentDetailsFragment.expandBrandSelection()
        }
    }

    override fun b() {
        (b as CampaignCountDownTimer).host.update()
    }

    /**
     * A non-null nonce wins even if an error is also passed. If both are null, nothing happens and
     * loading stays visible.
     */
    override fun c(nonce: PayPalAccountNonce?, error: Exception?) {
        val activity = b as SelectPaymentActivity
        if (nonce != null) {
            activity.paypalNonce = nonce
            val method = AvailablePaymentMethod()
            method.setEnabled(true)
            // The label depends on payLaterSelected, which must be set before this callback
            // arrives.
            method.setName(activity.getString(if (activity.payLaterSelected) R.string.paypal_pay_in_3 else R.string.paypal))
            activity.selectedPaymentMethod = method
            activity.hideLoading()
            activity.trackAddPaymentInfo()
            activity.returnPaymentResult()
        } else if (error != null) {
            activity.hideLoading()
            // Cancellation is recognised only by the substring "canceled" in the message. Other
            // errors keep the current selection and layouts.
            if (error.message?.contains("canceled") == true) {
                val adapter = activity.adapter
                if (adapter != null) {
                    // -1 means no row is selected, so the list redraws with nothing highlighted.
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                }
                activity.cardContinueLayout.setVisibility(View.GONE)
                activity.paypalLaterLayout.setVisibility(View.GONE)
                activity.paypalButtonLayout.setVisibility(View.GONE)
                activity.selectedPaymentMethod = null
            }
            // Both cancelled and failed errors reach this logging call.
            com.android.volley.toolbox.n_2.u(error, "Exception")
        }
    }

    override fun create(): Any {
        val airshipLayoutDisplayAdapter = b as AirshipLayoutDisplayAdapter
        return com.urbanairship.iam.n_2(airshipLayoutDisplayAdapter.a_5)
    }

    override fun onActivityResult(result: Any?) {
        val cardFormFragment = b as CardFormFragment
        // The cast is nullable, so a missing scan result reaches onCardScanned as null.
        val creditCard = result as CreditCard?
        cardFormFragment.onCardScanned(creditCard)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onEventTrigger(trigger: String?) {
        ProgrammaticContextualTriggerFlowableModule.b(b as f<String>, trigger)
    }

    override fun onFragmentResult(key: String, result: Bundle) {
        val cardBrandSelectionDialogFragment = b as com.zentero.mobile.connect.checkout.dialog.t_2
        // The consumer runs only when PAYMENT_METHOD_RESULT_KEY holds a string. It receives the
        // fragment and the whole bundle.
        Optional.ofNullable(result.getString("PAYMENT_METHOD_RESULT_KEY"))
            .ifPresent(com.zentero.mobile.connect.checkout.dialog.p_2(cardBrandSelectionDialogFragment, result))
    }

    /**
     * Here 1 is identity and 2 is signal. Every other value, including 7, is treated as user
     * profile.
     */
    override fun f(event: Event) {
        when (a) {
            1 -> {
                val identityExtension = b as IdentityExtension
                val data = event.e
                // An event with no data is ignored completely.
                if (data != null) {
                    if (!com.adobe.marketing.mobile.assurance.internal.ui.c.n(com.adobe.marketing.mobile.util.a_2.k("experienceCloud.org", null, data))) {
                        identityExtension.c_3 = k.a_2(data)
                    }

                    // A missing global.privacy value falls back to k.b_2.a.
                    val defaultStatus = k.b_2.a
                    val status = MobilePrivacyStatus.fromString(com.adobe.marketing.mobile.util.a_2.k("global.privacy", defaultStatus.value, data))
                    identityExtension.b.d(status)
                    val optOut = MobilePrivacyStatus.OPT_OUT
                    // Only opt-out configurations without an audience.server key go on to the
                    // audience check.
                    if (status == optOut && !data.containsKey("audience.server")) {
                        val audienceState = k.a_2(data)
                        if (audienceState.b == optOut) {
                            identityExtension.u(audienceState)
                        }
                    }

                    val newStatus = MobilePrivacyStatus.fromString(com.adobe.marketing.mobile.util.a_2.k("global.privacy", defaultStatus.value, data))
                    // Work runs only when the stored status actually changes, so repeating the
                    // same status does nothing.
                    if (identityExtension.m != newStatus) {
                        identityExtension.m = newStatus
                        o.k_2.c("Identity", "IdentityExtension", "processPrivacyChange : Processed privacy change request. New privacy status is: (%s).", newStatus.value)
                        val currentStatus = identityExtension.m
                        val api = identityExtension.a_5
                        // On opt-out, k and t run before the shared state from q is published.
                        // Otherwise q is published only when c.n(e_3) holds and o(event, false)
                        // returns true.
                        if (currentStatus == optOut) {
                            identityExtension.k()
                            identityExtension.t()
                            api.c(event, identityExtension.q())
                        } else if (com.adobe.marketing.mobile.assurance.internal.ui.c.n(identityExtension.e_3) && identityExtension.o(event, false)) {
                            api.c(event, identityExtension.q())
                        }

                        // A missing b is created on this path, built from the
                        // com.adobe.module.identity collection.
                        if (identityExtension.b == null) {
                            val collection = x_2.a_2.a.c.a("com.adobe.module.identity")
                            identityExtension.b = t_2(collection, k.i_2(identityExtension))
                        }
                    }
                }
            }
            2 -> {
                val signalExtension = b as SignalExtension
                val resolution = SharedStateResolution.ANY
                val sharedState = signalExtension.a_5.g("com.adobe.module.configuration", event, false, resolution)
                // 1 when no configuration is available or the user has opted out
                val optedOut: Int
                if (sharedState != null) {
                    val configuration = sharedState.b
                    if (configuration != null) {
                        // If reading the privacy value throws, the status is treated as UNKNOWN.
                        // UNKNOWN is not OPT_OUT, so processing continues.
                        val privacyStatus: Any? = try {
                            com.adobe.marketing.mobile.util.a_2.c("global.privacy", configuration)
                        } catch (e: Exception) {
                            MobilePrivacyStatus.UNKNOWN
                        }
                        optedOut = if (MobilePrivacyStatus.OPT_OUT != privacyStatus) 0 else 1
                    } else {
                        optedOut = 1
                    }
                } else {
                    optedOut = 1
                }

                // Events are handled only when a configuration exists and is not opted out.
                if (optedOut == 0) {
                    val data = event.e
                    // Types "pii" and "pb" skip ahead to the templated postback. Type "url" opens
                    // a URL. Any other type returns without action.
                    if (com.adobe.marketing.mobile.util.a_2.k("type", null,
                            if (data == null) null
                            else com.adobe.marketing.mobile.util.a_2.m(Any::class.java, data, "triggeredconsequence", null)) != "pii") {
                        val data1 = event.e
                        if (com.adobe.marketing.mobile.util.a_2.k("type", null,
                                if (data1 == null) null
                                else com.adobe.marketing.mobile.util.a_2.m(Any::class.java, data1, "triggeredconsequence", null)) != "pb") {
                            val data2 = event.e
                            if (com.adobe.marketing.mobile.util.a_2.k("type", null,
                                    if (data2 == null) null
                                    else com.adobe.marketing.mobile.util.a_2.m(Any::class.java, data2, "triggeredconsequence", null)) == "url") {
                                // An OpenURL consequence without a url is logged and dropped.
                                val url = com.adobe.marketing.mobile.util.a_2.k("url", null, com.adobe.marketing.mobile.edge.consent.g_2.c(event))
                                if (url == null) {
                                    o.k_2.d("Signal", "SignalExtension", "Unable to process OpenURL consequence - no URL was found in EventData.")
                                    return
                                }

                                o.k_2.a("Signal", "SignalExtension", p_2.c("Opening URL ", url, '.'))
                                x_2.a_2.a.h.a(url)
                            }
                            return
                        }
                    }

                    val url = com.adobe.marketing.mobile.util.a_2.k("templateurl", null, com.adobe.marketing.mobile.edge.consent.g_2.c(event))
                    if (url == null) {
                        o.k_2.d("Signal", "SignalExtension", "Rule consequence Event for Signal doesn't contain url.")
                    } else if (!com.adobe.marketing.mobile.assurance.internal.ui.c.o(url)) {
                        o.k_2.d("Signal", "SignalExtension", android.support.v4.media.g_2.d("Rule consequence Event for Signal will not be processed, url (", url, ") is malformed."))
                    } else {
                        val data1 = event.e
                        // Only "pii" consequences must pass the https check. "pb" consequences
                        // skip it.
                        if (com.adobe.marketing.mobile.util.a_2.k("type", null,
                                if (data1 == null) null
                                else com.adobe.marketing.mobile.util.a_2.m(Any::class.java, data1, "triggeredconsequence", null)) == "pii"
                            && !kotlin.text.m_2.o(url, "https", false)) {
                            o.k_2.d("Signal", "SignalExtension", "Rule consequence Event for Signal will not be processed, url must be https.")
                        } else {
                            val templateBody = com.adobe.marketing.mobile.util.a_2.k("templatebody", null, com.adobe.marketing.mobile.edge.consent.g_2.c(event))
                            var json = ""
                            val body = templateBody ?: ""
                            val contentType = com.adobe.marketing.mobile.util.a_2.k("contenttype", "", com.adobe.marketing.mobile.edge.consent.g_2.c(event))
                            val timeout = com.adobe.marketing.mobile.util.a_2.i(0, "timeout", com.adobe.marketing.mobile.edge.consent.g_2.c(event))
                            val map = kotlin.collections.t_2.g(Pair("url", url), Pair("body", body), Pair("contentType", contentType), Pair("timeout", timeout))
                            try {
                                // If serialisation throws, json stays "" and that empty string is
                                // still queued.
                                json = JSONObject(map).toString()
                            } catch (e: Exception) {
                            }

                            signalExtension.b.e(o.a_2(json))
                        }
                    }
                }
            }
            else -> {
                val userProfileExtension = b as UserProfileExtension
                // Without persisted profile data, every event is logged and ignored.
                if (userProfileExtension.b == null) {
                    o.k_2.a("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.")
                } else {
                    val data = event.e
                    // Null or empty data is ignored. An update key takes precedence over a
                    // get-attributes key.
                    if (data != null && !data.isEmpty()) {
                        if (data.containsKey("userprofileupdatekey")) {
                            try {
                                val update = com.adobe.marketing.mobile.util.a_2.f(Any::class.java, event.e, "userprofileupdatekey")
                                // An empty update map produces no call to l.
                                if (update.size > 0) {
                                    userProfileExtension.l(event, update)
                                }
                            } catch (e: Exception) {
                                o.k_2.b("UserProfile", "UserProfileExtension", "Could not extract the profile update request data from the Event.")
                            }
                        } else if (data.containsKey("userprofilegetattributes")) {
                            val attributes = HashMap<String, Any>()
                            try {
                                val keys = com.adobe.marketing.mobile.util.a_2.d(String::class.java, event.e, "userprofilegetattributes")
                                // With no keys, or a failed lookup, no response event is sent at
                                // all.
                                if (keys == null || keys.size <= 0) {
                                    return
                                }
                                for (key in keys) {
                                    val value = userProfileExtension.b.b.get(key)
                                    // Keys with no stored value are left out of the response, not
                                    // sent as null.
                                    if (value != null) {
                                        attributes.put(key, value)
                                    }
                                }
                            } catch (e: Exception) {
                                o.k_2.b("UserProfile", "UserProfileExtension", "Could not find specific data from persisted profile data - (%s)", e)
                                return
                            }

                            val responseData = HashMap<String, Any>()
                            responseData.put("userprofilegetattributes", attributes)
                            // The response always carries the attributes map under
                            // userprofilegetattributes, even when that map is empty.
                            val builder = Event.Builder("UserProfile Response Event", "com.adobe.eventType.userProfile", "com.adobe.eventSource.responseProfile", null)
                            builder.d(responseData)
                            builder.c(event)
                            val response = builder.a()
                            userProfileExtension.a_5.e(response)
                        } else {
                            o.k_2.a("UserProfile", "UserProfileExtension", "No update/get request key in eventData. Ignoring event")
                        }
                    } else {
                        o.k_2.a("UserProfile", "UserProfileExtension", "Unexpected Null/empty Value (Event data). Ignoring event")
                    }
                }
            }
        }
    }
}
