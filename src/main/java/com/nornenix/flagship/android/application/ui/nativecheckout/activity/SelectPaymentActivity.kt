/*
 * Lists the checkout's payment methods and turns the one chosen into a payment result for the
 * calling screen. onCreate builds the list from CheckoutLandingActivity.landingResponse, drops
 * restricted methods, sorts it by the configured order with enabled methods first, and shares the
 * order through the companion's sharedResponse. On continue, onClick refetches the order through
 * CheckoutManager.getOrder when its grand total isn't in the currency the method needs (PTS, EUR
 * or GBP), and proceedWithPayment then returns at once, starts a PayPal setup request or calls
 * CheckoutManager.setupPayment. Card setups go on to the payment provider, whose checkout-info
 * callbacks lead to saved-card selection or straight to returnPaymentResult, which sets RESULT_OK
 * and finishes. PayPal needs setPaypalClientToken and then initBraintreeClient before
 * startPaypalCheckout can run, and its browser result is picked up in onResume.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.view.accessibility.AccessibilityEvent
import app.core2.CallbackAdapter2
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CookieActivity
import com.calberel.android.framework.component.network.ResponseCallback
import app.checkout2.CheckoutManager
import checkoutapi.PaypalSetupCallback
import com.lorvofen.analytics.Timer
import com.nornenix.analytics.data.BaseDataLayer
import com.nornenix.analytics.data.EventDataLayer
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent
import com.nornenix.flagship.android.app.ui.home.activity.AlertClickHandler
import com.nornenix.flagship.android.app.ui.home.activity.NavigationClickListener
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardDetails
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardItem
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaymentSetupResponse
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaypalPaymentSetupResponse
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemKeyJoiner
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.PaymentMethodComparator
import com.nornenix.flagship.android.shop.ui.shop.R as ShopR
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PostalAddress
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.payment.CheckoutInfo
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.threeds.v2.model.ThreeDSConfig
import com.paypal.android.paymentbuttons.PayLaterButton
import com.paypal.android.paymentbuttons.PayPalButton
import com.paypal.android.paymentbuttons.PayPalButtonColor
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.framework.component.cache.beans.CachePolicy
import com.calberel.android.framework.component.network.NetworkManager
import com.calberel.android.framework.component.network.beans.ContentType
import com.calberel.android.framework.component.network.beans.HttpVerb
import com.calberel.android.framework.component.network.beans.ServiceRequest
import com.calberel.mobile.android.bootscommon.R as BootsCommonR
import com.calberel.mobile.android.cui.R as CuiR
import app.appstate.NetworkHelper
import de.greenrobot.event.EventBus
import app.checkout.ui.ClickActionListener
import adapters.PaymentMethodAdapter as PaymentOptionsAdapter
import app.login.identity.LoginManager
import java.nio.file.AccessDeniedException
import java.util.Arrays
import java.util.Locale

/**
 * Acts as the click listener for the continue views and both PayPal buttons, and as the payment
 * provider's listener, whose checkout-info callbacks drive the saved-card step.
 */
open class SelectPaymentActivity : CookieActivity(), View.OnClickListener,
    com.zentero.mobile.connect.provider.PaymentProviderListener {
    /**
     * Comes either from the "paypalThreshold" intent extra in onCreate or from a successful PayPal
     * setup call; it supplies the client token and the pay-later threshold, and goes into the
     * result only when paypalNonce is set.
     */
    var paypalSetupResponse: PaypalPaymentSetupResponse? = null
    /**
     * Set to false after the PayPal button starts checkout and to true after the pay-later button
     * does.
     */
    var payLaterSelected = false
    /**
     * Read from the "BTT_TIMER" extra when present; every onResume passes it to
     * LorvoFenTimerUtils.endTimer, null or not.
     */
    var btTimer: Timer? = null
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null unless onCreate ends with at least one payment method; onResume shows a dialog
     * when the shared order has methods but this is still null.
     */
    var adapter: PaymentOptionsAdapter? = null
    lateinit var cardContinueView: CardView
    var continueButton: Button? = null
    lateinit var cardContinueLayout: LinearLayout
    /**
     * Read with !! by the callbacks, proceedWithPayment, trackAddPaymentInfo and onClick, so it
     * must be set before the continue button is pressed.
     */
    var selectedPaymentMethod: AvailablePaymentMethod? = null
    /**
     * Holds either the "Add a new card" placeholder set by onCheckoutInfo or a card delivered by
     * event 80057; the result carries it only when LoginManager reports an active session.
     */
    var selectedCard: SavedCardItem? = null
    lateinit var paypalButtonLayout: ConstraintLayout
    lateinit var paypalLaterLayout: ConstraintLayout
    lateinit var paypalButton: PayPalButton
    lateinit var payLaterButton: PayLaterButton
    /**
     * braintreeClient holds the PayPalClient and braintreeConfig holds the BraintreeClient it is
     * built from; the second exists only after setPaypalClientToken receives a non-empty token.
     */
    var braintreeClient: com.braintreepayments.api.PayPalClient? = null
    var braintreeConfig: com.braintreepayments.api.BraintreeClient? = null
    /**
     * Copied from the landing response's grand total in onCreate and compared with the pay-later
     * threshold in updatePayLaterVisibility.
     */
    var grandTotalAmount = 0.0
    lateinit var errorLayout: ConstraintLayout
    lateinit var errorText: TextView
    /**
     * Taken from the "paymentSelectedOption" extra, with "PayPal - Pay in 3" rewritten to
     * "paypal"; it is compared case-insensitively with R.string.paypal to decide whether PayPal is
     * prepared up front.
     */
    var selectedPaymentOption: String? = null
    /**
     * Assigned only by initPaymentProvider; start3DSecure and requestCheckoutInfo read it, and as
     * a lateinit property it throws UninitializedPropertyAccessException if read before that
     * assignment.
     */
    lateinit var paymentProvider: com.zentero.mobile.connect.provider.PaymentProvider
    /**
     * When non-null, returnPaymentResult adds the PayPal client token, this nonce and the setup
     * response to the result intent.
     */
    var paypalNonce: PayPalAccountNonce? = null
    @JvmField var paypalClientToken: String? = null
    /**
     * Filled by addAll in onCreate, so it shares the method objects of the landing response unless
     * gift-card mode replaces them with copies; the adapter gets the same list, and onDestroy
     * swaps in an empty one.
     */
    var availablePaymentMethods = ArrayList<AvailablePaymentMethod>()
    /**
     * One shared dialog manager; showLoading and hideLoading both skip it while the activity is
     * finishing.
     */
    val progressDialog: LoadingDialogManager? = LoadingDialogManager.getInstance()
    /**
     * Empty until a payment setup succeeds or event 80057 delivers a String; it is passed to the
     * provider, to the card screen and in the result.
     */
    var checkoutId = ""
    var savedCards = ArrayList<SavedCardItem>()
    val checkoutTracker: CheckoutTracker = CheckoutTracker.getInstance()
    /**
     * Holds an order refetched while the shared order's grand total is in PTS; it is preferred as
     * the source for setup calls and PayPal checkout, and merged into the landing response only
     * when returnPaymentResult runs.
     */
    var pendingCheckoutResponse: CheckoutInitialiseResponse? = null

    /**
     * Handles the PayPal setup POST sent by requestPaypalSetup.
     */
    val paypalSetupCallback: ResponseCallback<Any?> = object : ResponseCallback<Any?> {
        override fun onFailure(errorCode: Int, errorMessage: String?) {
            hideLoading()
            // An HTTP 401 reply sends the user to the basket through restartWcsSession; any other
            // code, including 1234 from a request that failed to build, shows the PayPal setup
            // error banner.
            if (errorCode == 401) {
                restartWcsSession(this@SelectPaymentActivity)
            } else {
                showErrorBanner(getString(R.string.error_paypal_payment_setup_error))
            }
        }

        override fun onSuccess(data: Any?) {
            // The reply must be a PaypalPaymentSetupResponse; any other type makes this cast throw
            // ClassCastException.
            val paypalPaymentSetupResponse = data as PaypalPaymentSetupResponse
            paypalSetupResponse = paypalPaymentSetupResponse
            // setPaypalClientToken must come first, because it creates braintreeConfig and
            // initBraintreeClient does nothing without it; an empty token leaves both steps
            // without effect.
            setPaypalClientToken(paypalPaymentSetupResponse.paypalClientToken)
            initBraintreeClient()
            updatePayLaterVisibility(paypalPaymentSetupResponse)
            hideLoading()
        }
    }

    /**
     * Handles CheckoutManager.getOrder when onClick refetches the order in another currency, and
     * on success goes on to the payment setup.
     */
    val paymentConfigCallback: ResponseCallback<Any?> = object : ResponseCallback<Any?> {
        override fun onFailure(errorCode: Int, errorMessage: String?) {
            hideLoading()
            if (errorCode == 401) {
                // Both branches renew the session on 401; the method name only picks the log key,
                // with "adcard" logged under the POINT_CONVERTER key and every other method under
                // the CURRENCY_CONVERTER key.
                if ("adcard".equals(selectedPaymentMethod!!.name, ignoreCase = true)) {
                    restartWcsSession(this@SelectPaymentActivity)
                    logPaymentError(
                        this@SelectPaymentActivity,
                        errorMessage,
                        "NATIVE_CHECKOUT_PAY_WITH_POINT_CONVERTER_GET_ERROR"
                    )
                } else {
                    restartWcsSession(this@SelectPaymentActivity)
                    logPaymentError(
                        this@SelectPaymentActivity,
                        errorMessage,
                        "NATIVE_CHECKOUT_PAY_WITH_CURRENCY_CONVERTER_GET_ERROR"
                    )
                }
            } else if (errorCode == 0) {
                // Code 0 shows the banner and logs under the TIMEOUT keys, again split by whether
                // the method is "adcard".
                showErrorBanner(getString(R.string.str_error_payment_setup))
                if ("adcard".equals(selectedPaymentMethod!!.name, ignoreCase = true)) {
                    logPaymentError(
                        this@SelectPaymentActivity,
                        errorMessage,
                        "NATIVE_CHECKOUT_PAY_WITH_POINT_CONVERTER_GET_TIMEOUT_ERROR"
                    )
                } else {
                    logPaymentError(
                        this@SelectPaymentActivity,
                        errorMessage,
                        "NATIVE_CHECKOUT_PAY_WITH_CURRENCY_CONVERTER_GET_TIMEOUT_ERROR"
                    )
                }
            } else {
                // Any other code shows the banner and logs nothing.
                showErrorBanner(getString(R.string.str_error_payment_setup))
            }
        }

        override fun onSuccess(data: Any?) {
            // A null reply is ignored here, with no banner and no further step.
            val localResponse = data as CheckoutInitialiseResponse?
            if (localResponse != null) {
                // The event is tracked before updateOrderDetails, so it reports the landing order
                // as it was before this refetch.
                trackAddPaymentInfo()
                // The check reads the current shared order, not the reply: if that order isn't in
                // PTS the reply is merged at once; otherwise it is parked in
                // pendingCheckoutResponse until returnPaymentResult. For example, switching from a
                // PTS order to card parks the GBP order.
                val currencyCode = sharedResponse!!.orderDetails.grandTotal.currencyCode
                if (!currencyCode.equals("PTS", ignoreCase = true)) {
                    updateOrderDetails(localResponse)
                } else {
                    pendingCheckoutResponse = localResponse
                }
                // Runs with the refetched reply, whose multiTenderPaymentDetails decide between
                // the "MultiTender" and "Card" setup.
                proceedWithPayment(localResponse)
            }
        }
    }

    /**
     * Handles CheckoutManager.setupPayment for card, Klarna and multi-tender methods.
     */
    val paymentSetupCallback: ResponseCallback<Any?> = object : ResponseCallback<Any?> {
        override fun onFailure(errorCode: Int, errorMessage: String?) {
            hideLoading()
            if (errorCode == 401) {
                restartWcsSession(this@SelectPaymentActivity)
            } else {
                // Showing the continue view again lets the user retry after a non-401 failure.
                cardContinueLayout.visibility = View.VISIBLE
                showErrorBanner(getString(R.string.str_error_payment_setup))
            }
        }

        override fun onSuccess(data: Any?) {
            val paymentSetupResponse = data as PaymentSetupResponse
            Log.e("checkoutId", paymentSetupResponse.checkoutId)
            // The stored checkoutId is what the provider's requestCheckoutInfo and the result
            // intent use afterwards.
            checkoutId = paymentSetupResponse.checkoutId
            // With the "is3DSWarningConfigured" flag set to "true", every method that reaches this
            // point goes through start3DSecure; otherwise only "card" asks the provider for
            // checkout info, and the rest return their result straight away.
            if ("true".equals(
                    com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "is3DSWarningConfigured"),
                    ignoreCase = true
                )
            ) {
                // The provider has to exist before start3DSecure assigns its 3DS context.
                initPaymentProvider(this@SelectPaymentActivity)
                start3DSecure(paymentSetupResponse.appBundleSignature)
            } else if (selectedPaymentMethod!!.name.equals("card", ignoreCase = true)) {
                // requestCheckoutInfo answers through onCheckoutInfo or onCheckoutInfoFailed on
                // this activity.
                initPaymentProvider(this@SelectPaymentActivity)
                paymentProvider.requestCheckoutInfo(checkoutId, this@SelectPaymentActivity)
            } else {
                hideLoading()
                returnPaymentResult()
            }
        }
    }

    /**
     * Picks the error key from whether the order has gift-card multi-tender details: the
     * MULTI_TENDER key when any remain after GiftCardUtils.filterGiftCardDetails, otherwise the
     * PAY_WITH_CARD key.
     */
    final override fun onCheckoutInfoFailed(paymentError: PaymentError) {
        hideLoading()
        val response = sharedResponse
        var restrictGiftCardPayment = false
        // isGiftCardApplicable must be both non-null and true, and a gift-card method must be
        // enabled, before the multi-tender details are checked at all.
        if (response != null && response.orderDetails != null
            && sharedResponse!!.orderDetails.isGiftCardApplicable != null
            && sharedResponse!!.orderDetails.isGiftCardApplicable
        ) {
            if (GiftCardUtils.hasEnabledGiftCardMethod()
                && sharedResponse!!.orderDetails.multiTenderPaymentDetails != null
            ) {
                // A non-empty filtered list means gift cards are part of this payment, for example
                // one gift-card entry among the details.
                restrictGiftCardPayment = !GiftCardUtils.filterGiftCardDetails(
                    ArrayList(sharedResponse!!.orderDetails.multiTenderPaymentDetails)
                ).isEmpty()
            }
        }
        val errorMsg = paymentError.c
        if (restrictGiftCardPayment) {
            NetworkHelper.reportKeyStoreError(
                4, this, "SelectPaymentActivity",
                "NATIVE_CHECKOUT_PAYMENT_OPTION_MULTI_TENDER_PAYMENT_CONFIG_REQUEST_ERROR",
                CheckoutManager.buildDebugInfo(this, errorMsg).toString()
            )
        } else {
            NetworkHelper.reportKeyStoreError(
                4, this, "SelectPaymentActivity",
                "NATIVE_CHECKOUT_PAYMENT_OPTION_PAY_WITH_CARD_PAYMENT_CONFIG_REQUEST_ERROR",
                CheckoutManager.buildDebugInfo(this, errorMsg).toString()
            )
        }
        // runOnUiThread runs DeferredAction on the main thread, whatever thread delivered this
        // failure.
        runOnUiThread(androidx.room.DeferredAction(this, 8))
    }

    /**
     * Sends the PayPal setup as a JSON POST to the Shop domain URL joined with the Checkout
     * "setup" path, both read from AppConfig.
     */
    fun requestPaypalSetup() {
        // A parked refetched order takes priority over the landing order, so the setup body
        // reflects the currency last fetched.
        val response = pendingCheckoutResponse ?: CheckoutLandingActivity.landingResponse
        val callback: ResponseCallback<Any?> = paypalSetupCallback
        try {
            val api = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "setup")
            val url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + api
            val requestBuilder = ServiceRequest.RequestBuilder(url)
            requestBuilder.verb = HttpVerb.POST
            // CachePolicy.NEVER keeps every setup request off the cache, since each one starts a
            // new payment.
            requestBuilder.cachePolicy = CachePolicy.NEVER
            requestBuilder.type = ContentType.JSON
            requestBuilder.addHeader("siteId", resources.getString(ShopR.string.site_id))
            requestBuilder.addHeader(
                "x-client-id",
                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id")
            )
            requestBuilder.addHeader(
                "HoldingBypass",
                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value")
            )
            requestBuilder.addHeader("cookie", NetworkHelper.buildUserActivityCookie(this))
            // Builds "WC_AUTHENTICATION_<userId>=<token>", for example userId 42 and token abc
            // give "WC_AUTHENTICATION_42=abc"; if reading either value throws, the header is sent
            // empty.
            val at: String = try {
                val authToken = NetworkHelper.getCookieValue(this, "WC_AUTHENTICATION")
                val userId = AppPreferences.getStringOrNull(this, "userId")
                "WC_AUTHENTICATION_$userId=$authToken"
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
            requestBuilder.addHeader("CookiE", at)
            // wctrustedtoken and wctoken carry the WC_AUTHENTICATION and WC_USERACTIVITY cookie
            // values directly.
            requestBuilder.addHeader("wctrustedtoken", NetworkHelper.getCookieValue(this, "WC_AUTHENTICATION"))
            requestBuilder.addHeader("wctoken", NetworkHelper.getCookieValue(this, "WC_USERACTIVITY"))
            requestBuilder.addHeader("channel", "Mobile")
            // The body is built for the "Paypal" payment type from the chosen order.
            requestBuilder.body = CheckoutManager.buildPaymentSetupJson(response, "Paypal", true)
            // The timeout comes from CheckoutManager as a Long and is narrowed to the Int the
            // builder takes.
            requestBuilder.timeout = CheckoutManager.getTimeoutMillis().toInt()
            requestBuilder.utfEncodingRequired = true
            // PaypalSetupCallback wraps paypalSetupCallback, which receives the outcome.
            NetworkManager.execute(
                this,
                requestBuilder.build(),
                PaypalSetupCallback(this, callback)
            )
        } catch (e: Exception) {
            // Any exception while building or sending is logged and turned into a 1234 failure,
            // which paypalSetupCallback shows as the PayPal setup error.
            val simpleName = CheckoutManager::class.java.simpleName
            com.android.volley.toolbox.LogAndTrack.logError(e, simpleName)
            callback.onFailure(1234, "Service Unavailable")
        }
    }

    /**
     * Runs when the provider flags card brands for a security warning: it disables "klarna" and
     * "card" with the 3DS warning text, re-sorts, clears the selection and, if PayPal was
     * preselected, prepares PayPal again.
     */
    fun refreshPaymentMethods() {
        for (availablePaymentMethod in availablePaymentMethods) {
            if (!"klarna".equals(availablePaymentMethod.name, ignoreCase = true)
                && !"card".equals(availablePaymentMethod.name, ignoreCase = true)
            ) {
                continue
            }
            // The objects are changed in place, which is why onCreate clears this same warning
            // text from methods it finds on the next visit.
            availablePaymentMethod.enabled = false
            availablePaymentMethod.errorMessage = getString(R.string.str_3ds_payment_warning)
        }
        // Boolean.compareTo orders false before true, so comparing second to first puts enabled
        // methods first; [card disabled, paypal enabled] becomes [paypal, card]. The sort is
        // stable, so the configured order holds within each group.
        availablePaymentMethods.sortWith(Comparator { first, second -> second.enabled.compareTo(first.enabled) })
        moveEnabledMethodToEnd()
        val optionsAdapter = adapter!!
        optionsAdapter.paymentMethods = availablePaymentMethods
        // -1 leaves no row selected, so the user has to pick again.
        optionsAdapter.selectedPosition = -1
        optionsAdapter.notifyDataSetChanged()
        if (getString(R.string.paypal).equals(selectedPaymentOption, ignoreCase = true)) {
            val setupResponse = paypalSetupResponse
            if (setupResponse != null) {
                paypalClientToken = setupResponse.paypalClientToken
                setPaypalClientToken(paypalClientToken)
                initBraintreeClient()
                updatePayLaterVisibility(paypalSetupResponse!!)
            }
        }
        // Continue stays hidden until a new selection.
        cardContinueLayout.visibility = View.GONE
    }

    fun hideLoading() {
        val dialog = progressDialog
        if (dialog != null && !isFinishing) {
            dialog.dismissDialog()
        }
    }

    /**
     * Shows pay later only when the threshold is present and the total lies in [amount,
     * amountUpper), both cut to whole numbers by toInt. With bounds 30 and 2000, totals 29.99 and
     * 2000 hide it and 30 shows it.
     */
    fun updatePayLaterVisibility(paypalPaymentSetupResponse: PaypalPaymentSetupResponse) {
        if (paypalPaymentSetupResponse.paypalPayLaterThreshold != null
            && grandTotalAmount >= paypalPaymentSetupResponse.paypalPayLaterThreshold.amount.toInt()
            && grandTotalAmount < paypalPaymentSetupResponse.paypalPayLaterThreshold.amountUpper.toInt()
        ) {
            paypalLaterLayout.visibility = View.VISIBLE
        } else {
            paypalLaterLayout.visibility = View.GONE
        }
        // Whatever the threshold, the PayPal button layout is then shown and the continue layout
        // hidden.
        setPaypalButtonsVisible(false)
    }

    /**
     * true shows the continue card and hides both PayPal layouts; false shows the PayPal button
     * and hides continue without touching the pay-later layout, so updatePayLaterVisibility's
     * choice stands.
     */
    fun setPaypalButtonsVisible(visible: Boolean) {
        if (visible) {
            cardContinueLayout.visibility = View.VISIBLE
            paypalButtonLayout.visibility = View.GONE
            paypalLaterLayout.visibility = View.GONE
            cardContinueView.setCardBackgroundColor(resources.getColor(R.color.register_text_color))
        } else {
            paypalButtonLayout.visibility = View.VISIBLE
            cardContinueLayout.visibility = View.GONE
        }
    }

    fun initBraintreeClient() {
        // A new PayPalClient is built on every call that finds a config; without one
        // braintreeClient keeps its old value, which may be null.
        val config = braintreeConfig
        if (config != null) {
            // The PayPal result comes back through the browser switch, which onResume delivers.
            braintreeClient = com.braintreepayments.api.PayPalClient(config)
        }
    }

    /**
     * Starts the PayPal browser flow for the order in pendingCheckoutResponse or, failing that,
     * the landing order, with the shipping address fixed to the order's own.
     */
    fun startPaypalCheckout(isPaypalLater: Boolean) {
        // Marked before the browser opens, so the landing screen sees a payment round trip even if
        // the user never comes back through returnPaymentResult.
        CheckoutLandingActivity.returnedFromPayment = true
        val response = pendingCheckoutResponse
        val shippingAddress: Address
        val paymentAmount: String
        val currencyCode: String
        if (response != null) {
            // The currency comes from the shipping amount, not the grand total, while the amount
            // is the grand total.
            shippingAddress = response.orderDetails.shippingDetails.shippingContactDetails.address
            paymentAmount = pendingCheckoutResponse!!.orderDetails.grandTotal.amount.toString()
            currencyCode =
                pendingCheckoutResponse!!.orderDetails.shippingDetails.shippingAmount.currencyCode
        } else {
            shippingAddress =
                CheckoutLandingActivity.landingResponse!!.orderDetails.shippingDetails.shippingContactDetails.address
            paymentAmount = CheckoutLandingActivity.landingResponse!!.orderDetails.grandTotal.amount.toString()
            currencyCode =
                CheckoutLandingActivity.landingResponse!!.orderDetails.shippingDetails.shippingAmount.currencyCode
        }
        val paypalShippingAddress = PostalAddress()
        // The recipient name always comes from the landing order, joined as "first last", even
        // when a parked order supplies the address.
        paypalShippingAddress.recipientName =
            CheckoutLandingActivity.landingResponse!!.orderDetails.shippingDetails.shippingContactDetails.name.first +
                " " + CheckoutLandingActivity.landingResponse!!.orderDetails.shippingDetails.shippingContactDetails.name.last
        // With a building, it becomes the first street line and the street moves to the extended
        // line; "Flat 2" and "High Street" become street "Flat 2" and extended "High Street".
        if (shippingAddress.building != null) {
            paypalShippingAddress.streetAddress = shippingAddress.building
            paypalShippingAddress.extendedAddress = shippingAddress.street
        } else {
            paypalShippingAddress.streetAddress = shippingAddress.street
        }
        paypalShippingAddress.locality = shippingAddress.town
        paypalShippingAddress.region = shippingAddress.county
        paypalShippingAddress.countryCodeAlpha2 = shippingAddress.countryCode
        paypalShippingAddress.postalCode = shippingAddress.postcode
        // The amount is the Double's toString, so 12.5 is sent as "12.5".
        val paypalCheckoutRequest = PayPalCheckoutRequest(paymentAmount)
        paypalCheckoutRequest.setCurrencyCode(currencyCode)
        // Shipping is required but not editable and is overridden with the order's address, so the
        // buyer can't change it inside PayPal.
        paypalCheckoutRequest.setShippingAddressRequired(true)
        paypalCheckoutRequest.setShippingAddressEditable(false)
        paypalCheckoutRequest.setShippingAddressOverride(paypalShippingAddress)
        if (isPaypalLater) {
            // Pay later is offered only when the pay-later button started the flow.
            paypalCheckoutRequest.setShouldOfferPayLater(true)
        }
        // The PayPal flow opens in the browser; a failure to start it is shown as the setup error.
        braintreeClient!!.tokenizePayPalAccount(this, paypalCheckoutRequest) { error ->
            if (error != null) {
                onPaypalInitError(error)
            }
        }
    }

    /**
     * Always hides the loading dialog, but shows and records an error only when the message is
     * non-null and doesn't contain "User canceled PayPal"; a cancel or a message-less exception
     * leaves the screen as it was.
     */
    fun onPaypalInitError(exception: Exception) {
        hideLoading()
        if (exception.message != null && !exception.message!!.contains("User canceled PayPal")) {
            showErrorBanner(getString(R.string.error_paypal_payment_setup_error))
            val debugInfo = CheckoutManager.buildDebugInfo(this, exception.toString()).toString()
            // Produces "SelectPaymentActivity -NATIVE_CHECKOUT_PAYPAL_SDK_INITIALISATION_ERROR -
            // onFailure:  - <debug info>".
            val errorMsg = String.format(
                "%s -%s - %s - %s", "SelectPaymentActivity",
                "NATIVE_CHECKOUT_PAYPAL_SDK_INITIALISATION_ERROR", "onFailure: ", debugInfo
            )
            val attributes = NetworkHelper.buildErrorParams(this)
            NetworkHelper.recordCrashWithKeys(TypeNotPresentException(errorMsg, Exception()), attributes)
            // Both PayPal layouts are hidden once setup has failed.
            paypalButtonLayout.visibility = View.GONE
            paypalLaterLayout.visibility = View.GONE
            com.android.volley.toolbox.LogAndTrack.logError(exception, "Exception")
        }
    }

    /**
     * Moves the matching enabled payment method to the end of the list when paying
     * with points doesn't apply to the order.
     */
    fun moveEnabledMethodToEnd() {
        // Acts only when a method matching AdcardMethodPredicate is listed and the order either
        // doesn't allow paying with points or CheckoutUtils finds the points can't cover the
        // total.
        if (availablePaymentMethods.stream().filter(AdcardMethodPredicate()).findFirst().isPresent
            && availablePaymentMethods.stream().filter(PaymentMethodFilterPredicate(0)).findFirst().get() != null
            && (!sharedResponse!!.orderDetails.payWithPointsApplicable
                || !CheckoutUtils.canCoverTotalWithPoints(sharedResponse))
        ) {
            val enabledMethod = availablePaymentMethods.stream()
                .filter(AdcardPaymentPredicate())
                .findFirst()
                .get()
            // Only an enabled method is moved; removing and re-adding puts it last, after the
            // enabled-first sort.
            if (enabledMethod.enabled) {
                availablePaymentMethods.remove(enabledMethod)
                availablePaymentMethods.add(enabledMethod)
            }
        }
    }

    /**
     * "adcard" returns its result with no setup call; every other method starts a setup whose
     * reply goes to paymentSetupCallback or, for PayPal, paypalSetupCallback.
     */
    fun proceedWithPayment(response: CheckoutInitialiseResponse) {
        if (selectedPaymentMethod!!.name.equals("adcard", ignoreCase = true)) {
            hideLoading()
            returnPaymentResult()
        } else {
            val isKlarna = selectedPaymentMethod!!.name.equals("klarna", ignoreCase = true)
            @Suppress("UNCHECKED_CAST")
            val callback = paymentSetupCallback as ResponseCallback<PaymentSetupResponse>
            if (isKlarna) {
                // Each setupPayment call prefers the parked refetched order over the landing
                // order.
                CheckoutManager.setupPayment(
                    pendingCheckoutResponse ?: CheckoutLandingActivity.landingResponse,
                    this, callback, "Klarna", true
                )
            } else if (selectedPaymentMethod!!.name.equals(getString(R.string.paypal), ignoreCase = true)) {
                requestPaypalSetup()
            } else if (response.orderDetails.multiTenderPaymentDetails != null
                && !response.orderDetails.multiTenderPaymentDetails.isEmpty()
            ) {
                CheckoutManager.setupPayment(
                    pendingCheckoutResponse ?: CheckoutLandingActivity.landingResponse,
                    this, callback, "MultiTender", true
                )
            } else {
                CheckoutManager.setupPayment(
                    pendingCheckoutResponse ?: CheckoutLandingActivity.landingResponse,
                    this, callback, "Card", true
                )
            }
        }
    }

    /**
     * With stored tokens, builds a SavedCardItem per token, adds an "Add a new card" entry and
     * opens SelectCardDetailsActivity; with none, selects that placeholder and returns the result
     * at once.
     */
    final override fun onCheckoutInfo(checkoutInfo: CheckoutInfo) {
        hideLoading()
        val tokens = checkoutInfo.c()
        if (tokens != null && tokens.size > 0) {
            // Cleared so a repeated callback doesn't pile cards from earlier calls onto the list.
            savedCards.clear()
            for (token in tokens) {
                val information = SavedCardItem()
                information.registrationId = token.a
                information.paymentBrand = token.b
                val savedCardDetails = SavedCardDetails()
                val card = token.c!!
                // The token shows its expiry as "MM/YY".
                val expiry = card.d!!.split("/")
                savedCardDetails.setLast4Digits(card.b)
                // "07/26" gives month 7 and year 2000 + 26 % 100 = 2026; a four-digit year such as
                // "2026" also gives 2026 because of the % 100.
                savedCardDetails.setExpiryMonth(expiry[0].trim().toInt())
                savedCardDetails.setExpiryYear(2000 + expiry[1].trim().toInt() % 100)
                savedCardDetails.setHolder(card.a)
                information.setSavedCardDetails(savedCardDetails)
                savedCards.add(information)
            }
            // The placeholder has only a brand label and no card details, and always sits last.
            val information = SavedCardItem()
            information.paymentBrand = "Add a new card"
            savedCards.add(information)
            val intentCard = Intent()
            intentCard.putExtra("paymentAvailableOptions", sharedResponse)
            intentCard.putExtra("paymentCards", savedCards)
            intentCard.putExtra("checkoutId", checkoutId)
            val launchIntent = Intent(intentCard)
            // The target is named by a string, so a mismatch only shows up at launch time as
            // ActivityNotFoundException.
            launchIntent.component = ComponentName(
                this,
                "com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectCardDetailsActivity"
            )
            // This activity stays open; returnPaymentResult runs later from onEvent when a
            // SavedCardItem arrives.
            startActivity(launchIntent)
        } else {
            val information = SavedCardItem()
            information.paymentBrand = "Add a new card"
            selectedCard = information
            returnPaymentResult()
        }
    }

    /**
     * Merges any parked order into the landing order, then fills the result intent, sets RESULT_OK
     * and finishes.
     */
    fun returnPaymentResult() {
        val pendingResponse = pendingCheckoutResponse
        if (pendingResponse != null) {
            // Clearing the parked order after merging keeps a later call from merging it twice.
            updateOrderDetails(pendingResponse)
            pendingCheckoutResponse = null
        }
        val intent = Intent()
        intent.putExtra("result", selectedPaymentMethod)
        intent.putExtra("checkoutId", checkoutId)
        // Always false on this path.
        intent.putExtra("isCardNotAvailable", false)
        if (LoginManager.hasActiveSession()) {
            intent.putExtra("card", selectedCard)
        }
        // PayPal data goes in only when a nonce exists; without one the token and setup response
        // are left out.
        if (paypalNonce != null) {
            intent.putExtra("paypalClientToken", paypalClientToken)
            intent.putExtra("paypal_nonce", paypalNonce)
            intent.putExtra("paypalPaymentSetupResponse", paypalSetupResponse)
        }
        CheckoutLandingActivity.returnedFromPayment = true
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A null or empty token is ignored, so the previous token and BraintreeClient stay in place.
     */
    fun setPaypalClientToken(clientToken: String?) {
        if (!TextUtils.isEmpty(clientToken)) {
            paypalClientToken = clientToken
            if (!TextUtils.isEmpty(paypalClientToken)) {
                braintreeConfig = com.braintreepayments.api.BraintreeClient(this, paypalClientToken!!)
            }
        }
    }

    /**
     * Dismissing first keeps one dialog on screen when loading is started twice in a row.
     */
    fun showLoading(context: Context) {
        val dialog = progressDialog
        if (dialog != null && !isFinishing) {
            dialog.dismissDialog()
            dialog.showDialog(context)
        }
    }

    /**
     * Tracks the banner as an "error_message" event, with the text included when non-empty, then
     * shows it, hides continue, clears the list selection and moves accessibility focus to the
     * message.
     */
    fun showErrorBanner(errorMessage: String) {
        val pMap = androidx.compose.ui.node.BuilderHelpers.singleEntryMap("message_type", "Banner")
        if (!TextUtils.isEmpty(errorMessage)) {
            pMap["error_message"] = errorMessage
        }
        CheckoutTracker.trackPageOrEvent(this, null, "error_message", pMap)
        errorLayout.visibility = View.VISIBLE
        errorText.text = errorMessage
        cardContinueLayout.visibility = View.GONE
        val optionsAdapter = adapter
        if (optionsAdapter != null) {
            optionsAdapter.selectedPosition = -1
            optionsAdapter.notifyDataSetChanged()
        }
        errorText.requestFocus()
        // The focus event and the announcement let screen readers read the error without the user
        // finding it.
        errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        errorText.announceForAccessibility(errorMessage)
    }

    /**
     * Sends "add_payment_info" twice from the landing order, once to FIREBASE with item data and
     * once to ADOBE with product and event strings; nothing is sent when the landing order is
     * null.
     */
    fun trackAddPaymentInfo() {
        val response = CheckoutLandingActivity.landingResponse
        if (response != null) {
            OrderItemAnalytics.populateTrackingMaps(response)
            val eventLayer = EventDataLayer()
            eventLayer.setEvent("add_payment_info")
            eventLayer.addTrackingOption(BaseDataLayer.Tracking.FIREBASE)
            val checkoutResponse = CheckoutLandingActivity.landingResponse
            val firebaseMap = HashMap<String, String>()
            if (checkoutResponse != null && checkoutResponse.orderDetails != null) {
                // The currency label follows the IS_ROI_BUILD flag, EUR or GBP, not the order's
                // own currency code.
                if (resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                    firebaseMap["currency"] = "EUR"
                } else {
                    firebaseMap["currency"] = "GBP"
                }
                // When the outstanding amount is in PTS and the adjusted price isn't 0.0, the
                // value is run through convertPointsAmount; otherwise the raw adjusted price is
                // reported.
                if ("PTS".equals(
                        checkoutResponse.orderDetails.outstandingOrderAmount.currencyCode,
                        ignoreCase = true
                    )
                    && checkoutResponse.orderDetails.totalAdjustedPrice.amount != 0.0
                ) {
                    firebaseMap["value"] =
                        CheckoutTracker.convertPointsAmount(
                            this,
                            checkoutResponse.orderDetails.totalAdjustedPrice.amount
                        ).toString()
                } else {
                    firebaseMap["value"] =
                        checkoutResponse.orderDetails.totalAdjustedPrice.amount.toString()
                }
                if (checkoutResponse.orderDetails.orderLevelAppliedPromotions != null
                    && !checkoutResponse.orderDetails.orderLevelAppliedPromotions.isEmpty()
                ) {
                    // Codes are joined with "|" and the trailing bar is cut off, so A1 and B2 give
                    // "A1|B2".
                    val promotions = StringBuilder()
                    for (i in 0 until checkoutResponse.orderDetails.orderLevelAppliedPromotions.size) {
                        val item =
                            checkoutResponse.orderDetails.orderLevelAppliedPromotions[i]
                        promotions.append(item.getCode())
                        promotions.append("|")
                    }
                    val coupons = promotions.toString()
                    if (!TextUtils.isEmpty(coupons)) {
                        firebaseMap["coupon"] = coupons.substring(0, coupons.length - 1)
                    }
                }
                // Fulfilment type is read from sharedResponse, while the other values come from
                // the landing order.
                if (sharedResponse!!.orderDetails.shippingDetails.isCFS != null
                    && sharedResponse!!.orderDetails.shippingDetails.isCFS
                ) {
                    firebaseMap["fulfilment_type"] = "Collect in store"
                } else {
                    firebaseMap["fulfilment_type"] = "Home delivery"
                }
            }
            // The step, payment type and page id are set even when orderDetails is null.
            firebaseMap["checkout_step"] = "4"
            firebaseMap["payment_type"] =
                CheckoutTracker.getPaymentTypeSummary(
                    checkoutResponse, selectedPaymentMethod!!.name
                )
            firebaseMap["checkout_page_id"] = getString(BootsCommonR.string.omniturePaymentPage)
            CheckoutTracker.trackEvent(
                this, eventLayer,
                firebaseMap, *CheckoutTracker.buildItemsData()
            )
            // The ADOBE event repeats the same values and adds the &&products and &&events strings
            // built from sharedResponse.
            val eventLayerAOL = EventDataLayer()
            eventLayerAOL.setEvent("add_payment_info")
            eventLayerAOL.addTrackingOption(BaseDataLayer.Tracking.ADOBE)
            val finalResponse2 = CheckoutLandingActivity.landingResponse
            val vnMap = HashMap<String, String>()
            if (finalResponse2!!.orderDetails != null) {
                if (resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                    vnMap["currency"] = "EUR"
                } else {
                    vnMap["currency"] = "GBP"
                }
                if ("PTS".equals(
                        finalResponse2.orderDetails.outstandingOrderAmount.currencyCode,
                        ignoreCase = true
                    ) && finalResponse2.orderDetails.totalAdjustedPrice.amount != 0.0
                ) {
                    vnMap["value"] =
                        CheckoutTracker.convertPointsAmount(
                            this,
                            finalResponse2.orderDetails.totalAdjustedPrice.amount
                        ).toString()
                } else {
                    vnMap["value"] =
                        finalResponse2.orderDetails.totalAdjustedPrice.amount.toString()
                }
                if (finalResponse2.orderDetails.orderLevelAppliedPromotions != null
                    && !finalResponse2.orderDetails.orderLevelAppliedPromotions.isEmpty()
                ) {
                    val promotions = StringBuilder()
                    for (i in 0 until finalResponse2.orderDetails.orderLevelAppliedPromotions.size) {
                        val item =
                            finalResponse2.orderDetails.orderLevelAppliedPromotions[i]
                        promotions.append(item.getCode())
                        promotions.append("|")
                    }
                    val coupons = promotions.toString()
                    if (!TextUtils.isEmpty(coupons)) {
                        vnMap["coupon"] = coupons.substring(0, coupons.length - 1)
                    }
                }
            }
            // Unlike the FIREBASE map, fulfilment type here is set outside the orderDetails null
            // check.
            if (sharedResponse!!.orderDetails.shippingDetails.isCFS != null
                && sharedResponse!!.orderDetails.shippingDetails.isCFS
            ) {
                vnMap["fulfilment_type"] = "Collect in store"
            } else {
                vnMap["fulfilment_type"] = "Home delivery"
            }
            vnMap["checkout_step"] = "4"
            vnMap["payment_type"] =
                CheckoutTracker.getPaymentTypeSummary(
                    finalResponse2, selectedPaymentMethod!!.name
                )
            vnMap["checkout_page_id"] = getString(BootsCommonR.string.omniturePaymentPage)
            vnMap["&&products"] = OrderItemAnalytics.buildProductString(sharedResponse!!)
            vnMap["&&events"] = OrderItemKeyJoiner.joinEmptyValueKeys(sharedResponse!!)
            CheckoutTracker.trackEvent(this, eventLayerAOL, vnMap, null)
        }
    }

    /**
     * Replaces the landing order's details with the refetched ones and rebuilds the tracking maps;
     * while sharedResponse refers to the same object, it sees the new details too.
     */
    fun updateOrderDetails(data: CheckoutInitialiseResponse) {
        CheckoutLandingActivity.landingResponse!!.orderDetails = data.orderDetails
        OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.landingResponse)
        if (resources.getBoolean(R.bool.IS_ROI_BUILD)) {
            val amount =
                (sharedResponse!!.deliveryOptions.deliveryOptions[0] as DeliveryOption).deliveryCharge.amount
            (sharedResponse!!.deliveryOptions.deliveryOptions[0] as DeliveryOption).deliveryCharge.amount =
                amount
        } else {
            // findFirst().get() requires exactly one delivery option to be marked selected and
            // throws NoSuchElementException when none is.
            val selected =
                sharedResponse!!.deliveryOptions.deliveryOptions.stream()
                    .filter { deliveryOption: DeliveryOption -> deliveryOption.isSelected }
                    .findFirst().get() as DeliveryOption
            val selectedPos = sharedResponse!!.deliveryOptions.deliveryOptions.indexOf(selected)
            if (selected != null && selectedPos <= sharedResponse!!.deliveryOptions.deliveryOptions.size) {
                val amount = selected.deliveryCharge.amount
                (sharedResponse!!.deliveryOptions.deliveryOptions[selectedPos] as DeliveryOption).deliveryCharge.amount =
                    amount
            }
        }
    }

    /**
     * Gives the provider a 3DS context built from a config holding the passed signature, then asks
     * whether card brands carry a security warning.
     */
    fun start3DSecure(signature: String?) {
        val configBuilder = ThreeDSConfig.a_2()
        configBuilder.j = true
        configBuilder.g = signature
        val threeDSConfig = ThreeDSConfig(configBuilder)
        // The context hands the provider this activity and the 3DS config when it needs them.
        val providerContext = object : com.zentero.mobile.connect.provider.ThreeDsContext {
            override fun authActivity(): Activity {
                return this@SelectPaymentActivity
            }

            override fun threeDsConfig(): ThreeDSConfig {
                return threeDSConfig
            }
        }
        try {
            val provider = paymentProvider
            provider.threeDsContext = providerContext
            // If "CARD" is among the affected brands in any case, card and Klarna are disabled and
            // the flow stops here; otherwise checkout info is requested and its callbacks take
            // over.
            if (provider.getBrandsAffectedBySecurityWarning().stream().filter { brand -> "CARD".equals(brand, ignoreCase = true) }
                    .findFirst().isPresent
            ) {
                refreshPaymentMethods()
                hideLoading()
            } else {
                paymentProvider.requestCheckoutInfo(checkoutId, this)
            }
        } catch (e: Exception) {
            // Any exception comes back out wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * The flag is set before super.onBackPressed finishes the activity.
     */
    final override fun onBackPressed() {
        CheckoutLandingActivity.backPressed = true
        super.onBackPressed()
    }

    /**
     * The PayPal buttons start the browser flow directly; both continue views go through the
     * currency check and payment setup.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.btn_continue && v.id != R.id.card_continue) {
            if (v.id == R.id.btn_paypal) {
                // Each path checks the network first and shows the connection alert instead of
                // starting anything.
                if (!NetworkHelper.isNetworkConnected(this)) {
                    Alert.showInternetConnectionError(this)
                } else {
                    showLoading(this)
                    startPaypalCheckout(false)
                    payLaterSelected = false
                }
            } else if (v.id == R.id.btn_pay_later) {
                if (!NetworkHelper.isNetworkConnected(this)) {
                    Alert.showInternetConnectionError(this)
                } else {
                    showLoading(this)
                    startPaypalCheckout(true)
                    payLaterSelected = true
                }
            }
        } else if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showInternetConnectionError(this)
        } else {
            showLoading(this)
            // The needed currency is PTS for "adcard", EUR on an IS_ROI_BUILD build and GBP
            // otherwise. An order already in it goes straight to proceedWithPayment; otherwise
            // getOrder refetches it, for example a PTS order paid by card on a GBP build fetches
            // "GBP".
            val isAdcard = selectedPaymentMethod!!.name.equals("adcard", ignoreCase = true)
            @Suppress("UNCHECKED_CAST")
            val callback = paymentConfigCallback as ResponseCallback<CheckoutInitialiseResponse>
            if (isAdcard) {
                if (!sharedResponse!!.orderDetails.grandTotal.currencyCode.equals("PTS", ignoreCase = true)) {
                    CheckoutManager.getOrder(this, callback, "PTS")
                } else {
                    proceedWithPayment(sharedResponse!!)
                }
            } else if (resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                if (!sharedResponse!!.orderDetails.grandTotal.currencyCode.equals("EUR", ignoreCase = true)) {
                    CheckoutManager.getOrder(this, callback, "EUR")
                } else {
                    proceedWithPayment(sharedResponse!!)
                }
            } else if (!sharedResponse!!.orderDetails.grandTotal.currencyCode.equals("GBP", ignoreCase = true)) {
                CheckoutManager.getOrder(this, callback, "GBP")
            } else {
                proceedWithPayment(sharedResponse!!)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus refuses to register the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setContentView(R.layout.activity_payment_options_activitys)
        // This listener is replaced by ClickActionListener at the end of onCreate.
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 6))
        toolbar.navigationContentDescription = getString(R.string.back)
        title = getString(R.string.str_payment_options)
        announceTitle(getString(R.string.str_payment_options), getString(R.string.str_heading))
        errorLayout = findViewById(R.id.constraint_error_payment_layout)
        errorText = findViewById(R.id.text_error_message)
        recyclerView = findViewById(R.id.rv_payment_options)
        cardContinueView = findViewById(R.id.card_continue)
        continueButton = findViewById(R.id.btn_continue)
        cardContinueLayout = findViewById(R.id.lyn_card_continue)
        paypalButtonLayout = findViewById(R.id.paypal_button_layout)
        paypalLaterLayout = findViewById(R.id.paypal_later_layout)
        paypalButton = findViewById(R.id.btn_paypal)
        payLaterButton = findViewById(R.id.btn_pay_later)
        payLaterButton.color = PayPalButtonColor.BLUE
        cardContinueLayout.visibility = View.GONE
        continueButton!!.setOnClickListener(this)
        cardContinueView.setOnClickListener(this)
        paypalButton.setOnClickListener(this)
        payLaterButton.setOnClickListener(this)
        // Without the "paymentAvailableOptions" extra no list is built, so the adapter stays null
        // and onResume decides what to show.
        if (intent != null && intent.hasExtra("paymentAvailableOptions")) {
            if (intent.hasExtra("BTT_TIMER")) {
                btTimer = intent.getParcelableExtra("BTT_TIMER")
            }
            val response = CheckoutLandingActivity.landingResponse
            // From here the shared order and the landing order are the same object.
            sharedResponse = response
            if (response != null) {
                if (response.availablePaymentMethods != null && !response.availablePaymentMethods.isEmpty()) {
                    availablePaymentMethods.addAll(response.availablePaymentMethods)
                    // The !! on extras holds because the intent was just seen to carry an extra.
                    selectedPaymentOption = intent.extras!!.getString("paymentSelectedOption", "")
                    paypalSetupResponse =
                        intent.extras!!.getSerializable("paypalThreshold") as PaypalPaymentSetupResponse?
                    if ("PayPal - Pay in 3".equals(selectedPaymentOption, ignoreCase = true)) {
                        selectedPaymentOption = "paypal"
                    }
                    val securityComparisonTypes: Collection<AvailablePaymentMethod> =
                        availablePaymentMethods
                    // "paypal3", "applepay" and "giftcard" are always restricted; "klarna" is
                    // added when Klarna switches are missing or off globally and a Klarna method
                    // is listed.
                    val restrictPaymentMethods: MutableList<String> = ArrayList()
                    restrictPaymentMethods.add("paypal3")
                    restrictPaymentMethods.add("applepay")
                    restrictPaymentMethods.add("giftcard")
                    if ((sharedResponse!!.klarnaSwitches == null || !sharedResponse!!.klarnaSwitches.enableKlarnaGlobally)
                        && securityComparisonTypes.stream()
                            .anyMatch { t: AvailablePaymentMethod ->
                                "klarna".equals(
                                    t.name,
                                    ignoreCase = true
                                )
                            }
                    ) {
                        restrictPaymentMethods.add("klarna")
                    }
                    if (response.orderDetails.loyaltyCard != null) {
                        val earnOnly = response.orderDetails.loyaltyCard.earnOnly
                        val linkedToUser = response.orderDetails.loyaltyCard.linkedToRegisteredUser
                        // "adcard" is restricted without an active session, when the card is
                        // explicitly not linked or when it is earn-only; a null flag counts as no
                        // restriction.
                        if (!LoginManager.hasActiveSession() || (linkedToUser != null && !linkedToUser)
                            || (earnOnly != null && earnOnly)
                        ) {
                            restrictPaymentMethods.add("adcard")
                        }
                    }
                    // Clears the 3DS warning that refreshPaymentMethods left on shared method
                    // objects during an earlier visit, so each visit starts with them enabled.
                    for (availablePaymentMethod in availablePaymentMethods) {
                        if (availablePaymentMethod.errorMessage.equals(
                                getString(R.string.str_3ds_payment_warning), ignoreCase = true
                            )
                        ) {
                            availablePaymentMethod.enabled = true
                            availablePaymentMethod.errorMessage = ""
                        }
                    }
                    // In gift-card mode the list becomes new copies, so disabling methods here
                    // leaves the landing order's own objects unchanged.
                    if (GiftCardUtils.isGiftCardApplicable()) {
                        // Only card and gift card stay selectable; the other methods are copied disabled.
                        val allowedPaymentTypes = listOf(
                            PlaceToOrderPaymentMode.CARD.paymentType.lowercase(Locale.ROOT),
                            PlaceToOrderPaymentMode.GIFTCARD.paymentType.lowercase(Locale.ROOT)
                        )
                        val fromPaymentOption = ArrayList<AvailablePaymentMethod>()
                        for (paymentMethod in availablePaymentMethods) {
                            val methodCopy = AvailablePaymentMethod()
                            methodCopy.name = paymentMethod.name
                            methodCopy.enabled = paymentMethod.enabled
                            if (!TextUtils.isEmpty(paymentMethod.errorMessage)) {
                                methodCopy.errorMessage = paymentMethod.errorMessage
                            }
                            // Names are compared in lower case, so "Card" and "GIFTCARD" both stay
                            // selectable.
                            if (!allowedPaymentTypes.contains(methodCopy.name.lowercase(Locale.ROOT))) {
                                methodCopy.enabled = false
                            }
                            fromPaymentOption.add(methodCopy)
                        }
                        availablePaymentMethods = fromPaymentOption
                    }
                    // The restricted names are passed to
                    // CheckoutErrorUtils.removeLoginPaymentOptions with the current list.
                    CheckoutErrorUtils.removeLoginPaymentOptions(
                        availablePaymentMethods,
                        restrictPaymentMethods
                    )
                    // Orders the methods as listed in the comma separated checkout configuration.
                    val sortedMethods = availablePaymentMethods
                    val configuredOrder =
                        com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "availablePaymentMethodsOrder")
                    // The setting is trimmed, split on commas with any surrounding spaces, and
                    // trailing empty parts are dropped; " card , paypal, " gives [card, paypal].
                    val orderParts = configuredOrder.trim { it <= ' ' }
                        .split(Regex("\\s*,\\s*"))
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val paymentMethodsOrder = Arrays.asList(*orderParts)
                    // The configured order is applied first, and the stable enabled-first sort
                    // that follows keeps it within each group.
                    sortedMethods.sortWith(PaymentMethodComparator(paymentMethodsOrder))
                    availablePaymentMethods = sortedMethods
                    sortedMethods.sortWith(Comparator { first, second -> second.enabled.compareTo(first.enabled) })
                    moveEnabledMethodToEnd()
                } else {
                    // A landing order without methods gets the not-available banner.
                    showErrorBanner(getString(R.string.payment_options_not_available))
                }
            } else {
                // A missing landing order shows a try-again dialog instead of a list.
                if (LoginManager.hasActiveSession()) {
                    hideLoading()
                }
                Alert.showDialog(
                    this, "",
                    getString(R.string.advantage_card_signup_service_unavailable),
                    getString(R.string.alert_button_try_again),
                    AlertClickHandler(this, 2),
                    null, null
                )
            }
        }
        // The adapter and PayPal preparation happen only when at least one method is left.
        if (availablePaymentMethods.size > 0) {
            adapter = PaymentOptionsAdapter(
                this,
                availablePaymentMethods, sharedResponse, selectedPaymentOption
            )
            // The adapter is told whether gift-card mode is on.
            adapter!!.giftCardRestricted = GiftCardUtils.isGiftCardApplicable()
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            recyclerView.adapter = adapter
            cardContinueView.setCardBackgroundColor(resources.getColor(R.color.register_text_color))
            adapter!!.listener = CallbackAdapter2(this, 2)
            // The grand total is captured here once, so updatePayLaterVisibility compares against
            // the order as it stood on opening.
            if (CheckoutLandingActivity.landingResponse!!.orderDetails != null) {
                grandTotalAmount = CheckoutLandingActivity.landingResponse!!.orderDetails.grandTotal.amount
            }
            // With PayPal preselected and a threshold passed in, the client is prepared and
            // pay-later visibility set without a new setup request.
            if (!TextUtils.isEmpty(selectedPaymentOption)
                && getString(R.string.paypal).equals(selectedPaymentOption, ignoreCase = true)
            ) {
                val setupResponse = paypalSetupResponse
                if (setupResponse != null) {
                    paypalClientToken = setupResponse.paypalClientToken
                    setPaypalClientToken(paypalClientToken)
                    initBraintreeClient()
                    updatePayLaterVisibility(paypalSetupResponse!!)
                }
            }
        }
        // Replaces the navigation listener set near the start of onCreate.
        toolbar.setNavigationOnClickListener(ClickActionListener(this, 6))
    }

    /**
     * Unregisters from EventBus, dismisses the shared dialog and drops the method list.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val dialog = progressDialog
        if (dialog != null) {
            dialog.dismissDialog()
        }
        availablePaymentMethods = ArrayList()
    }

    /**
     * EventBus delivers IEvent posts here; event 80057 carries either a checkout id String or a
     * chosen SavedCardItem, and only the card ends the screen.
     */
    open fun onEvent(event: IEvent) {
        if (event.eventID == 80057) {
            if (event.eventObject is String) {
                checkoutId = event.eventObject as String
            } else if (event.eventObject is SavedCardItem) {
                selectedCard = event.eventObject as SavedCardItem
                returnPaymentResult()
            }
        }
        // Event 80058 carries a signature; with the 3DS flag on it goes to start3DSecure, which
        // needs paymentProvider to have been created earlier by initPaymentProvider.
        if (event.eventID == 80058) {
            val signature = event.eventObject as String?
            if ("true".equals(
                    com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "is3DSWarningConfigured"),
                    ignoreCase = true
                )
            ) {
                start3DSecure(signature)
            } else {
                returnPaymentResult()
            }
        }
    }

    /**
     * Storing the new intent makes later getIntent calls return it rather than the launch intent.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Checks the shared order again, ends the timer, tracks the page view and picks up a PayPal
     * browser result if a client exists.
     */
    final override fun onResume() {
        super.onResume()
        val response = sharedResponse
        if (response != null && response.availablePaymentMethods != null
            && !sharedResponse!!.availablePaymentMethods.isEmpty()
        ) {
            // Methods exist but no adapter was built, so a dialog built with
            // ClearTopDialogListener is shown.
            if (adapter == null) {
                Alert.showDialog(
                    this, "",
                    getString(R.string.error_paypal_PIP_mode),
                    "OK",
                    ClearTopDialogListener(this),
                    null, null
                )
            }
        } else {
            showErrorBanner(getString(R.string.payment_options_not_available))
        }
        // The timer ends on every resume, returns from the card screen and PayPal included.
        LorvoFenTimerUtils.endTimer(btTimer)
        val omniturePaymentPage = getString(BootsCommonR.string.omniturePaymentPage)
        CheckoutTracker.trackPageOrEvent(this, omniturePaymentPage, null, null)
        val client = braintreeClient
        if (client != null) {
            // A PayPal browser switch that returned to this app's scheme is resumed here; the
            // delivered request is cleared by the client.
            val browserSwitchResult = braintreeConfig?.deliverBrowserSwitchResult(this)
            // No browser result means nothing came back from PayPal, so only the loading dialog is
            // dismissed.
            if (browserSwitchResult != null) {
                client.onBrowserSwitchResult(
                    browserSwitchResult,
                    androidx.compose.ui.graphics.colorspace.MultiCallback(this, 6)
                )
            } else {
                hideLoading()
            }
        } else {
            // Without a client, one is built now if setPaypalClientToken already created the
            // config.
            initBraintreeClient()
        }
    }

    final override fun onTransactionCompleted(transaction: Transaction) {}

    final override fun onTransactionFailed(transaction: Transaction, paymentError: PaymentError) {}

    companion object {
        /**
         * Static, so the order outlives any single instance and is readable by other classes.
         */
        @JvmField
        var sharedResponse: CheckoutInitialiseResponse? = null

        /**
         * Creates the provider in TEST mode unless the is_production resource is true, then in
         * LIVE mode.
         */
        @JvmStatic
        fun initPaymentProvider(activity: SelectPaymentActivity) {
            if (!activity.resources.getBoolean(CuiR.bool.is_production)) {
                activity.paymentProvider =
                    com.zentero.mobile.connect.provider.PaymentProvider(activity, Connect.ProviderMode.TEST)
            } else {
                activity.paymentProvider =
                    com.zentero.mobile.connect.provider.PaymentProvider(activity, Connect.ProviderMode.LIVE)
            }
        }

        /**
         * Opens the shop basket with "checkout_flow_wcs_session_renewed" set to true; this
         * activity isn't finished here.
         */
        @JvmStatic
        fun restartWcsSession(activity: SelectPaymentActivity) {
            val intent = Intent()
            intent.putExtra("checkout_flow_wcs_session_renewed", true)
            LaunchIntentManager.startShopBasket(activity, intent)
        }

        @JvmStatic
        fun logPaymentError(
            activity: SelectPaymentActivity,
            errorMessage: String?,
            eventFailureCode: String
        ) {
            // Produces "SelectPaymentActivity -<code> - onFailure:  - <debug info>" and records it
            // through an AccessDeniedException together with the error params.
            val debugInfo = CheckoutManager.buildDebugInfo(activity, errorMessage).toString()
            val errorMsg = String.format(
                "%s -%s - %s - %s", "SelectPaymentActivity", eventFailureCode, "onFailure: ", debugInfo
            )
            val attributes = NetworkHelper.buildErrorParams(activity)
            NetworkHelper.recordCrashWithKeys(AccessDeniedException(errorMsg), attributes)
        }
    }
}
