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
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.adobe.marketing.mobile.campaign.CampaignExtension
import com.adobe.marketing.mobile.f0_2
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import com.android.volley.toolbox.n_2
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.app.ui.shop.R
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.GetFeedbackController
import com.nornenix.flagship.android.app.utils.ShopUtils
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity
import com.facebook.FacebookException
import com.facebook.internal.FeatureManager
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.zentero.mobile.connect.checkout.dialog.r3_2
import com.zentero.mobile.connect.checkout.dialog.t_2
import com.zentero.mobile.connect.core.nfc.model.CardDetails
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.model.BinInfo
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets
import com.urbanairship.actions.ActionRunRequest
import com.urbanairship.actions.PermissionResultReceiver
import com.urbanairship.http.l_2
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.util.d0_2
import com.lorrovia.sdk.ixrarex.d_2
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.ui.fragment.CommonWebFragment

import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

import t0.AnalyticsTracker
import app.basket.ui2.RecommendedViewHolder
import app.cardform.CardFormFragment
import app.cardform.CardFormView
import fragments.BaseFragment
import app.holding.HoldingPageUtils
import app.callbacks.AppLogger
import navigation.HoldingPageNavigator
import app.basket.ui.RecommendedProductsAdapter

import java.net.URI
import java.net.URISyntaxException
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.regex.Pattern

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

/**
 * Shared callback that forwards each interface call to the wrapped target [b].
 * Where several targets share an interface, [a] selects which one is meant.
 */
class i_2(@JvmField val b: Any?, @JvmField val a: Int)
    : DoubleFunction, f0_2, CommonWebFragment.PageFinishedListener, d_2,
      RecommendedProductsAdapter.ProductClickListener,
      FeatureManager.Callback, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener,
      FlowableOnSubscribe<String>, FragmentResultListener, yb.a_2, ActivityResultCallback<Any?>,
      DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewDismissedListener, l_2, Function<Any?, Any?> {

    override fun a(info: BinInfo?, paymentError: PaymentError?) {
        val binLookup = b as r3_2
        // A null info ends here: nothing is cached or notified, and paymentError is not read.
        if (info != null) {
            val brands = binLookup.b.e(info.a)
            val registry = r3_2.a()
            val cardNumber = binLookup.d
            // Cache the brands for this number only once
            if (registry.c[cardNumber] == null) {
                // The first brands stored for a card number stay; a later lookup for the same
                // number does not replace them.
                registry.c[cardNumber] = brands
            }
            // Listeners are notified even when the cache already held this number.
            val notifiedNumber = binLookup.d
            for (listener in binLookup.a) {
                listener.h0(notifiedNumber)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        val receiver = b as PermissionResultReceiver
        // The input must be the action name as a String; anything else fails the cast.
        val actionName = input as String
        val actionArgs = Bundle()
        // The receiver goes into the request's bundle (request.d) under this key.
        actionArgs.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", receiver)
        val request = ActionRunRequest.a(actionName)
        request.d = actionArgs
        return request
    }

    override fun b() {
        (b as GetFeedbackController.FeedbackCallback).`this$0`.onFeedbackFinished()
    }

    @Throws(JsonException::class)
    override fun c(status: Int, body: String?, headers: LinkedHashMap<*, *>?): Any? {
        val urlBuilder = b as ie.c
        val subscription: com.urbanairship.channel.m_2?
        if (d0_2.a(status)) {
            // A body without "channel_id" throws JsonException, so a success status with a
            // malformed body never yields a subscription.
            val jsonValue: JsonValue = JsonValue.s(body).v().b("channel_id")
                ?: throw JsonException("Missing required field: 'channel_id'")
            // Typed read of the 'channel_id' field; only the String branch applies here
            val fieldType: KClass<*> = String::class
            // fieldType is fixed to String, so the id is always read through jsonValue.r(); a null
            // there raises NullPointerException, not JsonException.
            val id: String = when (fieldType) {
                String::class -> jsonValue.r()
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                Boolean::class -> jsonValue.b(false) as Any as String
                Long::class -> jsonValue.h(0L) as Any as String
                Double::class -> jsonValue.c(0.0) as Any as String
                Int::class -> jsonValue.e(0) as Any as String
                com.urbanairship.json.a_2::class -> (jsonValue.n()
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as Any as String
                com.urbanairship.json.b_2::class -> (jsonValue.q()
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as Any as String
                else -> {
                    if (fieldType != JsonValue::class) {
                        val message: String = q_2.d(String::class.java, StringBuilder("Invalid type '"), "' for field 'channel_id'")
                        throw JsonException(message)
                    }
                    jsonValue as Any as String
                }
            }
            val uriBuilder: Uri.Builder? = urlBuilder.a
            // The id is appended to the builder held in urlBuilder.a, so it changes that builder;
            // when the builder is null nothing is appended.
            uriBuilder?.appendPath(id)
            val url: String = (urlBuilder.b() as Any?).toString()
            subscription = com.urbanairship.channel.m_2(id, url)
        } else {
            subscription = null
        }
        return subscription
    }

    override fun onProductSelected(products: BasketRecommendedProducts) {
        val holder = b as RecommendedViewHolder
        AnalyticsTracker.trackClickEvent(holder.activity, "bootsapp_producttile", products.id)
        AnalyticsTracker.trackProductTileEvent(holder.activity, "bootsapp_producttile", products.id)
        // The product id and the first catentryId must both be non-empty; otherwise the
        // service-unavailable alert is shown instead of any navigation.
        if (!TextUtils.isEmpty(products.id) && products.attributes != null
            && products.attributes.catentryId != null
            && !products.attributes.catentryId.isEmpty()
            && !TextUtils.isEmpty(products.attributes.catentryId[0] as CharSequence?)
        ) {
            // The native details page is used only when it is enabled and neither the first
            // catentryId nor the product id is excluded.
            if (ShopUtils.isNativeProductDetailsEnabled(holder.activity, "")
                && (products.attributes.catentryId[0] == null
                    || !ShopUtils.isExcludedProduct(holder.activity, products.attributes.catentryId[0] as String))
                && (products.id == null || !ShopUtils.isExcludedProduct(holder.activity, products.id))
            ) {
                // -1 means no holding page matches; any other index shows the holding page instead
                // of the product.
                val pageIndex = HoldingPageUtils.getHoldingPageIndex("SHOP_CEP",
                    AppPreferences.getString(holder.activity, "HOLDING_PAGE_RESPONCES"))
                if (pageIndex != -1) {
                    HoldingPageNavigator.showHoldingPage(holder.activity, pageIndex)
                } else {
                    val intent = Intent()
                    intent.putExtra("partNumber", products.id)
                    intent.putExtra("catentryId", products.attributes.catentryId[0] as String?)
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456)
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Basket  ViewProduct"))
                    intent.setComponent(ComponentName(holder.activity,
                        "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity"))
                    holder.activity.startActivity(intent)
                }
            } else {
                val pageIndex = HoldingPageUtils.getHoldingPageIndex("SHOP",
                    AppPreferences.getString(holder.activity, "HOLDING_PAGE_RESPONCES"))
                if (pageIndex != -1) {
                    HoldingPageNavigator.showHoldingPage(holder.activity, pageIndex)
                } else {
                    val activity: Activity = holder.activity
                    try {
                        if (products.productURL != null) {
                            // productURL may hold several URLs split by ";", and only the first is
                            // opened; "a;b" gives "a", while ";" splits to an empty list and opens
                            // nothing.
                            val urls = Arrays.asList(*Pattern.compile(";").split(products.productURL))
                            if (!urls.isEmpty()) {
                                val uri = URI(urls[0])
                                val intent = ShopUtils.buildNavigationIntent(ShopUtils.resolveDestination(uri), uri, products.name)
                                // The stored background time is removed before the shop page
                                // opens.
                                AppPreferences.removeValue(holder.activity, "BackgroundTimeHoldingPage")
                                ShopCartHelper.openShopPage(activity, intent)
                                (holder.callback as ShopBasketActivity.RecommendedProductsCallback).`this$0`.productPageOpened = true
                            }
                        }
                    } catch (e: URISyntaxException) {
                        n_2.u(e, "Exception")
                    }
                }
            }
        } else {
            ShopUtils.showAlertDialog(holder.activity.getString(R.string.service_unavilable_error_title),
                holder.activity.getString(R.string.service_error_alert_msg), 0, holder.activity, true, false)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookException.a(b as String?, enabled)
    }

    override fun f(event: Event) {
        // a picks the target: 1 is the campaign extension, 2 the signal extension, and any other
        // value the user profile extension.
        when (a) {
            1 -> (b as CampaignExtension).j(event)
            2 -> {
                val extension = b as SignalExtension
                // A missing or unparseable privacy value counts as UNKNOWN rather than failing the
                // event.
                val status: MobilePrivacyStatus = try {
                    MobilePrivacyStatus.fromString(com.adobe.marketing.mobile.util.a_2.c("global.privacy", event.e))
                } catch (e: Exception) {
                    MobilePrivacyStatus.UNKNOWN
                }
                extension.b.d(status)
                if (status == MobilePrivacyStatus.OPT_OUT) {
                    o.k_2.a("Signal", "SignalExtension",
                        "Device has opted-out of tracking. Clearing the Signal queue.")
                }
            }
            else -> {
                val extension = b as UserProfileExtension
                if (extension.b == null) {
                    o.k_2.a("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.")
                } else {
                    val eventData: Map<String, Any>? = event.e
                    // Null or empty event data is logged and dropped.
                    if (eventData != null && !eventData.isEmpty()) {
                        if (!eventData.containsKey("userprofileremovekeys")) {
                            o.k_2.a("UserProfile", "UserProfileExtension",
                                "No remove request key in eventData. Ignoring event")
                        } else {
                            try {
                                val removeKeys = com.adobe.marketing.mobile.util.a_2.d(String::class.java, event.e,
                                    "userprofileremovekeys")
                                // An empty remove list is ignored, so h is called only with at
                                // least one key.
                                if (removeKeys.size > 0) {
                                    extension.h(event, removeKeys)
                                }
                            } catch (e: Exception) {
                                o.k_2.b("UserProfile", "UserProfileExtension",
                                    "Could not extract the profile request data from the Event - (%s)", e)
                            }
                        }
                    } else {
                        o.k_2.a("UserProfile", "UserProfileExtension",
                            "Unexpected Null Value (event data), discarding the user profile request reset event.")
                    }
                }
            }
        }
    }

    override fun invoke(d: Double): Double {
        return Rgb.i(b as Function1<Double, Double>, d)
    }

    override fun onActivityResult(result: Any?) {
        val fragment: BaseFragment = b as CardFormFragment
        // A null result leaves both fields unchanged.
        val details = result as CardDetails?
        if (details != null) {
            (fragment.getBoundView() as CardFormView).getCardNumberField().setText(details.a)
            val expiryField: TextView = (fragment.getBoundView() as CardFormView).getExpiryDateField()
            val month: String? = details.b
            val year: String? = details.c
            // Month and year are joined with no separator, e.g. "07" and "27" give "0727"; if
            // either is null the expiry field is cleared.
            val expiry: String = if (month != null && year != null) {
                month + year
            } else {
                ""
            }
            expiryField.setText(expiry)
        }
    }

    override fun onDismissed(view: View, i: Int) {
        PayPalSnappingRecyclerView.e(b as PayPalSnappingRecyclerView, view, i)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = b as t_2
        // h0 runs before k0, and a failure in k0 goes to Q with a null first argument instead of
        // propagating.
        fragment.h0()
        try {
            fragment.k0()
        } catch (e: Exception) {
            fragment.Q(null, e)
        }
    }

    override fun onPageFinished() {
        val activity: FragmentActivity = b as HomeActivity
        try {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the web fragment entry itself is popped too;
            // failures such as popping after state is saved are only logged.
            activity.supportFragmentManager.popBackStackImmediate(CommonWebFragment::class.java.name, 1)
        } catch (e: Exception) {
            AppLogger.error("loadWebLinkUrl", "LOGIN", e.message)
        }
    }

    override fun onPositiveClick(dialog: DialogMaker) {
        // a == 14 means b is the address-book view; any other value treats b as a Function0.
        when (a) {
            14 -> PayPalAddressBookInfoView.a(b as PayPalAddressBookInfoView, dialog)
            else -> DialogPresets.d(b as Function0<Unit>, dialog)
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val delegate = b as com.google.android.material.textfield.l_2
        val editText: TextView? = delegate.h
        if (editText != null) {
            val inputType: Int = editText.inputType
            // Only fields with input type 0 (TYPE_NULL) are changed: with touch exploration on,
            // delegate.d gets importance 2 (no), otherwise 1 (yes).
            if (inputType == 0) {
                val importance: Int = if (enabled) 2 else 1
                ViewCompat.setImportantForAccessibility(delegate.d, importance)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val handleView = b as BottomSheetDragHandleView
        return handleView.a()
    }

    override fun subscribe(emitter: FlowableEmitter<String>) {
        ProgrammaticContextualTriggerFlowableModule.a(b as ProgrammaticContextualTriggerFlowableModule, emitter)
    }
}
