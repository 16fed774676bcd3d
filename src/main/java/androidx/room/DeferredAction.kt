/*
 * A Runnable that holds one captured object in b and an integer selector in a, and when run casts
 * b to the type that selector expects and does one deferred step. The steps are: starting the
 * event hub, installing the old home fragment, sending the guest identity and guest consent
 * requests, showing checkout and order errors, moving a side sheet on, finishing the NFC reader or
 * starting a long press. The cases share no state with each other beyond static fields read from
 * other classes. Each cast is only checked when run executes, so the caller must pair each
 * selector with an object of the matching type.
 */
package androidx.room

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.database2.AppContextHolder
import app.appstate.NetworkHelper
import app.callbacks.AppLogger
import app.checkout2.CheckoutManager
import app.checkout2.ConsentSubscriptionCallback
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.util.AppConfig
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.app.ui.shop.R as ShopR
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityRequest
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.OrderUtils
import com.nornenix.flagship.android.application.nativecheckout.R as NativeCheckoutR
import com.nornenix.flagship.android.application.ui.nativecheckout.R as CheckoutUiR
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity
import com.nornenix.flagship.android.shop.ui.shop.R as ShopUiR
import com.nornenix.flagshiproi.android.R as RoiR
import com.google.android.material.sidesheet.SideSheetBehavior
import com.zentero.mobile.connect.core.nfc.ui.NfcCardReaderActivity
import com.belritra.datacapture.barcode.LongPressState
import com.belritra.datacapture.barcode.TouchGesture
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.framework.component.cache.beans.CachePolicy
import com.calberel.android.framework.component.network.NetworkManager
import com.calberel.android.framework.component.network.beans.ContentType
import com.calberel.android.framework.component.network.beans.HttpVerb
import com.calberel.android.framework.component.network.beans.ServiceRequest
import app.deeplink3.HomeFragment2
import app.login.identity.GuestIdentityCallback
import app.login.identity.LoginManager
import org.json.JSONObject
import textutil.TextUtil

/**
 * Runs one of several deferred actions, selected by [a], on the captured [b].
 */
class DeferredAction(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Runnable {
    /**
     * Each handled case ends in return, so one run call does the work of a single branch only.
     */
    override fun run() {
        // Selectors other than 2, 4 to 8, 13, 16 and 17 reach the else branch and throw
        // NullPointerException, so a value such as 0 or 3 fails loudly instead of doing nothing.
        when (a) {
            // 0, 1, 3, 9 to 12, 14, 15, 18 and the last case were the merged runnables of room,
            // adobe's hit queue, facebook's app events flush, the video player, the zentero
            // fingerprint dialog and bottom sheet and airship's message center: those libraries'
            // own code, which no class here builds a DeferredAction for, so they are not kept.
            2 -> {
                val hub = b as EventHub
                val sharedHub = EventHub.l
                hub.h = true
                hub.i.e()
                hub.o()
                // The log line is written only after the three calls above have returned without
                // throwing.
                AppLogger.debug(
                    "MobileCore",
                    "EventHub",
                    "EventHub started. Will begin processing events"
                )
                return
            }
            4 -> {
                val activity = b as HomeActivity
                val defaultValue = HomeActivity.defaultValue
                val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
                val fragment: Fragment = HomeFragment2()
                val bundle = Bundle()
                // Extras are null when the activity was started without any; then
                // IS_FROM_APP_START is left out of the arguments entirely rather than set to
                // false.
                val intentBundle = activity.getIntent().getExtras()
                if (intentBundle != null) {
                    bundle.putBoolean("IS_FROM_APP_START", intentBundle.getBoolean("IS_FROM_APP_START", false))
                }
                // The timer labelled Ntv Old Home Page starts here, before the fragment is
                // attached, and reaches the fragment through its arguments under BTT_TIMER.
                bundle.putParcelable("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Old Home Page"))
                fragment.setArguments(bundle)
                // commit throws IllegalStateException once the activity has saved its instance
                // state. The catch then builds a fresh transaction and uses
                // commitAllowingStateLoss, so the home page is still placed, though the change can
                // be lost if the activity is later restored.
                try {
                    val transaction = fragmentManager.beginTransaction()
                    // The old_home tag lets the fragment be looked up again by tag in the
                    // home_page_fragment container.
                    transaction.replace(RoiR.id.home_page_fragment, fragment, "old_home")
                    transaction.commit()
                } catch (ex: IllegalStateException) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(RoiR.id.home_page_fragment, fragment, "old_home")
                    transaction.commitAllowingStateLoss()
                }
                // Runs after either commit path: the message badge fragment goes in beside the old
                // home page.
                activity.showUrbanAirshipFragment()
                return
            }
            5 -> {
                val context = b as Context
                val gigya = LoginManager.gigya
                // Any exception thrown while reading configuration, building or sending the
                // request is caught below and reported as a guest identity login error, so it
                // never reaches the thread that ran this Runnable.
                try {
                    // The endpoint is the basket base URL with the Guest_Identity path appended by
                    // TextUtil.concat.
                    val guestIdentityUrl = TextUtil.concat(
                        AppConfig.value(
                            "Boots",
                            "Service_EndPoint_Basket_Favourites_BaseURL"
                        ),
                        AppConfig.value("Shop", "Guest_Identity")
                    )
                    val guestIdentityRequest = GuestIdentityRequest()
                    guestIdentityRequest.setStoreId(
                        AppConfig.value(
                            "Shop",
                            "storeId"
                        )
                    )
                    val builder: ServiceRequest.RequestBuilder
                    // The comparison ignores case, so TRUE or True also adds the HoldingBypass
                    // header. Any other value, such as yes, takes the else branch, which builds
                    // the same JSON POST without that header.
                    if (AppConfig.value("Shop", "isHoldingBypass")
                            .equals("true", ignoreCase = true)
                    ) {
                        builder = ServiceRequest.RequestBuilder(guestIdentityUrl)
                        builder.verb = HttpVerb.POST
                        builder.cachePolicy = CachePolicy.NEVER
                        builder.type = ContentType.JSON
                        builder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"))
                        builder.addHeader("channel", "Mobile")
                        builder.addHeader(
                            "HoldingBypass",
                            AppConfig.value("Shop", "HoldingBypass_Adaptive_Value")
                        )
                        builder.body = guestIdentityRequest.toJson()
                    } else {
                        builder = ServiceRequest.RequestBuilder(guestIdentityUrl)
                        builder.verb = HttpVerb.POST
                        builder.cachePolicy = CachePolicy.NEVER
                        builder.type = ContentType.JSON
                        builder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"))
                        builder.addHeader("channel", "Mobile")
                        builder.body = guestIdentityRequest.toJson()
                    }
                    val serviceRequest = builder.build()
                    // Domain cookies are cleared after the request is built and before it is sent.
                    NetworkHelper.clearDomainCookies()
                    NetworkManager.sendRequest(
                        context, serviceRequest,
                        GuestIdentityCallback(context, serviceRequest)
                    )
                } catch (ex: Exception) {
                    // The message can be null for exceptions created without one, and it is passed
                    // on as it is.
                    val message = ex.message
                    NetworkHelper.reportLoginError(LoginManager.TAG, "guest identity", message)
                }
                return
            }
            6 -> {
                val task = b as OrderReturnActivity.OrderReturnParseTask
                val service_unavilable_error_title = ShopR.string.service_unavilable_error_title
                val activity = task.owner
                val string1 = activity.getString(service_unavilable_error_title)
                val string2 = activity.getString(ShopR.string.service_error)
                OrderUtils.showErrorAlert(activity.instance, string1, string2)
                return
            }
            7 -> {
                val activity = b as CheckoutLandingActivity
                val flag = CheckoutLandingActivity.flag
                val checkoutResponse = CheckoutManager.checkoutResponse
                // Exceptions from configuration lookups, the JSON payload or the send are all
                // caught below and only logged.
                try {
                    val guestSubscriptionUrl = TextUtil.concat(
                        AppConfig.value(
                            "Boots",
                            "Service_EndPoint_Basket_Favourites_BaseURL"
                        ),
                        AppConfig.value("Checkout", "consentGuestSubscription")
                    )
                    // An ROI build sends IE and every other build sends GB.
                    val signupCountry: String
                    signupCountry =
                        if (AppContextHolder.application.getResources().getBoolean(NativeCheckoutR.bool.IS_ROI_BUILD))
                            "IE"
                        else
                            "GB"
                    // The guest email saved under NATIVE_CHECKOUT_GUEST_EMAIL becomes the signup
                    // channel value.
                    val nativeCheckoutGuestEmail = AppPreferences.getStringOrDefault(
                        activity,
                        "NATIVE_CHECKOUT_GUEST_EMAIL", ""
                    )
                    // For a UK build this gives
                    // {"signupCountry":"GB","signupChannelType":"email","signupChannelValue":<saved
                    // email>}.
                    val payload = JSONObject()
                    payload.put("signupCountry", signupCountry)
                    payload.put("signupChannelType", "email")
                    payload.put("signupChannelValue", nativeCheckoutGuestEmail)
                    val payloadString = payload.toString()
                    val builder = ServiceRequest.RequestBuilder(guestSubscriptionUrl)
                    builder.verb = HttpVerb.POST
                    builder.cachePolicy = CachePolicy.NEVER
                    builder.body = payloadString
                    builder.type = ContentType.JSON
                    builder.addHeader(
                        "HoldingBypass",
                        AppConfig.value("Shop", "HoldingBypass_Adaptive_Value")
                    )
                    builder.addHeader("channel", "Mobile")
                    builder.addHeader(
                        "siteId",
                        activity.getResources().getString(ShopUiR.string.site_id)
                    )
                    // Origin is the base URL alone, while the request itself goes to that base
                    // plus the consentGuestSubscription path.
                    builder.addHeader(
                        "Origin", AppConfig
                            .value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL")
                    )
                    // The timeout comes from CheckoutManager as a Long and is narrowed with toInt,
                    // so 30000 stays 30000 milliseconds.
                    builder.timeout = CheckoutManager.getTimeoutMillis().toInt()
                    NetworkManager.sendRequest(
                        activity, builder
                            .build(), ConsentSubscriptionCallback(activity)
                    )
                } catch (ex: Exception) {
                    val debug = NetworkHelper.debug
                    // When the failure happens before sendRequest, no request goes out and
                    // ConsentSubscriptionCallback is never created.
                    com.android.volley.toolbox.LogAndTrack.logError(ex, "saveGuestUserConsentSubscription Exception")
                }
                return
            }
            8 -> {
                val activity = b as SelectPaymentActivity
                val response = SelectPaymentActivity.sharedResponse
                // The PayPal setup error is shown as a banner, then the card continue layout is
                // made visible, since 0 is View.VISIBLE.
                activity.showErrorBanner(
                    activity
                        .getString(
                            CheckoutUiR.string.error_paypal_payment_setup_error
                        )
                )
                activity.cardContinueLayout.setVisibility(0)
                return
            }
            13 -> {
                val tracker = b as SideSheetBehavior.c
                // The flag is cleared first, so it is false whichever branch follows.
                tracker.b = false
                val behavior = tracker.`this$0`
                val dragHelper = behavior.i
                // continueSettling(true) returns true while the drag helper's settle is still
                // moving, and then tracker.a is called again with its own stored value. A null
                // helper or a finished settle falls through, and the internal state is set to that
                // value only when h equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.a(tracker.a)
                } else if (behavior.h == 2) {
                    behavior.setStateInternal(tracker.a)
                }
                return
            }
            16 -> {
                (b as NfcCardReaderActivity).finish()
                return
            }
            17 -> {
                val gestureListener = b as LongPressState
                // The listener receives LONG_PRESS_STARTED before longPressFired is set to true.
                gestureListener.onGesture.invoke(TouchGesture.LONG_PRESS_STARTED)
                gestureListener.longPressFired = true
                return
            }
            else -> throw NullPointerException()
        }
    }
}
