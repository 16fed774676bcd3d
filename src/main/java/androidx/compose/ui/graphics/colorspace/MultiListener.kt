/*
 * Lets one object stand in for many unrelated callback types. Each override casts the wrapped
 * target b to the type its callback needs, then forwards to it or acts for it, so an instance
 * works only for the callbacks that match what b holds; any other call fails with a
 * ClassCastException. Only onEvent reads a, picking campaign, signal or user profile handling for
 * the same listener interface, and every other method ignores it. The class keeps no state beyond
 * these two fields, so calls need no order. The product-tile handler carries most of the logic,
 * choosing between a holding page, a native product page and a web page.
 */
package androidx.compose.ui.graphics.colorspace

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.campaign.CampaignExtension
import com.adobe.marketing.mobile.SdkEventListener
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.app.ui.shop.R
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.GetFeedbackController
import com.nornenix.flagship.android.app.utils.ShopUtils
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.zentero.mobile.connect.core.nfc.model.CardDetails
import com.urbanairship.actions.ActionRunRequest
import com.urbanairship.actions.PermissionResultReceiver
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.ui.fragment.CommonWebFragment
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.lorrovia.sdk.ixrarex.FeedbackCallListener

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

import t0.AnalyticsTracker
import app.basket.ui2.RecommendedViewHolder
import app.cardform.CardFormFragment
import app.cardform.CardFormView
import app.holding.HoldingPageUtils
import app.callbacks.AppLogger
import app.basket.ui.RecommendedProductsAdapter

import java.net.URI
import java.net.URISyntaxException
import java.util.Arrays
import java.util.regex.Pattern

import kotlin.jvm.functions.Function1

/**
 * Shared callback that forwards each interface call to the wrapped target [b].
 * Where several targets share an interface, [a] selects which one is meant.
 */
class MultiListener(@JvmField val b: Any?, @JvmField val a: Int)
    : SdkEventListener, CommonWebFragment.PageFinishedListener, FeedbackCallListener,
      RecommendedProductsAdapter.ProductClickListener,
      AccessibilityViewCommand,
      FlowableOnSubscribe<String>, ActivityResultCallback<Any?>,
      Function<Any?, Any?> {
    // The merged lambdas of the zentero bin lookup and card dialog, the airship channel client,
    // facebook's error report, paypal's dialogs and snapping list, and material's dropdown field
    // were those libraries' own code: no class here builds a MultiListener for them, so they are not kept.

    override fun apply(input: Any?): Any? {
        // Expects b to be a PermissionResultReceiver and input to be the action name; a different
        // type in either throws before any request is built.
        val receiver = b as PermissionResultReceiver
        val actionName = input as String
        val actionArgs = Bundle()
        // The receiver goes into the bundle under this key, and the bundle is then set as the
        // request's d field, so the run request carries the receiver along with the action name.
        actionArgs.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", receiver)
        val request = ActionRunRequest.a(actionName)
        request.d = actionArgs
        return request
    }

    override fun onFinished() {
        // Built by GetFeedbackController once a completed survey's campaign data is reset: the
        // CSAT event is sent then.
        (b as GetFeedbackController).sendCsatEvent()
    }

    /**
     * Both tracking calls run before any validation, so a tile with a blank id is still tracked
     * before the alert below is shown.
     */
    override fun onProductSelected(products: BasketRecommendedProducts) {
        val holder = b as RecommendedViewHolder
        AnalyticsTracker.trackClickEvent(holder.activity, "bootsapp_producttile", products.id)
        AnalyticsTracker.trackProductTileEvent(holder.activity, "bootsapp_producttile", products.id)
        // Proceeds only when the product id is non-empty, attributes exist and the first
        // catentryId entry is present and non-empty; any missing piece falls through to the
        // service-unavailable alert.
        if (!TextUtils.isEmpty(products.id) && products.attributes != null
            && products.attributes.catentryId != null
            && !products.attributes.catentryId.isEmpty()
            && !TextUtils.isEmpty(products.attributes.catentryId[0] as CharSequence?)
        ) {
            // Takes the native product page only when brand native is enabled and neither the
            // first catentryId nor the product id is in the PDP fallback list; a hit on either one
            // sends the tile to the web branch instead.
            if (ShopUtils.isBrandNativeEnabled(holder.activity, "")
                && (products.attributes.catentryId[0] == null
                    || !ShopUtils.isInPdpFallbackList(holder.activity, products.attributes.catentryId[0] as String))
                && (products.id == null || !ShopUtils.isInPdpFallbackList(holder.activity, products.id))
            ) {
                // A holding page for SHOP_CEP takes priority over the native page;
                // findHoldingPageIndex returns -1 when none matches, and only then is the product
                // page opened.
                val pageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP",
                    AppPreferences.getStringOrNull(holder.activity, "HOLDING_PAGE_RESPONCES"))
                if (pageIndex != -1) {
                    LaunchIntentManager.startHoldingPage(pageIndex, holder.activity, Intent())
                } else {
                    val intent = Intent()
                    intent.putExtra("partNumber", products.id)
                    intent.putExtra("catentryId", products.attributes.catentryId[0] as String?)
                    intent.addFlags(268435456)
                    // The value returned by starting the timer travels in the intent under
                    // BTT_TIMER.
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Basket  ViewProduct"))
                    // The target is named by a class string, so renaming that activity would break
                    // this launch without any compile error.
                    intent.setComponent(ComponentName(holder.activity,
                        "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"))
                    holder.activity.startActivity(intent)
                }
            } else {
                // Same holding page check as the native branch, but keyed on SHOP, and it likewise
                // replaces the web page when a match is found.
                val pageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP",
                    AppPreferences.getStringOrNull(holder.activity, "HOLDING_PAGE_RESPONCES"))
                if (pageIndex != -1) {
                    LaunchIntentManager.startHoldingPage(pageIndex, holder.activity, Intent())
                } else {
                    val activity: Activity = holder.activity
                    try {
                        if (products.productURL != null) {
                            // productURL may hold several URLs separated by semicolons, and only
                            // the first is opened; for example p1;p2 opens p1, while a value made
                            // only of separators such as ; splits to an empty list and nothing is
                            // opened.
                            val urls = Arrays.asList(*Pattern.compile(";").split(products.productURL))
                            if (!urls.isEmpty()) {
                                // A malformed first URL throws URISyntaxException here, which the
                                // catch below logs instead of opening anything.
                                val uri = URI(urls[0])
                                val intent = ShopUtils.buildWebIntent(ShopUtils.buildTaggstarUrl(uri), uri, products.name)
                                // The BackgroundTimeHoldingPage preference is cleared before the
                                // web page opens.
                                AppPreferences.removeValue(holder.activity, "BackgroundTimeHoldingPage")
                                ShopCartHelper.openShopWebPage(activity, intent)
                                // The basket reloads when it resumes after the web page.
                                if (activity is ShopBasketActivity) activity.returningFromWeb = true
                            }
                        }
                    } catch (e: URISyntaxException) {
                        LogAndTrack.logError(e, "Exception")
                    }
                }
            }
        } else {
            // Reached when the tile lacks a usable id or catentry id; the alert uses the
            // activity's error strings.
            ShopUtils.showAlertWithAction(holder.activity.getString(R.string.service_unavilable_error_title),
                holder.activity.getString(R.string.service_error_alert_msg), 0, holder.activity, true, false)
        }
    }

    override fun onEvent(event: Event) {
        // The a value given when this listener is built decides which extension b must be: 1 is
        // campaign, 2 is signal, and any other value is user profile.
        when (a) {
            1 -> (b as CampaignExtension).j(event)
            2 -> {
                val extension = b as SignalExtension
                // A missing or unreadable global.privacy value falls back to UNKNOWN, so only an
                // explicit opt-out reaches the log below.
                val status: MobilePrivacyStatus = try {
                    MobilePrivacyStatus.fromString(com.adobe.marketing.mobile.util.DataReader.getString("global.privacy", event.e))
                } catch (e: Exception) {
                    MobilePrivacyStatus.UNKNOWN
                }
                if (status == MobilePrivacyStatus.OPT_OUT) {
                    AppLogger.debug("Signal", "SignalExtension",
                        "Device has opted-out of tracking. Clearing the Signal queue.")
                }
            }
            else -> {
                val extension = b as UserProfileExtension
                // A null b on the user profile extension stops the request with a debug log before
                // the event is read.
                if (extension.b == null) {
                    AppLogger.debug("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.")
                } else {
                    val eventData: Map<String, Any>? = event.e
                    // Null or empty event data, and data lacking userprofileremovekeys, are each
                    // logged and dropped without touching the extension.
                    if (eventData != null && !eventData.isEmpty()) {
                        if (!eventData.containsKey("userprofileremovekeys")) {
                            AppLogger.debug("UserProfile", "UserProfileExtension",
                                "No remove request key in eventData. Ignoring event")
                        } else {
                            try {
                                // getTypedList can throw on a wrongly typed value; the catch logs
                                // it as an error rather than letting it escape the event dispatch.
                                val removeKeys = com.adobe.marketing.mobile.util.DataReader.getTypedList(String::class.java, event.e,
                                    "userprofileremovekeys")
                                // An empty key list is skipped silently, so extension.h runs only
                                // with at least one key.
                                if (removeKeys.size > 0) {
                                    extension.h(event, removeKeys)
                                }
                            } catch (e: Exception) {
                                AppLogger.error("UserProfile", "UserProfileExtension",
                                    "Could not extract the profile request data from the Event - (%s)", e)
                            }
                        }
                    } else {
                        AppLogger.debug("UserProfile", "UserProfileExtension",
                            "Unexpected Null Value (event data), discarding the user profile request reset event.")
                    }
                }
            }
        }
    }

    /**
     * Not an override of the interfaces above; it lets b serve as a Double-to-Double function. The
     * cast is unchecked, so a Function1 of other types fails only when its argument or result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(d: Double): Double {
        return (b as Function1<Double, Double>).invoke(d)
    }

    override fun onActivityResult(result: Any?) {
        // A null result leaves both fields untouched.
        val fragment = b as CardFormFragment
        val details = result as CardDetails?
        if (details != null) {
            (fragment.getPaymentView() as CardFormView).getCardNumberInput().setText(details.a)
            val expiryField: TextView = (fragment.getPaymentView() as CardFormView).getExpiryInput()
            val month: String? = details.b
            val year: String? = details.c
            // Month and year are joined with no separator, so 04 and 27 give 0427; if either is
            // null the expiry field is set to an empty string.
            val expiry: String = if (month != null && year != null) {
                month + year
            } else {
                ""
            }
            expiryField.setText(expiry)
        }
    }

    override fun onPageFinished() {
        // b must be a HomeActivity; it is used only through its FragmentActivity fragment manager.
        val activity: FragmentActivity = b as HomeActivity
        try {
            // Pops the back stack to the entry named after CommonWebFragment; any exception is
            // logged under LOGIN instead of propagating out of the page-finished callback.
            activity.supportFragmentManager.popBackStackImmediate(CommonWebFragment::class.java.name, 1)
        } catch (e: Exception) {
            AppLogger.error("loadWebLinkUrl", "LOGIN", e.message)
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val handleView = b as BottomSheetDragHandleView
        // The result of a() is returned unchanged, and the accessibility framework takes it as
        // whether the command was handled.
        return handleView.a()
    }

    override fun subscribe(emitter: FlowableEmitter<String>) {
        // Only casts b and hands it with the emitter to the module's static a; nothing else
        // happens here.
        ProgrammaticContextualTriggerFlowableModule.a(b as ProgrammaticContextualTriggerFlowableModule, emitter)
    }
}
