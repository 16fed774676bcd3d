/*
 * Shows the outcome screen after an order is placed and sends the finished order to analytics and
 * partner conversion services. onCreate reads the place-order response from the intent into the
 * shared companion checkoutResponse. It then uses the "400_Error" extra and the order status to
 * pick at most one of four views: a technical-issue message that refetches the order, a
 * fraud-decline failure, a confirmed order (status M or E), or a cancelled order (status X). The
 * confirmed path fills in delivery or collection details, totals, loyalty text, marketing cards
 * from buildContentCards and the payment list, and calls trackOrderConversions, which sends the
 * partner conversion requests. trackOmnitureEvent in onCreate and trackOmniturePage in onResume
 * report the same four outcomes, and onDestroy clears the static response that the companion
 * helpers read.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.util.AppConfig
import com.lorvofen.analytics.Timer
import com.nornenix.analytics.data.BaseDataLayer
import com.nornenix.analytics.data.EventDataLayer
import com.nornenix.flagship.android.app.ui.home.activity.NavigationClickListener
import com.nornenix.flagship.android.app.ui.shop.R as ShopR
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.GetFeedbackController
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagship.android.app.utils.ShopUtils
import com.nornenix.flagship.android.app.utils.SpanUtils
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem
import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails
import com.nornenix.flagship.android.application.nativebasket.model.address.LocalStoreInformationModel
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.Action
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DynamicButtonAEM
import com.nornenix.flagship.android.application.nativebasket.model.initialise.FragmentPage
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.TaggStarBasketLineItem
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OrderTaggstarVisitRequest
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoRedeemResponse
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.ColorPalette
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemKeyJoiner
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import com.calberel.android.framework.component.cache.beans.CachePolicy
import com.calberel.android.framework.component.network.NetworkManager
import com.calberel.android.framework.component.network.beans.ContentType
import com.calberel.android.framework.component.network.beans.HttpVerb
import com.calberel.android.framework.component.network.beans.ServiceRequest
import com.calberel.android.framework.font.FontTextView
import com.calberel.mobile.android.bootscommon.R as CommonR
import de.greenrobot.event.EventBus
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern
import app.ui.BottomNavActivity
import com.calberel.android.framework.component.network.ResponseCallback
import app.checkout2.CheckoutManager
import app.checkout2.CriteoRelevanceCallback
import app.checkout2.RichRelevanceCallback
import app.checkout2.TaggStarCallback
import app.checkout2.UniqodoRedeemCallback
import app.checkout2.VcotConversationCallback
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.ShapeAppearanceModel
import app.database2.AppContextHolder
import adapters.MultiTenderPaymentAdapter
import adapters.OrderSummaryAdapter
import adapters.SpacingItemDecoration
import app.login.identity.LoginManager
import app.click.ClickDispatcher2
import app.deeplink3.ActivityClickListener
import app.home3.SwitchClickListener
import app.checkout.ui.ClickActionListener
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import app.zalrobex.DispatchingClickListener
import app.zalrobex.MultiActionClickListener
import app.shop.TaggstarHelper
import app.storelocator.network.RequestHelper

/**
 * Shows the result of a placed order and reports the conversion to the partner services.
 */
class OrderConfirmationActivity: BottomNavActivity(), SpanUtils.LinkClickListener {

    /**
     * Shown only for home delivery orders; the collection layout is used instead when
     * shippingDetails.isCFS is true.
     */
    lateinit var deliveryView: ConstraintLayout
    lateinit var bottomNavigation: BottomNavigationView
    /**
     * Holds the normal confirmation content; it is hidden whenever the technical-issue or
     * order-failed layout is shown instead.
     */
    lateinit var scrollView: ScrollView

    /**
     * Shown at the start of onCreate and dismissed at its end; CheckoutResponseListener.onFailure
     * also dismisses it.
     */
    val loadingHelper: LoadingDialogManager = LoadingDialogManager.getInstance()
    /**
     * Parent view to which buildContentCards appends one CardView per content fragment page.
     */
    var contentContainer: LinearLayout? = null
    /**
     * buildContentCards reassigns this for each page, so after its loop it refers only to the last
     * card built.
     */
    var contentCard: CardView? = null
    var contentLayout: LinearLayout? = null
    /**
     * buildContentCards sets this just before calling loadForegroundImage, because that method
     * loads into whatever this field holds at the time of the call.
     */
    var contentImage: ShapeableImageView? = null
    /**
     * Reassigned for each action in each card, so only the last button created stays referenced
     * here.
     */
    var actionButton: Button? = null
    /**
     * Recreated empty at the start of buildContentCards and filled with one DynamicButtonAEM per
     * action button, in creation order.
     */
    var dynamicButtons: ArrayList<DynamicButtonAEM>? = null
    /**
     * Never reset, so button ids keep rising across all cards and across repeated
     * buildContentCards calls; each button takes the current value and the counter then moves on
     * by one.
     */
    var buttonIdCounter: Int = 0

    /**
     * Built lazily on the first onResume and reused on every later resume.
     */
    var analyticsTracker: GetFeedbackController? = null
    /**
     * Kept as a field so that one callback instance receives the result of the
     * CheckoutManager.getOrder refetch in the ACCEPT branch.
     */
    val checkoutResponseListener = CheckoutResponseListener()
    /**
     * Handed to the offer redeem request in trackOrderConversions; its handlers send a conversion
     * follow-up and then clear the offer codes.
     */
    val redeemListener = OrderConfirmationRedeemListener()
    /**
     * Raw value of the 400_Error extra; onCreate and onResume compare it against the same codes,
     * so the screen shown and the page name reported always agree.
     */
    var errorCode400: String? = null
    var technicalIssueLayout: LinearLayout? = null
    var orderFailedLayout: LinearLayout? = null
    lateinit var returnToBasketButton: FontTextView
    lateinit var contactUsFailedView: FontTextView
    lateinit var contactUsSuccessView: FontTextView
    lateinit var orderSummaryList: RecyclerView
    lateinit var itemsCountText: TextView
    lateinit var totalAmountText: TextView
    lateinit var orderNumberText: TextView
    lateinit var emailText: TextView
    lateinit var deliverToText: TextView
    lateinit var deliverAddressText: TextView
    lateinit var paidWithCardList: RecyclerView
    lateinit var orderFailedMsgText: TextView
    lateinit var technicalIssueMsgText: TextView
    lateinit var telreZaInfoText: FontTextView
    lateinit var collectionView: ConstraintLayout
    lateinit var collectionStoreDetailsText: FontTextView

    /**
     * Stays 0 unless the confirmed-order branch finds a store id in the shipping details.
     */
    var storeId: Int = 0
    /**
     * Set from the response only when the confirmed-order branch runs; it remains null on every
     * other branch.
     */
    var orderId: String? = null
    lateinit var deliverOptionText: TextView
    lateinit var deliverOptionInfoText: TextView
    lateinit var deliveryChargeText: TextView
    lateinit var giftWithCardLayout: LinearLayout
    lateinit var questionAboutOrderCard: CardView
    lateinit var helpMenuItem: MenuItem
    /**
     * Taken from the selectedPaymentType extra; forwarded to the order summary screen and used by
     * both analytics methods.
     */
    var selectedPaymentType: String? = null
    lateinit var continueShoppingText: TextView

    lateinit var giftRefundStatusLayout: ConstraintLayout

    /**
     * Taken from the BTT_TIMER extra; onStart marks it interactive and the confirmed branch of
     * onCreate ends it, so every timer call receives null when the extra was absent.
     */
    var lorvofenTimer: Timer? = null

    /**
     * These three overlays are shown or hidden together by onEvent when a string event arrives
     * over EventBus.
     */
    lateinit var maskViewDeliverTo: View
    lateinit var maskViewEmail: View
    lateinit var maskCollectionName: View


    /**
     * Back goes to the home screen rather than returning to checkout, and this screen is finished
     * so it cannot be returned to.
     */
    override fun onBackPressed() {
        LaunchIntentManager.launchHome(this, Intent())
        finish()
    }

    /**
     * Builds the whole screen in one pass: it binds views, reads the intent extras, then chooses
     * at most one of four outcome layouts and fills it in. The asynchronous refetch in the first
     * branch does not redraw anything afterwards.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The confirmation layout is inflated without a parent and added to the frame supplied by
        // BottomNavActivity, so it sits inside the screen that has the bottom navigation.
        val frameContainer: LinearLayout = findViewById(ShopR.id.bottomnav_frameContainer)
        val view: View = layoutInflater.inflate(R.layout.checkout_order_confirmation_layout, null)
        frameContainer.addView(view)


        // The up arrow is hidden below; back handling comes from OrderConfirmationBackCallback and
        // onBackPressed instead.
        toolbar.setNavigationContentDescription(getString(R.string.back))
        title = getString(R.string.str_order_confirmation)
        announceTitle(
            getString(R.string.str_order_confirmation),
            getString(R.string.str_heading)
        )
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false);

        // Register the OnBackPressedCallback using the new API
        onBackPressedDispatcher.addCallback(
            this,
            OrderConfirmationBackCallback(this) // Provide the Activity instance
        )

        // This view and the collection views assigned below are companion (static) fields, so
        // every instance of this activity shares them and the latest onCreate overwrites them.
        orderConfirmationLayout = findViewById(R.id.order_confirmation_layout)
        contentContainer = findViewById(R.id.container)
        technicalIssueLayout = findViewById(R.id.technical_issue_includeLayout)
        orderFailedLayout = findViewById(R.id.order_failed_includeLayout)
        scrollView = findViewById(R.id.scroll_view)
        returnToBasketButton = findViewById(R.id.btn_return_to_basket)
        contactUsFailedView = findViewById(R.id.btn_contact_us_failed)
        contactUsSuccessView = findViewById(R.id.btn_contact_us_success)
        orderSummaryList = findViewById(R.id.rv_order_summary_items)
        itemsCountText = findViewById(R.id.tv_order_items)
        totalAmountText = findViewById(R.id.tv_total_amount)
        orderNumberText = findViewById(R.id.tv_order_number)
        emailText = findViewById(R.id.tv_email)
        deliverToText = findViewById(R.id.tv_deliver_to)
        deliverAddressText = findViewById(R.id.tv_deliver_address)
        val paidInfoTextView: TextView = findViewById(R.id.tv_paid_info)
        deliverOptionText = findViewById(R.id.tv_deliver_option)
        deliverOptionInfoText = findViewById(R.id.tv_deliver_option_info)
        deliveryChargeText = findViewById(R.id.tv_delivery_charge)
        orderFailedMsgText = findViewById(R.id.textview_oder_failed_msg)
        technicalIssueMsgText = findViewById(R.id.textview_oder_technical_issue_msg)
        val orderSummaryView: FontTextView = findViewById(R.id.tv_order_summary_view)
        continueShoppingText = findViewById(R.id.btn_continue_shopping_or_create_account)
        telreZaInfoText = findViewById(R.id.tv_advantage_card_info)
        collectionView = findViewById(R.id.constraint_collection_view)
        collectionStoreDetailsText = findViewById(R.id.tv_collection_store_details)
        deliveryView = findViewById(R.id.constraint_delivery_view)
        collectStoreNameText = findViewById(R.id.tv_collect_from_store_name)
        collectStoreAddressText = findViewById(R.id.tv_collect_from_store_address)
        collectionNameText = findViewById(R.id.tv_collection_name)
        collectDateText = findViewById(R.id.tv_collect_date)
        collectionDeliveryChargeText = findViewById(R.id.tv_collection_delivery_charge)
        orderStatusUpdateLayout = findViewById(R.id.constraint_order_status_update)
        secondOrderStatusLayout = findViewById(R.id.constraint_order_status_update2)
        giftRefundStatusLayout = findViewById(R.id.constraint_gc_refund_status)
        bottomNavigation = findViewById(CommonR.id.navigation)
        paidWithCardList = findViewById(R.id.list_paid_with_card)
        giftWithCardLayout = findViewById(R.id.layout_gift_with_card)
        val itemGiftCardEndingNumber: FontTextView = findViewById(R.id.tv_gift_card_ending_number)
        val itemGiftCardBalances: FontTextView = findViewById(R.id.tv_balances_gift_card)
        questionAboutOrderCard = findViewById(R.id.constraint_question_about_order)

        // The activity itself handles bottom navigation taps through onNavigationItemSelected.
        bottomNavigation.setOnNavigationItemSelectedListener(this)

        // Marks the navigation item at index 3 as checked while this screen is shown.
        androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 3, true)

        // The findViewById results are asserted non-null, so a layout without these mask views
        // throws here.
        maskViewDeliverTo = findViewById(R.id.mask_view_delivery_to)!!
        maskViewEmail = findViewById(R.id.mask_view_email)!!
        maskCollectionName = findViewById(R.id.mask_view_collection_name)!!

        // The stored basket badge count is reset to "0" before the badges are refreshed, so the
        // refreshed badge shows an emptied basket.
        AppPreferences.putPlainStringValue(this, "SHOP_CART_BADGE_COUNT", "0")
        restoreBasketBadge()
        updateBelritraBadge()
        // Clears any pending navigation route so that it is not replayed after the order.
        NavigationState.pendingRoute = null

        /*Getting checkoutResponse from the intent and this response will be fetched in all the methods*/
        if (intent != null && intent.hasExtra("KEY_PlaceOrderResponse")) {
            // The response is deserialised into the companion field. When the extra is absent the
            // field keeps whatever value it already had, possibly null, and the status branches
            // below dereference it with !!.
            checkoutResponse = intent.extras!!.getSerializable("KEY_PlaceOrderResponse") as CheckoutInitialiseResponse?
        }

        // Prepare the analytics data of the order items
        checkoutResponse?.let { OrderItemAnalytics.populateTrackingMaps(it) }

        // The error code is read only when the extra is present; when it stays null, the
        // status-based branches decide the screen.
        if (intent != null && intent.hasExtra("400_Error")) {
            errorCode400 =
                intent.getStringExtra("400_Error")
        }


        if (intent != null && intent.hasExtra("KEY_PlaceOrderResponse")) {
            intent.getStringExtra("checkoutId")
        }


        // The timer arrives as a Parcelable extra; without it the timer stays null.
        if (intent != null && intent.hasExtra("BTT_TIMER")) {
            lorvofenTimer = intent.getParcelableExtra<Timer>("BTT_TIMER")
        }

        if (intent != null && intent.hasExtra("selectedPaymentType")) {
            selectedPaymentType = intent.getStringExtra("selectedPaymentType")
        }


        // Only signed-in users get the continue-shopping label; everyone else keeps the text from
        // the layout.
        if (LoginManager.hasActiveSession()) {
            this.continueShoppingText.setText(R.string.str_continue_shopping)
        }

        // Each listener receives this activity and a numeric code, and the code selects the action
        // inside the listener class.
        orderSummaryView.setOnClickListener(NavigationClickListener(this, 5))
        collectionStoreDetailsText.setOnClickListener(ClickActionListener(this, 5))
        contactUsFailedView.setOnClickListener(DispatchingClickListener(this, 4))
        contactUsSuccessView.setOnClickListener(MultiActionClickListener(this, 7))
        returnToBasketButton.setOnClickListener(
            SwitchClickListener(
                this,
                4
            )
        )
        questionAboutOrderCard.setOnClickListener(ActivityClickListener(this, 8))

        // The dialog covers the branch selection below and is dismissed when onCreate finishes,
        // before any asynchronous request started here returns.
        loadingHelper.showDialog(this)

        // First branch: the code equals the mock order detail string or ACCEPT, ignoring case. The
        // order is treated as placed, but its details are fetched again.
        if (errorCode400 != null && (getString(R.string.mock_order_detail_message)
                .equals(errorCode400, ignoreCase = true) || "ACCEPT".equals(
                errorCode400,
                ignoreCase = true
            ))
        ) {
            // The currency comes from the static response held by CheckoutLandingActivity, not
            // from this screen's response, so that response must already be set.
            val currencyCode = CheckoutLandingActivity.checkoutInitialiseResponse.orderDetails.grandTotal.currencyCode
            // The refetch is asynchronous. CheckoutResponseListener replaces checkoutResponse,
            // stores the store information and sends the conversions, but it does not redraw this
            // screen.
            CheckoutManager.getOrder(this, checkoutResponseListener, currencyCode)
            // Falls back to an empty string when the extra is missing.
            val orderId = intent.extras!!.getString("before place order orderId", "")
            val firstPart = "Don’t worry, your order $orderId"
            val lastPart = " was successful and you should receive your confirmation in an email shortly."
            val text = "$firstPart$lastPart"

            // Create a SpannableString from the full text
            val spannable = SpannableString(text)

            // Calculate the start/end for the bold portion
            val start = text.indexOf(orderId)
            // With an order id of 12345, the prefix "Don’t worry, your order " is 24 characters
            // long, so start is 24 and end is 29. An empty id gives a start and end of 0, which is
            // an empty span.
            val end = start + orderId.length

            // Apply a bold span
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            technicalIssueMsgText.setText(spannable)

            // A white background and the technical-issue layout replace the scrolling confirmation
            // content.
            orderConfirmationLayout.setBackgroundColor(Color.WHITE)
            technicalIssueLayout!!.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
            // Start Measurement for Ntv Checkout Placeorder page
            LorvoFenTimerUtils.measurePage("Ntv Checkout Placeorder")
            // onResume reports the same error page name for this code, so the event and the page
            // view name the same page.
            trackOmnitureEvent(
                getString(CommonR.string.omnitureCheckoutOrderConfirmationError)
            )
        } else {
            // Second branch: a fraud decline code. The order is shown as failed, using the id
            // passed in before the order was placed.
            if (errorCode400 != null && "DECLINE-FRAUD".equals(errorCode400, ignoreCase = true) || "DECLINE-FRAUDBULKBUY".equals(
                    errorCode400,
                    ignoreCase = true
                )
            ) {
                val orderId = intent.extras!!.getString("before place order orderId", "")

                title = getString(
                    R.string.order_failed
                )
                announceTitle(
                    getString(R.string.order_failed),
                    getString(R.string.str_heading)
                )
                // -1 is MATCH_PARENT for both width and height, so the root layout fills the
                // screen behind the failure message.
                val orderConfirmationLayoutParams =
                    LinearLayout.LayoutParams(
                        -1,
                        -1
                    )
                orderConfirmationLayout.layoutParams = orderConfirmationLayoutParams
                orderConfirmationLayout.setBackgroundColor(Color.WHITE)
                orderFailedLayout!!.visibility = View.VISIBLE
                scrollView.visibility = View.GONE
                val fullText =
                    "This is because your order $orderId has failed one or more of our internal validation checks."
                // Create a Spannable string
                val spannable = SpannableString(fullText)
                // Find the start index of the order ID in the text
                val start = fullText.indexOf(orderId)
                // The prefix "This is because your order " is 27 characters long, so an id of
                // 12345 is made bold from index 27 to 32.
                val end = start + orderId.length
                // Apply bold style
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                orderFailedMsgText.setText(spannable)
                // Start Measurement for Ntv Checkout Placeorder page
                LorvoFenTimerUtils.measurePage("Ntv Checkout Placeorder")
                // Reported with the cancelled step, which trackOmnitureEvent sends with error code
                // X.
                trackOmnitureEvent(getString(CommonR.string.omnitureCheckoutOrderCancelled))
            } else if ("M".equals(
                    checkoutResponse!!.orderDetails!!.orderStatus,
                    ignoreCase = true
                ) || "E".equals(checkoutResponse!!.orderDetails!!.orderStatus, ignoreCase = true)
            ) {
                // Confirmed branch: status M or E, ignoring case. Conversions are sent before the
                // view is filled in, and this branch needs checkoutResponse and its orderDetails
                // to be non-null.
                trackOrderConversions()
                // With no shipping details, neither the collection view nor the delivery view is
                // made visible.
                if (checkoutResponse!!.orderDetails!!.shippingDetails != null) {
                    // isCFS true selects the collection layout together with both status update
                    // blocks; any other value, including null, falls through to home delivery.
                    if (checkoutResponse!!.orderDetails!!.shippingDetails!!.isCFS == true) {
                        collectionView!!.visibility = View.VISIBLE
                        orderStatusUpdateLayout.visibility = View.VISIBLE
                        secondOrderStatusLayout.visibility = View.VISIBLE
                        if (checkoutResponse!!.orderDetails!!.shippingDetails != null) {
                            val details = checkoutResponse!!.orderDetails!!.shippingDetails
                            if (details != null) {
                                val firstName =
                                    details.shippingContactDetails!!.name!!.first
                                val lastName =
                                    details.shippingContactDetails!!.name!!.last
                                // First and last name joined by one space; a null part is
                                // formatted as the text null.
                                collectionNameText!!.text =
                                    String.format("%s %s", firstName, lastName)
                                // The address nickname is shown as the store name.
                                collectStoreNameText!!.text =
                                    details.shippingContactDetails!!.addressNickname
                                if (details.shippingContactDetails != null && details.shippingContactDetails!!.address != null) {
                                    // Four address parts joined with a comma and a space, in the
                                    // order street, town, county, postcode.
                                    collectStoreAddressText!!.text = String.format(
                                        "%s, %s, %s, %s",
                                        details.shippingContactDetails!!.address!!.street,
                                        details.shippingContactDetails!!.address!!.town,
                                        details.shippingContactDetails!!.address!!.county,
                                        details.shippingContactDetails!!.address!!.postcode
                                    )
                                }
                                // A positive shipping amount is shown as a formatted price; zero
                                // or less shows the free string.
                                if (checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.amount > 0) {
                                    val deliveryCharge = ShopUtils.formatAmountPlain(
                                        checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.currencySymbol,
                                        checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.amount,
                                        false
                                    )
                                    collectionDeliveryChargeText!!.text =
                                        deliveryCharge
                                } else {
                                    collectionDeliveryChargeText!!.text =
                                        getString(R.string.str_free)
                                }
                                // requestedShipDate must be an ISO date string for formatShipDate
                                // to parse it.
                                collectDateText!!.text =
                                    formatShipDate(checkoutResponse!!.orderDetails!!.shippingDetails!!.requestedShipDate)
                            }
                        }
                    } else {
                        // The collection charge text is hidden because the delivery layout has its
                        // own charge view.
                        deliveryView!!.visibility = View.VISIBLE
                        collectionDeliveryChargeText!!.visibility = View.GONE
                        deliverAddressText.text =
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .addressNickname
                        // This five-part address (building, street, town, county, postcode) is the
                        // text that remains; it replaces the nickname set just before.
                        deliverAddressText.text = String.format(
                            "%s, %s, %s, %s, %s",
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .address!!.building,
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .address!!.street,
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .address!!.town,
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .address!!.county,
                            checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                                .address!!.postcode
                        )
                        // Shows "first last" when contact details exist, otherwise an empty
                        // string.
                        deliverToText.text = if (checkoutResponse!!.orderDetails!!.shippingDetails != null && checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails != null)
                            "${checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!.name!!.first} ${checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!.name!!.last}"
                        else ""
                        // The shipping method name followed by the word Delivery.
                        deliverOptionText.text = "${checkoutResponse!!.orderDetails!!.shippingDetails!!
                            .shippingMethod} Delivery"

                        val deliveryDate = formatShipDate(checkoutResponse!!.orderDetails!!
                            .shippingDetails!!.requestedShipDate)
                        // The message comes from getDeliveryDateMessage called with an empty
                        // string and true. The formatted date is appended inside a font tag, so
                        // when Html.fromHtml renders the text only the date takes the green
                        // colour.
                        val message: String = CheckoutUtils.getDeliveryDateMessage(this, "", true
                        )
                        val htmlText: String = "$message <font color=\"" + getColor(R.color.green) +
                                "\">$deliveryDate</font>"
                        deliverOptionInfoText.text = Html.fromHtml(htmlText)
                        // Same rule as the collection charge: a positive amount is formatted,
                        // otherwise the free string is shown.
                        if (checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.amount > 0) {
                            val deliveryCharge = ShopUtils.formatAmountPlain(
                                checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.currencySymbol,
                                checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingAmount!!.amount,
                                false
                            )
                            deliveryChargeText.text = deliveryCharge
                        } else {
                            deliveryChargeText.text = getString(R.string.str_free)
                        }
                    }
                }

                // The summary strip is set up only when there are order items, and it scrolls
                // horizontally.
                if (checkoutResponse != null && checkoutResponse!!.orderDetails != null && !checkoutResponse!!
                    .orderDetails!!.orderItems.isEmpty()
                ) {
                    val orderItems = checkoutResponse!!.orderDetails!!.orderItems
                    if (!orderItems.isEmpty()) {
                        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        orderSummaryList.layoutManager = linearLayoutManager
                        val orderSummaryAdapter: OrderSummaryAdapter = OrderSummaryAdapter(
                            this,
                            orderItems
                        )
                        // The spacing between items comes from the dimen_12sp resource through
                        // SpacingItemDecoration.
                        orderSummaryList.addItemDecoration(
                            SpacingItemDecoration(
                                this,
                                R.dimen.dimen_12sp
                            )
                        )
                        orderSummaryList.adapter = orderSummaryAdapter
                        // Tapping any summary item opens the full order summary screen with the
                        // same response.
                        orderSummaryAdapter.clickListener =
                            OrderSummaryAdapter.SummaryClickListener { openOrderSummary() }
                    }
                }

                // The grand total is formatted with its own currency symbol; the false flag is
                // passed through to formatAmountPlain.
                val amount = ShopUtils.formatAmountPlain(
                    checkoutResponse!!.orderDetails!!.grandTotal.currencySymbol,
                    checkoutResponse!!.orderDetails!!.grandTotal.amount,
                    false
                )

                totalAmountText.text = amount
                // More than one item uses the plural string, and 1 or 0 uses the singular; for
                // example, 3 gives 3 followed by str_items.
                if (checkoutResponse!!.orderDetails!!.totalItemCount > 1) {
                    itemsCountText.text = String.format(
                        "%s %s",
                        checkoutResponse!!.orderDetails!!.totalItemCount,
                        getString(R.string.str_items)
                    )
                } else {
                    itemsCountText.text = String.format(
                        "%s %s",
                        checkoutResponse!!.orderDetails!!.totalItemCount,
                        getString(R.string.str_item)
                    )
                }
                // The number is shown as it is, while the content description is reformatted by
                // formatTitleWithDigits for screen readers.
                orderNumberText.text = checkoutResponse!!.orderDetails!!.orderId.toString()
                orderNumberText.contentDescription =
                    CheckoutErrorUtils.ProductTitleUtils.formatTitleWithDigits(
                        checkoutResponse!!.orderDetails!!.orderId.toString()
                    )
                orderId = checkoutResponse!!.orderDetails!!.orderId.toString()

                // storeId keeps its default of 0 when the shipping details or the store id are
                // missing.
                if (checkoutResponse!!.orderDetails!!.shippingDetails != null &&
                    checkoutResponse!!.orderDetails!!.shippingDetails!!.bootsStoreId != null
                ) {
                    storeId = checkoutResponse!!.orderDetails!!.shippingDetails!!.bootsStoreId
                }

                // The email comes from the shipping contact; once contact details exist, the
                // contact and email objects are asserted non-null.
                if (checkoutResponse!!.orderDetails!!.shippingDetails != null && checkoutResponse!!.orderDetails!!
                        .shippingDetails!!.shippingContactDetails != null
                ) {
                    val email =
                        checkoutResponse!!.orderDetails!!.shippingDetails!!.shippingContactDetails!!
                            .contact!!.email!!.email
                    emailText.text = email
                } else {
                    emailText.text = ""
                }

                // One target URL is shared by every learn-more link built below; the format string
                // receives the configured base URL.
                val navigationUrl = String.format(
                    getString(R.string.navigation_url),
                    AppConfig.value(
                        "Boots",
                        "Service_EndPoint_Basket_Favourites_BaseURL"
                    )
                )
                val multiTenderPaymentDetails: List<MultiTenderPaymentDetails>? =
                    checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails
                // When the first tender is ACP, the paid-by-points message is shown and no
                // earned-points text is built.
                if (multiTenderPaymentDetails != null && !multiTenderPaymentDetails.isEmpty() && multiTenderPaymentDetails[0] != null && !TextUtils.isEmpty(
                        multiTenderPaymentDetails[0].paymentType
                    ) && "ACP".equals(
                        multiTenderPaymentDetails[0].paymentType,
                        ignoreCase = true
                    )
                ) {
                    val infoText = getString(R.string.str_paid_byadv_card_points)
                    val learnMoreText = getString(R.string.learn_more)
                    val fullText = "$infoText $learnMoreText"
                    val spannable = SpanUtils.createLinkSpan(fullText, learnMoreText, navigationUrl, null, this, this)
                    telreZaInfoText!!.text = spannable
                    telreZaInfoText!!.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // When points earned is exactly zero, the did-not-qualify message is shown; a
                    // null value skips this case and moves on to the next one.
                    if (checkoutResponse!!.orderDetails!!.loyaltyPointsEarned != null && checkoutResponse!!.orderDetails!!.loyaltyPointsEarned == 0) {
                        val noPointsMessage =
                            getString(R.string.str_your_order_did_not_qualify_for_advantage_card_points_this_time)
                        val learnMoreText = getString(R.string.learn_more)
                        val fullText = "$noPointsMessage $learnMoreText"
                        val spannable = SpanUtils.createLinkSpan(fullText, learnMoreText, navigationUrl, null, this, this)
                        telreZaInfoText!!.text = spannable
                        telreZaInfoText!!.movementMethod = LinkMovementMethod.getInstance()
                    } else if (LoginManager.hasActiveSession() && checkoutResponse!!.orderDetails!!
                            .loyaltyCard!!.linkedToRegisteredUser && checkoutResponse!!.orderDetails!!
                                    .totalPriceAdvantageSavings != null && checkoutResponse!!
                                    .orderDetails!!.totalPriceAdvantageSavings.amount != 0.0
                    ) {
                        // Signed-in user with a linked card and non-zero advantage savings. With
                        // 300 points earned and a configured points price of 100, the ratio is
                        // 3.0, shown as the currency string followed by 3.00.
                        val loyaltyPointsValue = getLoyaltyPointsRatio()

                        // Both amounts are formatted with the shop locale, so the decimal
                        // separator follows that locale.
                        val loyaltyPointsRatioText =
                            getString(R.string.currency) + String.format(
                                ShopUtils.getShopLocale(),
                                "%.2f",
                                loyaltyPointsValue
                            )
                        val formattedPriceAdvantageSavings =
                            getString(R.string.currency) + String.format(
                                ShopUtils.getShopLocale(),
                                "%.2f",
                                checkoutResponse!!.orderDetails!!
                                    .totalPriceAdvantageSavings.amount
                            )
                        // The loyal_with_offer string takes the points earned, their money value
                        // and the savings, in that order.
                        val infoMsg = String.format(
                            getString(R.string.loyal_with_offer),
                            checkoutResponse!!.orderDetails!!.loyaltyPointsEarned.toString(),
                            loyaltyPointsRatioText,
                            formattedPriceAdvantageSavings
                        )
                        val linkText = getString(R.string.learn_more)
                        val fullText = "$infoMsg $linkText"
                        val spannableInfo = SpanUtils.createLinkSpan(
                            fullText,
                            linkText,
                            navigationUrl,
                            null,
                            this, this
                        )
                        telreZaInfoText!!.text = spannableInfo
                        telreZaInfoText!!.movementMethod = LinkMovementMethod.getInstance()
                    } else if (LoginManager.hasActiveSession() && checkoutResponse!!.orderDetails!!
                            .loyaltyCard!!.linkedToRegisteredUser
                    ) {
                        // Signed-in user with a linked card but no savings: only the points and
                        // their money value are shown.
                        val pointsValue = getLoyaltyPointsRatio()

                        val formattedPointsValue =
                            String.format(
                                ShopUtils.getShopLocale(),
                                "%.2f",
                                pointsValue
                            )
                        val infoMsg = String.format(
                            getString(R.string.you_earned_100_1_00_advantage_card_points_on_this_order),
                            checkoutResponse!!.orderDetails!!.loyaltyPointsEarned.toString(),
                            getString(R.string.currency) + formattedPointsValue
                        )
                        val linkText = getString(R.string.learn_more)
                        val fullText = "$infoMsg $linkText"
                        val spannableInfo = SpanUtils.createLinkSpan(
                            fullText,
                            linkText,
                            navigationUrl,
                            null,
                            this, this
                        )
                        telreZaInfoText!!.text = spannableInfo
                        telreZaInfoText!!.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // Fallback for every other case, including guests: only the number of
                        // points earned is inserted into the message.
                        val message1: String = String.format(
                            getString(R.string.str_advantage_card_info),
                            checkoutResponse!!.orderDetails!!.loyaltyPointsEarned.toString()
                        )
                        val linkText = getString(R.string.learn_more)
                        val fullText = "$message1 $linkText"
                        val spannable = SpanUtils.createLinkSpan(fullText, linkText, navigationUrl, null, this, this)
                        telreZaInfoText!!.text = spannable
                        telreZaInfoText!!.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // Marketing cards are built only on the confirmed branch and are appended to the
                // container after the fixed content.
                buildContentCards(checkoutResponse!!)

                if (checkoutResponse!!.orderDetails != null && checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails != null &&
                    !checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails!!.isEmpty()
                ) {
                    val errorHelper: CheckoutErrorUtils = CheckoutErrorUtils()
                    val errorCodesList: List<String> = checkoutResponse!!
                        .orderDetails!!
                        .multiTenderPaymentDetails!!.map { it.paymentType }


                    // The set of every non-empty payment type code defined by
                    // PlaceToOrderPaymentMode.
                    val validPaymentTypes = PlaceToOrderPaymentMode.entries
                        .map { it.paymentType}
                        .filter { it.isNotEmpty() }
                        .toSet()


                    // The paid-with list is filled in only if at least one tender's type is one of
                    // those codes; otherwise both payment views keep their state from the layout.
                    val hasValidPaymentType = errorCodesList.any { payType ->
                        validPaymentTypes.contains(payType)
                    }

                    if (hasValidPaymentType) {
                        // The card brand image name comes from the intent and defaults to an empty
                        // string.
                        val cardBrandImage = intent.extras!!.getString("cardBrandImage", "")
                        // The total is passed as the text of the Double, so 12.5 becomes "12.5".
                        val orderTotal = checkoutResponse!!.orderDetails!!.grandTotal.amount.toString()
                        val currencySymbol = checkoutResponse!!.orderDetails!!.grandTotal.currencySymbol
                        val layoutManager = LinearLayoutManager(this)
                        val multiTnderPaymentAdapter = MultiTenderPaymentAdapter(
                            this@OrderConfirmationActivity,
                            cardBrandImage,
                            currencySymbol,
                            orderTotal,
                            checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails
                        )
                        paidWithCardList.layoutManager = layoutManager
                        paidWithCardList.adapter = multiTnderPaymentAdapter
                        giftWithCardLayout.visibility = View.GONE
                        paidWithCardList.visibility = View.VISIBLE
                        // The refund status block ends up visible if any tender's type contains
                        // the gift card code. The loop hides it for each earlier non-match and
                        // breaks on the first match.
                        for (i in checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails!!.indices) {
                            val multiTenderPaymentDetails =
                                checkoutResponse!!.orderDetails!!.multiTenderPaymentDetails!![i]
                            if (multiTenderPaymentDetails != null && !TextUtils.isEmpty(
                                    multiTenderPaymentDetails.paymentType
                                ) &&
                                multiTenderPaymentDetails.paymentType.contains(PlaceToOrderPaymentMode.GIFTCARD.paymentType)) {
                                giftRefundStatusLayout.setVisibility(View.VISIBLE)
                                break
                            } else {
                                giftRefundStatusLayout.setVisibility(View.GONE)
                            }
                        }
                    }
                } else {
                    // With no tender details, neither the gift-card layout nor the paid-with list
                    // is shown.
                    giftWithCardLayout.visibility = View.GONE
                    paidWithCardList.visibility = View.GONE
                }
                // The page timer is ended only on the confirmed branch.
                LorvoFenTimerUtils.endTimer(lorvofenTimer)
                trackOmnitureEvent(getString(CommonR.string.omnitureCheckoutOrderConfirmation))
            } else if ("X".equals(
                    checkoutResponse!!.orderDetails!!.orderStatus,
                    ignoreCase = true
                )
            ) {
                // Cancelled branch (status X): it uses the same failure layout as the fraud
                // branch, but the id comes from the response instead of the intent.
                val cancelledOrderId = checkoutResponse!!.orderDetails!!.orderId.toString()
                title =
                    getString(R.string.order_failed)
                announceTitle(
                    getString(R.string.order_failed),
                    getString(R.string.str_heading)
                )
                // If the window has a title view, it gets the failure text as its content
                // description so that accessibility services read the failure.
                val title = this.window.decorView.findViewById<View>(android.R.id.title)
                if (title != null) {
                    title.contentDescription =
                        getString(R.string.order_failed)
                }
                val orderConfirmationLayoutParams =
                    LinearLayout.LayoutParams(
                        -1,
                        -1
                    )
                orderConfirmationLayout.layoutParams = orderConfirmationLayoutParams
                orderConfirmationLayout.setBackgroundColor(Color.WHITE)
                orderFailedLayout!!.visibility = View.VISIBLE
                scrollView.visibility = View.GONE
                val fullText =
                    "This is because your order $cancelledOrderId has failed one or more of our internal validation checks."
                // Create a Spannable string
                val spannable = SpannableString(fullText)
                // Find the start index of the order ID in the text
                val start = fullText.indexOf(cancelledOrderId)
                val end = start + cancelledOrderId.length
                // Apply bold style
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                orderFailedMsgText.setText(spannable)

                // Start Measurement for Ntv Checkout Placeorder page
                LorvoFenTimerUtils.measurePage("Ntv Checkout Placeorder")
                trackOmnitureEvent(getString(CommonR.string.omnitureCheckoutOrderCancelled))
            }
        }
        // Runs after whichever branch ran, and also when no branch matched.
        loadingHelper.dismissDialog()
    }

    /**
     * EventBus delivers String events here between onStart and onStop. Text equal to mask,
     * ignoring case, shows the overlays; any other string makes them INVISIBLE, which keeps their
     * space in the layout.
     */
    fun onEvent(text: String) {
        if (text.equals("mask", ignoreCase = true)) {
            maskViewDeliverTo.visibility = View.VISIBLE
            maskViewEmail.visibility = View.VISIBLE
            maskCollectionName.visibility = View.VISIBLE
        } else {
            maskViewDeliverTo.visibility = View.INVISIBLE
            maskViewEmail.visibility = View.INVISIBLE
            maskCollectionName.visibility = View.INVISIBLE
        }
    }

    override fun onLinkClicked() {

    }

    /**
     * Inflates the help menu. The custom action view of the help item gets ClickDispatcher2 with
     * code 7 for its clicks, and the result comes from the superclass.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.help_menu, menu)
        helpMenuItem = menu.findItem(R.id.menu_checkout_help)
        val actionView = helpMenuItem.actionView
        if (actionView != null) {
            actionView.setOnClickListener(
                ClickDispatcher2(this, 7)
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Selecting the help item opens checkout help; the call still goes on to the superclass, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_checkout_help) {
            LaunchIntentManager.startCheckoutHelp(this, Intent())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Navigation is handed to handleNavigationItem. Returning false tells BottomNavigationView not
     * to show the tapped item as selected, so the item checked in onCreate stays highlighted.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleNavigationItem(item)
        return false
    }

    /**
     * Repeats the branch test from onCreate to send the matching page view on every resume; as in
     * onCreate, the status branches need checkoutResponse to be non-null.
     */
    override fun onResume() {
        super.onResume()
        // The builder and the tracker are created once, and the page name is set on both.
        if (analyticsTracker == null) {
            val builder = GetFeedbackController.builderFor(this)
            builder.pageName = "OrderConfirmationPage"
            analyticsTracker = builder.build()
            analyticsTracker!!.setPageName("OrderConfirmationPage")
        }


        if (errorCode400 != null && (getString(R.string.mock_order_detail_message)
                .equals(errorCode400, ignoreCase = true) || "ACCEPT".equals(
                errorCode400,
                ignoreCase = true
            ))
        ) {
            trackOmniturePage(getString(CommonR.string.omnitureCheckoutOrderConfirmationError))
        } else {
            if (errorCode400 != null && "DECLINE-FRAUD".equals(errorCode400, ignoreCase = true) ||
                "DECLINE-FRAUDBULKBUY".equals(errorCode400, ignoreCase = true)
            ) {
                trackOmniturePage(getString(CommonR.string.omnitureCheckoutOrderCancelled))
            } else if ("M".equals(
                    checkoutResponse!!.orderDetails!!.orderStatus,
                    ignoreCase = true
                ) || "E".equals(checkoutResponse!!.orderDetails!!.orderStatus, ignoreCase = true)
            ) {
                trackOmniturePage(getString(CommonR.string.omnitureCheckoutOrderConfirmation))
            } else if ("X".equals(
                    checkoutResponse!!.orderDetails!!.orderStatus,
                    ignoreCase = true
                )
            ) {
                trackOmniturePage(getString(CommonR.string.omnitureCheckoutOrderCancelled))
            }
        }
    }

    /**
     * Registration is paired with onStop, so onEvent receives events only while the screen is
     * started.
     */
    override fun onStart() {
        super.onStart()
        // Mark Interactive for OrderConfirmation Page
        LorvoFenTimerUtils.markInteractive(lorvofenTimer)

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * checkoutResponse is static in the companion, so clearing it here keeps it from outliving
     * this screen; companion helpers called after this see null.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkoutResponse = null
    }

    /**
     * Opens the contact page with cookies and a flag string that marks where it was opened from,
     * then finishes this screen.
     */
    fun openContactUs() {
        CheckoutUtils.openWebPageWithCookies(
            this,
            String.format(
                getString(R.string.contact_us_url),
                AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL")
            ),
            "IS_FROM_NATIVE_ORDER_CANCELLATION"
        )
        finish();
    }

    /**
     * Copies the response, the origin name and the payment type into extras, then starts the
     * summary activity by its class name.
     */
    fun openOrderSummary() {
        val intent2 = Intent()
        val bundle = Bundle()
        bundle.putSerializable("KEY_PlaceOrderResponse", checkoutResponse)
        intent2.putExtras(bundle)
        intent2.putExtra("isFrom", getString(R.string.str_order_confirmation_name))
        intent2.putExtra("selectedPaymentType", selectedPaymentType)

        // Intent(intent2) copies the extras into a new intent, which then gets the explicit
        // component.
        val intent = Intent(intent2)
        intent.component = ComponentName(
            this,
            "com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity"
        )
        this.startActivity(intent)
    }

    /**
     * Loads url into the current contentImage with Glide. The placeholder drawable is also used as
     * the error image, and results are cached on disk in all forms.
     */
    fun loadForegroundImage(url: String) {
        var imageModel: Any = url
        val requestManager: RequestManager = com.bumptech.glide.Glide.with(this)
        // When the config flag reads true, ignoring case, the URL is wrapped in a GlideUrl
        // carrying the HoldingBypass header with its configured value; otherwise the plain string
        // is loaded.
        if ("true".equals(AppConfig.value("Shop", "isHoldingBypass"), ignoreCase = true)) {
            val headersBuilder = LazyHeaders.Builder()
            headersBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Value"))
            val headers = headersBuilder.build()
            imageModel = GlideUrl(url, headers)
        }
        val placeholderDrawable = R.drawable.home_navigation_item_selected
        requestManager.load(imageModel)
            .placeholder(placeholderDrawable)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .listener(OrderConfirmationImageListener())
            .error(placeholderDrawable)
            .into(contentImage!!)
    }

    /**
     * Builds one card per fragment page: a CardView with a rounded GradientDrawable background,
     * holding a vertical layout of image, title, body text and one button per action.
     * contentFragment is asserted non-null outside the try, so it must be present. An error inside
     * a card is logged and that card is still added, possibly empty.
     */
    fun buildContentCards(checkoutResponse: CheckoutInitialiseResponse) {
        if (checkoutResponse.contentFragment!!.fragmentPage != null) {
            val fragmentPages: List<FragmentPage> = checkoutResponse.contentFragment!!.fragmentPage!!
            // The button list is recreated here, so buttons from an earlier call are no longer in
            // it.
            dynamicButtons = ArrayList<DynamicButtonAEM>()

            for (j in fragmentPages.indices) {
                val fragmentPage = fragmentPages[j]
                val container = contentContainer

                // The card is created before the try, so it can still be added to the container
                // when building its content fails.
                contentCard = CardView(this)

                try {
                    // Corner radii of the card background
                    val topMargin = ShopUtils.dpToPx(17, this)
                    val leftMargin = ShopUtils.dpToPx(17, this)
                    val rightMargin = ShopUtils.dpToPx(0, this)
                    val bottomMargin = ShopUtils.dpToPx(0, this)
                    // GradientDrawable reads the radii as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left. The card therefore gets a 17dp top-left
                    // corner, a square top-right corner, a 16dp bottom-right corner and a square
                    // bottom-left corner.
                    val cardCornerRadii: FloatArray = floatArrayOf(
                        leftMargin.toFloat(),  // top left corner radius
                        topMargin.toFloat(),
                        rightMargin.toFloat(),  // top right corner radius
                        bottomMargin.toFloat(),
                        ShopUtils.dpToPx(16, this).toFloat(),  // bottom right corner radius
                        ShopUtils.dpToPx(16, this).toFloat(),
                        ShopUtils.dpToPx(0, this).toFloat(),   // bottom left corner radius
                        ShopUtils.dpToPx(0, this).toFloat()
                    )
                    val cardLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT

                    )
                    // Only a 16dp bottom margin is set, which separates consecutive cards.
                    cardLayoutParams.setMargins(
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(16, this)
                    )
                    contentCard!!.layoutParams = cardLayoutParams


                    val cardDrawable = GradientDrawable()
                    cardDrawable.shape = GradientDrawable.RECTANGLE
                    cardDrawable.cornerRadii = cardCornerRadii

                    contentLayout = LinearLayout(this)
                    val contentLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    contentLayout!!.layoutParams = contentLayoutParams
                    contentLayout!!.orientation = LinearLayout.VERTICAL

                    // Only the first marketing fragment and its first inside fragment are used for
                    // each page; any further entries are ignored.
                    val marketingInsideFragment = fragmentPage.marketingFragment!![0].marketingInsideFragment!![0]

                    // Set card background color
                    val markupHex = marketingInsideFragment.theme!!.backgroundColor
                    // Background colour rule: a trimmed #RRGGBB value is parsed directly, any
                    // other non-empty text is passed to ColorPalette.getColorHex and its result is
                    // parsed, and an empty value gives the dark grey resource.
                    if (!TextUtils.isEmpty(markupHex)) {
                        val normalizedHex = markupHex.trim()
                        if (isHexColor(normalizedHex)) {
                            cardDrawable.setColor(Color.parseColor(normalizedHex))
                        } else {
                            cardDrawable.setColor(Color.parseColor(ColorPalette.getColorHex(normalizedHex)))
                        }
                    } else {
                        cardDrawable.setColor(resources.getColor(R.color.dark_grey_color))
                    }
                    contentCard!!.background = cardDrawable

                    // Image
                    contentImage = ShapeableImageView(this)

                    val imageHeight = marketingInsideFragment.foregroundImage!!.height
                    val imageWidth = marketingInsideFragment.foregroundImage!!.width
                    val imageLayoutParams: RelativeLayout.LayoutParams = if (imageHeight != null && imageWidth != null) {
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ShopUtils.dpToPx(240, this)
                            )
                           } else { RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ShopUtils.dpToPx(240, this)) }
                    imageLayoutParams.setMargins(
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(0, this),
                        ShopUtils.dpToPx(0, this)
                    )
                    imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    // All four image corners are rounded by 16dp through a ShapeAppearanceModel,
                    // independent of the card's own radii.
                    val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    val cornerRadius = ShopUtils.dpToPx(16, this).toFloat()
                    shapeAppearanceModel.setAllCorners(com.google.android.material.shape.RoundedCornerTreatment())
                    shapeAppearanceModel.setAllCornerSizes(cornerRadius)
                    val model = shapeAppearanceModel.build()
                    contentImage!!.setShapeAppearanceModel(model)
                    // The image id is the page index j, so the first card's image has id 0.
                    contentImage!!.id = j

                    contentImage!!.setBackgroundColor(Color.WHITE)

                    // The same theme colour is applied again as the image background, so
                    // transparent parts of the image show the card colour. For a hex value, the
                    // card drawable is also set again to the same colour.
                    val colorHex = marketingInsideFragment.theme!!.backgroundColor
                    if (!TextUtils.isEmpty(colorHex)) {
                        val normalizedHex = colorHex.trim()
                        if (isHexColor(normalizedHex)) {
                            cardDrawable.setColor(Color.parseColor(normalizedHex))
                            contentImage!!.setBackgroundColor(Color.parseColor(normalizedHex))
                        } else {
                            val colorCode = ColorPalette.getColorHex(normalizedHex)
                            contentImage!!.setBackgroundColor(Color.parseColor(colorCode))
                        }
                    } else {
                        contentImage!!.setBackgroundColor(Color.WHITE)
                    }
                    // FIT_XY stretches the image to the full width and the fixed 240dp height
                    // without keeping its aspect ratio.
                    contentImage!!.scaleType = ImageView.ScaleType.FIT_XY
                    // src is used when present; otherwise alt is passed to the loader as the URL.
                    if (marketingInsideFragment.foregroundImage!!.src != null) {
                        loadForegroundImage(marketingInsideFragment.foregroundImage!!.src)
                    } else {
                        loadForegroundImage(marketingInsideFragment.foregroundImage!!.alt)
                    }
                    contentImage!!.layoutParams = imageLayoutParams

                    // Title

                    val boldCustomFont = Typeface.createFromAsset(
                        getAssets(),
                        getString(R.string.font_boots_sharp_bold)
                    )
                    val mediumCustomFont = Typeface.createFromAsset(
                        getAssets(),
                        getString(R.string.font_boots_sharp_regular)
                    )
                    val titleTextView = TextView(this)
                    val titleLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    titleLayoutParams.setMargins(
                        ShopUtils.dpToPx(16, this), ShopUtils.dpToPx(16, this), ShopUtils.dpToPx(16, this),
                        ShopUtils.dpToPx(0, this)
                    )

                    titleTextView.gravity = 4
                    titleTextView.layoutParams = titleLayoutParams
                    titleTextView.textSize = 18f
                    // The bold style set here is then replaced by the custom bold font further
                    // down.
                    titleTextView.setTypeface(null, Typeface.BOLD)
                    titleTextView.setText(marketingInsideFragment.content!!.title)
                    val titleColorHex = marketingInsideFragment.theme!!.titleColor
                    // Title colour: #RRGGBB is parsed directly, any other non-null text goes
                    // through ColorPalette.getColorHex, and null gives white. Unlike the
                    // background, this value is not trimmed first.
                    if (titleColorHex != null) {
                        if (isHexColor(titleColorHex)) {
                            titleTextView.setTextColor(Color.parseColor(titleColorHex))
                        } else {
                            titleTextView.setTextColor(Color.parseColor(ColorPalette.getColorHex(titleColorHex)))
                        }
                    } else {
                        titleTextView.setTextColor(resources.getColor(R.color.white))
                    }
                    titleTextView.setTypeface(boldCustomFont)

                    // Body copy
                    val bodyCopy = TextView(this)
                    val bodyCopyLayoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    bodyCopyLayoutParams.setMargins(
                        ShopUtils.dpToPx(16, this), ShopUtils.dpToPx(4, this), ShopUtils.dpToPx(16, this),
                        ShopUtils.dpToPx(0, this)
                    )
                    bodyCopy.layoutParams = bodyCopyLayoutParams
                    bodyCopy.textSize = 16f
                    // The body copy is trimmed and rendered as HTML, so markup in it becomes
                    // styled text.
                    bodyCopy.setText(Html.fromHtml(marketingInsideFragment.content!!.bodyCopy!!.trim()))
                    val textColorHex = marketingInsideFragment.theme!!.bodyTextColor
                    // Same colour rule as the title, with white as the default.
                    if (textColorHex != null) {
                        if (isHexColor(textColorHex)) {
                            bodyCopy.setTextColor(Color.parseColor(textColorHex))
                        } else {
                            bodyCopy.setTextColor(Color.parseColor(ColorPalette.getColorHex(textColorHex)))
                        }
                    } else {
                        bodyCopy.setTextColor(resources.getColor(R.color.white))
                    }
                    bodyCopy.setTypeface(mediumCustomFont)
                    // Action buttons
                    val actionList: List<Action?>? = marketingInsideFragment.actions
                    // Children are added in display order: image, title and body here, then the
                    // buttons in the loop below.
                    contentLayout!!.addView(contentImage)
                    contentLayout!!.addView(titleTextView)
                    contentLayout!!.addView(bodyCopy)

                    // actions is asserted non-null; a null list sends this card to the catch below
                    // after the image and text were already added.
                    for (i in actionList!!.indices) {
                        val action = actionList[i]
                        val title = action!!.title
                        val link = action.link
                        actionButton = Button(this)
                        actionButton!!.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val buttonLayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val buttonDrawable = GradientDrawable()
                        buttonDrawable.shape = GradientDrawable.RECTANGLE
                        buttonDrawable.cornerRadius = ShopUtils.dpToPx(4, this).toFloat()
                        buttonLayoutParams.setMargins(
                            ShopUtils.dpToPx(16, this),
                            ShopUtils.dpToPx(0, this),
                            ShopUtils.dpToPx(16, this),
                            ShopUtils.dpToPx(16, this)
                        )
                        // Set a unique ID for each button
                        actionButton!!.id = buttonIdCounter++
                        // Create an instance of DynamicButtonAEM
                        val aem: DynamicButtonAEM = DynamicButtonAEM(
                            buttonIdCounter, actionButton!!, link, title
                        )
                        // Add the DynamicButtonAEM to the list
                        dynamicButtons!!.add(aem)
                        // Padding is 12dp left, 14dp top, 13dp right and 12dp bottom.
                        actionButton!!.setPadding(
                            ShopUtils.dpToPx(12, this), ShopUtils.dpToPx(14, this),
                            ShopUtils.dpToPx(13, this), ShopUtils.dpToPx(12, this)
                        )
                        // These params, with 16dp side and bottom margins, replace the ones set
                        // when the button was created.
                        actionButton!!.layoutParams = buttonLayoutParams
                        actionButton!!.text = title
                        // The colours are read as JSON values of any type; their text is the hex colour.
                        if (!TextUtils.isEmpty(action.backgroundColor?.toString())) {
                            val bgHex = action.backgroundColor?.toString() ?: ""
                            val textHex = action.textColor?.toString() ?: ""
                            // Background: a hex value is parsed, other non-empty text goes through
                            // ColorPalette.getColorHex, and empty text falls back to the blue
                            // colour resource.
                            if (isHexColor(bgHex)) {
                                buttonDrawable.setColor(Color.parseColor(bgHex))
                            } else if (bgHex.isNotEmpty()) {
                                buttonDrawable.setColor(
                                    Color.parseColor(ColorPalette.getColorHex(bgHex))
                                )
                            } else {
                                buttonDrawable.setColor(resources.getColor(R.color.blue_color))
                            }
                            // The text colour follows the same steps and falls back to white.
                            if (isHexColor(textHex)) {
                                actionButton!!.setTextColor(Color.parseColor(textHex))
                            } else if (textHex.isNotEmpty()) {
                                actionButton!!.setTextColor(
                                    Color.parseColor(ColorPalette.getColorHex(textHex))
                                )
                            } else {
                                actionButton!!.setTextColor(Color.WHITE)
                            }
                        } else {
                            // With no background colour at all, the button gets a plain blue
                            // background and white text.
                            buttonDrawable.setColor(Color.BLUE)
                            actionButton!!.setTextColor(Color.WHITE)
                        }
                        actionButton!!.setBackground(buttonDrawable)
                        // Each button gets a listener that holds only this activity.
                        actionButton!!.setOnClickListener(
                            OrderConfirmationButtonListener(
                                this
                            )
                        )
                        contentLayout!!.addView(actionButton)
                    }
                    contentCard!!.addView(contentLayout)
                } catch (e: Exception) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "OrderConfirmationActivity")
                }

                // The container is asserted non-null here, outside the try.
                container!!.addView(contentCard)
            }
        }
    }

    /**
     * Receives the refetched order from CheckoutManager.getOrder in the ACCEPT branch.
     */
    inner class CheckoutResponseListener : ResponseCallback<CheckoutInitialiseResponse?> {

        /**
         * On a non-null result, replaces the shared response, stores a one-element list of store
         * information as JSON in preferences, and then sends the order conversions. A null result
         * does nothing and leaves the dialog alone.
         */
        override fun onSuccess(o: CheckoutInitialiseResponse?) {
            if (o != null) {
                val checkoutInitialiseResponse =
                    o as CheckoutInitialiseResponse
                checkoutResponse = checkoutInitialiseResponse
                val model: LocalStoreInformationModel = LocalStoreInformationModel()
                model.storeModel = checkoutInitialiseResponse.storeDetails
                model.orderId = checkoutInitialiseResponse.orderDetails.orderId.toString()
                // No source location is available here, so both coordinates are stored as 0.0.
                model.sourceLongitude = 0.0
                model.sourceLatitude = 0.0
                val storeInformationModelList: ArrayList<LocalStoreInformationModel> = ArrayList()
                storeInformationModelList.add(model)
                val storeInformationModels = Gson().toJson(storeInformationModelList)
                AppPreferences.putPlainStringValue(
                    this@OrderConfirmationActivity,
                    "Key.Local.Store.Information",
                    storeInformationModels
                )
                trackOrderConversions()
            }
        }

        /**
         * On failure, only the loading dialog is dismissed and no conversions are sent.
         */
        override fun onFailure(i: Int, errorMessage: String) {
            loadingHelper.dismissDialog()
        }
    }


    /**
     * Handles the result of the offer redeem request sent by trackOrderConversions.
     */
    inner class OrderConfirmationRedeemListener : ResponseCallback<Any?> {
        /**
         * With a redemption key, a conversion request carrying that key is sent; otherwise, if
         * errors are present, they are walked. Both paths end by clearing offer codes through the
         * domain URL.
         */
        override fun onSuccess(response: Any?) {
            val context: Context = this@OrderConfirmationActivity
            // The untyped response is cast to UniqodoRedeemResponse; a null response skips both
            // branches and goes straight to clearing the offer codes.
            val uniqodoRedeemResponse = response as UniqodoRedeemResponse?

            if (uniqodoRedeemResponse?.data != null) {
                // Only a non-null redemption key triggers the conversion request.
                val redemptionKey = uniqodoRedeemResponse.data!!.redemptionKey
                if (redemptionKey != null) {
                    try {
                        // CheckoutManager.appContext is set to this activity before each partner
                        // request in this class.
                        CheckoutManager.appContext = this@OrderConfirmationActivity
                        AppConfig.value("Basket", "uniqodoApi")
                        val timeoutStr: String? =
                            AppConfig.value("Basket", "UniqodoOfferTimeout"
                            )
                        // The timeout in seconds comes from config and is 60 when unset; a
                        // non-numeric value throws, and the catch stops the request.
                        val uniqoDoTimeoutInSeconds: Int = timeoutStr?.toInt() ?: 60

                        val url: String = "https://api.uniqodo.com/vcot/conversion?redemptionKey=" + redemptionKey + "&advertiserId=6"

                        val requestBuilder =
                            ServiceRequest.RequestBuilder(url)
                        requestBuilder.verb = HttpVerb.GET
                        requestBuilder.cachePolicy = CachePolicy.NEVER
                        requestBuilder.type = ContentType.JSON
                        requestBuilder.body = ""
                        // A GET request with no caching and an empty body; its callback receives
                        // this activity.
                        requestBuilder.timeout = uniqoDoTimeoutInSeconds

                        val request = requestBuilder.build()
                        NetworkManager.execute(
                            context,
                            request,
                            VcotConversationCallback(this@OrderConfirmationActivity)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Error response, the offer code 204 may carry a reference
            else if (uniqodoRedeemResponse != null && uniqodoRedeemResponse.errors != null && !uniqodoRedeemResponse.errors!!
                    .isEmpty()
            ) {
                for (error in uniqodoRedeemResponse.errors!!) {
                    val code: Int = error.code
                    if (code != 204) {
                        error.message
                    } else if (error.reference != null && !error.reference!!.isEmpty()
                    ) {
                        error.reference
                    } else {
                        error.message
                    }
                }
            }
            // Offer codes are cleared after the response is handled, whether it held data, errors
            // or neither.
            val domainUrl =
                RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"))
            clearOfferCodes(domainUrl)

        }

        /**
         * A failed redeem request also clears the offer codes.
         */
        override fun onFailure(i: Int, errorMessage: String) {
            val domainUrl =
                RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"))
            clearOfferCodes(domainUrl)

        }
    }

    /**
     * Sends up to four conversion reports for the order in checkoutResponse. These are an offer
     * redeem when an offer code is stored, a retail-media transaction except on ROI builds, a
     * Taggstar order conversion, and a RichRelevance purchase request. Each network request sits
     * in its own try, so one that fails does not stop the next. It is called from the confirmed
     * branch of onCreate and from CheckoutResponseListener after a refetch.
     */
    fun trackOrderConversions() {
        val orderDetails = checkoutResponse!!.orderDetails
        if (orderDetails != null) {
            // Savings default to 0.0 when the order carries none, which gives a discount parameter
            // of 0.0.
            val savingsAmount = if ((orderDetails.totalSavingsAmount != null)) (orderDetails.totalSavingsAmount.amount) else (0.0)
            val uniqodoLocalStorePartNumber =
                AppPreferences.getStringOrDefault(this, "UNIQODO_ACTUALLY_OFFER_CODE", "")

            // The redeem request runs only when an offer code is stored in preferences.
            if (!TextUtils.isEmpty(uniqodoLocalStorePartNumber)) {
                val callback: ResponseCallback<Any?> = redeemListener
                val redeemOrderId = orderDetails.orderId.toString()
                val discount = savingsAmount.toString()
                val orderValue = orderDetails.grandTotal.amount.toString()
                val currencyCode = orderDetails.grandTotal.currencyCode
                try {
                    CheckoutManager.appContext = this
                    AppConfig.value("Basket", "uniqodoApi")
                    val timeoutStr: String? =
                        AppConfig.value("Basket", "UniqodoOfferTimeout")
                    val uniqodoTimeoutInSeconds: Int = timeoutStr?.toInt() ?: 60
                    AppPreferences.getStringOrDefault(this, "UNIQODO_ACTUALLY_OFFER_CODE", "")

                    // The URL carries the stored offer code, the order id, the grand total, the
                    // savings, the stored offer part number as valKey, the currency code and
                    // source=online.
                    val url: String = "https://api.uniqodo.com/redeem/YOUR_UNIQODO_API_KEY/" + uniqodoLocalStorePartNumber +
                            "/6?orderId=" + redeemOrderId + "&orderValue=" + orderValue + "&discount=" + discount +
                            "&valKey=" + AppPreferences.getStringOrDefault(this, "UNIQODO_OFFER_CODE_PN", "") +
                            "&currency=" + currencyCode + "&source=online"

                    val requestBuilder = ServiceRequest.RequestBuilder(url)
                    requestBuilder.verb = HttpVerb.GET
                    requestBuilder.cachePolicy = CachePolicy.NEVER
                    requestBuilder.type = ContentType.JSON
                    requestBuilder.body = ""
                    requestBuilder.timeout = uniqodoTimeoutInSeconds
                    val request = requestBuilder.build()
                    // redeemListener is handed to UniqodoRedeemCallback together with this
                    // activity.
                    NetworkManager.execute(this, request, UniqodoRedeemCallback(this, redeemListener))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Skipped when the IS_ROI_BUILD resource is true.
            if (!AppContextHolder.context.resources.getBoolean(ShopR.bool.IS_ROI_BUILD)) {
                // true keeps the .p suffix and lower-cases .P, so 123.P becomes 123.p in the item
                // list.
                val itemIds = joinPartNumbers(true)
                val orderId = orderDetails.orderId
                val quantity = joinQuantities()
                val pricePts = joinItemPrices()
                val userId = orderDetails.userId


                // Criteo transaction
                try {
                    CheckoutManager.appContext = this
                    val timeoutStr: String? =
                        AppConfig.value("Basket", "UniqodoOfferTimeout")
                    // This request also takes its timeout from the UniqodoOfferTimeout setting,
                    // with a default of 60 seconds.
                    val criteoTimeoutInSeconds: Int = if (timeoutStr != null) timeoutStr.toInt() else 60
                    val criteoPartnerId: String? = AppConfig.value("Shop", "criteo_partner_id")

                    val uiUrl = urls.UrlBuilder.build(
                        AppConfig.value(
                            "Boots",
                            "Service_EndPoint_Algolia_BaseURL"
                        ),
                        AppConfig.value("Shop", "Shop_Search_products_V2")
                    )
                    // With no visitor id yet, loadSearchWebUrl is called with the search URL; the
                    // URL below reads BasketManager.visitorId straight after that call.
                    if (TextUtils.isEmpty(BasketManager.visitorId)) {
                        BasketManager.loadSearchWebUrl(this, uiUrl)
                    }

                    // Each '|'-joined list is URL-encoded, so 111.p|222.p becomes 111.p%7C222.p.
                    val itemsTobeUsed: String? =
                        URLEncoder.encode(itemIds, StandardCharsets.UTF_8.toString())
                    val priceTobeUsed: String = URLEncoder.encode(
                        pricePts,
                        StandardCharsets.UTF_8.toString()
                    )
                    val quantitiesTobeUsed: String =
                        URLEncoder.encode(quantity, StandardCharsets.UTF_8.toString())

                    val url: String =
                        "https://d.eu.criteo.com/delivery/retailmedia?criteo-partner-id=" + criteoPartnerId +
                                "&retailer-visitor-id=" + BasketManager.visitorId
                    // customer-id is added only when the order has a non-empty user id.
                    val orderConditionUrl: String = if (!TextUtils.isEmpty(userId)) {
                        "$url&customer-id=$userId"
                    } else {
                        url
                    }

                    // The page id and event type are fixed. Items, prices and quantities are
                    // matched by their position in each list, and transaction-id is the order id.
                    val criteoOrderCompleteUrl: String =
                        (orderConditionUrl + "&page-id=trackTransactionApiAndroid&event-type=trackTransaction&item=" +
                                itemsTobeUsed + "&price=" + priceTobeUsed + "&quantity=" + quantitiesTobeUsed +
                                "&transaction-id=" + orderId)

                    val requestBuilder = ServiceRequest.RequestBuilder(criteoOrderCompleteUrl)
                    requestBuilder.verb = HttpVerb.GET
                    requestBuilder.cachePolicy = CachePolicy.NEVER
                    requestBuilder.type = ContentType.JSON
                    requestBuilder.timeout = criteoTimeoutInSeconds
                    val request = requestBuilder.build()
                    NetworkManager.execute(this, request, CriteoRelevanceCallback(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Taggstar order visit request
            val taggstarVisitRequest = OrderTaggstarVisitRequest()

            // Set Visitor
            val taggstarVisitor: TaggstarVisitor = TaggstarVisitor()
            // The session and visitor ids come from TaggstarHelper.
            val taggstarSessionId: String =
                TaggstarHelper.getSessionId(this)
            val taggstarVisitorId: String =
                TaggstarHelper.getVisitorId(this)
            taggstarVisitor.sessionId = taggstarSessionId
            taggstarVisitor.id = taggstarVisitorId
            taggstarVisitRequest.visitor = taggstarVisitor

            // Set Order
            val taggstarOrder: OrderTaggstarVisitRequest.TaggStarOrder = OrderTaggstarVisitRequest.TaggStarOrder()
            // The order id, currency code and grand total go into the order part of the request.
            taggstarOrder.id = orderDetails.orderId.toString()
            taggstarOrder.currency = orderDetails.grandTotal.currencyCode
            taggstarOrder.totalPrice = orderDetails.grandTotal.amount

            // Set Order Items
            val orderItemArrayList: ArrayList<TaggStarBasketLineItem> =
                ArrayList<TaggStarBasketLineItem>()
            for (i in orderDetails.orderItems.indices) {
                val taggstarBasketLineItem: TaggStarBasketLineItem = TaggStarBasketLineItem()
                val orderItem: BasketOrderItem = orderDetails.orderItems[i]
                // The line id is the parent part number when that is non-empty, otherwise the
                // item's own part number, with every .p and .P removed, so 123.P becomes 123.
                taggstarBasketLineItem.id =
                    if (!TextUtils.isEmpty(orderItem.item.getParentPartNumber())) orderItem.item.getParentPartNumber()
                        .replace(".p", "").replace(".P", "") else orderItem.partNumber.replace(
                        ".p",
                        ""
                    ).replace(".P", "")
                // Each line uses the unit discounted price and the quantity.
                taggstarBasketLineItem.unitPrice = orderItem.unitDiscountedPrice.amount
                taggstarBasketLineItem.quantity = orderItem.quantity
                orderItemArrayList.add(taggstarBasketLineItem)
            }
            taggstarOrder.orderItems = orderItemArrayList
            taggstarVisitRequest.order = taggstarOrder

            // Taggstar conversion
            try {
                CheckoutManager.appContext = this
                val taggstarEndPoint: String? =
                    AppConfig.value("Boots", "Service_EndPoint_Taggstar_BaseURL"
                    )
                val timeoutStr: String? =
                    AppConfig.value("Basket", "UniqodoOfferTimeout"
                    )
                val taggstarTimeoutInSeconds: Int = timeoutStr?.toInt() ?: 60

                // The conversion path is appended to the configured Taggstar endpoint.
                val url: String = taggstarEndPoint + "/v2/key/YOUR_TAGGSTAR_SITE_KEY/conversion/order"

                val requestBuilder = ServiceRequest.RequestBuilder(url)
                requestBuilder.verb = HttpVerb.POST
                requestBuilder.cachePolicy = CachePolicy.NEVER
                requestBuilder.type = ContentType.JSON
                // A POST request with the visit request serialised to JSON as its body.
                requestBuilder.body = taggstarVisitRequest.toJson()
                requestBuilder.timeout = taggstarTimeoutInSeconds

                val request = requestBuilder.build()
                NetworkManager.execute(
                    this,
                    request,
                    TaggStarCallback(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // false strips .p and .P, giving bare part numbers for RichRelevance, unlike the list
            // sent in the retail-media request.
            val itemIdSeparatedBy7c = joinPartNumbers(false)
            val orderIdFromOrderDetails = orderDetails.orderId
            val quantitySeparatedBy7c = joinQuantities()
            val pricePtsSeparatedBy7c = joinItemPrices()

            // RichRelevance
            try {
                CheckoutManager.appContext = this
                val richRelevanceUrl: String? =
                    AppConfig.value("Checkout", "richRelevanceSocialProofing"
                    )
                val timeoutStr: String? =
                    AppConfig.value("Basket", "UniqodoOfferTimeout"
                    )
                val timeoutInSeconds: Int = timeoutStr?.toInt() ?: 60

                // The user id is read from the USER_ID_FOR_GET_FEEDBACK preference and may be
                // null.
                val preferencesKey = "USER_ID_FOR_GET_FEEDBACK"
                val topRecommendationFor: String? =
                    AppPreferences.getStringOrNull(this, preferencesKey)
                // This is the same session id that is sent in the Taggstar visitor.
                val sessionId: String =
                    TaggstarHelper.getSessionId(this)

                val encodedItems = URLEncoder.encode(itemIdSeparatedBy7c, StandardCharsets.UTF_8.toString())

                val encodedPrices = URLEncoder.encode(pricePtsSeparatedBy7c, StandardCharsets.UTF_8.toString())

                val encodedQuantities = URLEncoder.encode(quantitySeparatedBy7c, StandardCharsets.UTF_8.toString())
                // Uri.Builder encodes each query value itself, so the raw '|'-joined lists are
                // passed in; the configured value is used as the host.
                val uri = Uri.Builder()
                    .scheme("https")
                    .authority(richRelevanceUrl)
                    .appendPath("rrserver")
                    .appendPath("api")
                    .appendPath("rrPlatform")
                    .appendPath("recsForPlacements")
                    .appendQueryParameter("apiKey", "YOUR_RR_API_KEY")
                    .appendQueryParameter("apiClientKey", "YOUR_RR_API_CLIENT_KEY")
                    .appendQueryParameter("productId", itemIdSeparatedBy7c)
                    .appendQueryParameter("o", orderIdFromOrderDetails.toString())
                    .appendQueryParameter("q", quantitySeparatedBy7c)
                    .appendQueryParameter("userId", topRecommendationFor)
                    .appendQueryParameter("pp", pricePtsSeparatedBy7c)
                    .appendQueryParameter("sessionId", sessionId)
                    .appendQueryParameter("placements", "purchase_complete_page.rr1")
                    .build()

                val url = uri.toString()

                val requestBuilder =
                    ServiceRequest.RequestBuilder(url)
                requestBuilder.verb = HttpVerb.GET
                requestBuilder.cachePolicy = CachePolicy.NEVER
                requestBuilder.type = ContentType.JSON
                requestBuilder.timeout = timeoutInSeconds

                val request = requestBuilder.build()
                NetworkManager.execute(
                    this,
                    request,
                    RichRelevanceCallback(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Joins the unit discounted price of each item with '|'. When the outstanding amount is in
     * PTS, non-zero prices are converted with CheckoutTracker.convertPointsAmount, and prices of
     * 0.0 are written as they are.
     */
    fun joinItemPrices(): String {
        val pricePtsBuilder = StringBuilder()
        val orderItems =
            if ((checkoutResponse!!.orderDetails != null)) checkoutResponse!!.orderDetails.orderItems else null
        if (orderItems != null && !orderItems.isEmpty()) {
            for (loop in orderItems.indices) {
                val orderItem = orderItems[loop]
                val price: Double = orderItem.unitDiscountedPrice.amount
                if ("PTS".equals(
                        checkoutResponse!!.orderDetails.outstandingOrderAmount.currencyCode,
                        ignoreCase = true
                    )
                    && price != 0.0
                ) {
                    val amount = CheckoutTracker.convertPointsAmount(this, price)
                    pricePtsBuilder.append(amount).append("|")
                } else {
                    pricePtsBuilder.append(orderItem.unitDiscountedPrice.amount).append("|")
                }
            }
        }
        // Cuts off the last character, the trailing '|', so 1.5|2.0| becomes 1.5|2.0; this relies
        // on at least one item having been appended.
        return pricePtsBuilder.toString().substring(0, pricePtsBuilder.toString().length - 1)
    }

    /**
     * Sends the outcome event. For the cancelled step this is a single order-cancelled event with
     * items; for any other step, a purchase event goes first to Adobe with a hand-built map, then
     * to Firebase with data from CheckoutTracker.buildPurchaseData.
     */
    fun trackOmnitureEvent(checkoutStep: String) {
        // The transaction id is the orderId preference, not the id inside checkoutResponse.
        val orderId = AppPreferences.getStringOrNull(this, "orderId")
        // "y" only when the digital_opt_in extra is present and true, otherwise "n".
        val optInStatus =
            if (this.intent.hasExtra("digital_opt_in") && this.intent.getBooleanExtra(
                    "digital_opt_in",
                    false
                )
            ) "y" else "n"
        val event = EventDataLayer()
        // Compared with the cancelled step string, ignoring case; both failure branches of
        // onCreate pass exactly that string.
        if (checkoutStep.equals(
                getString(CommonR.string.omnitureCheckoutOrderCancelled),
                ignoreCase = true
            )
        ) {
            event.setEvent(getString(CommonR.string.omnitureOrderCancelled))
            val tracker = CheckoutTracker.getInstance()
            val omnitureOrderCancelledStatus =
                getString(CommonR.string.omnitureOrderCancelledStatus)
            val data = HashMap<String?, String?>()
            // The error code is set to X for every cancellation, including fraud declines.
            data.put("error_code", "X")
            data.put("order_status", omnitureOrderCancelledStatus)

            val items = CheckoutTracker.buildItemsData()
            CheckoutTracker.trackEvent(this, event, data, *items)
        } else {
            // Send First packet to Adobe
            val adobeEvent = EventDataLayer()
            adobeEvent.setEvent(getString(CommonR.string.omniturePurchase))
            // This packet is routed only to the Adobe tracking option.
            adobeEvent.addTrackingOption(BaseDataLayer.Tracking.ADOBE)

            // Triggering Event map for Adobe Analytics
            val tracker = CheckoutTracker.getInstance()
            // The purchase data is read from CheckoutLandingActivity's static response, not from
            // this screen's checkoutResponse.
            val order = CheckoutLandingActivity.checkoutInitialiseResponse
            val paymentType = selectedPaymentType
            val adobeData = HashMap<String?, String?>()
            try {
                adobeData.put("transaction_id", orderId)
                adobeData.put(
                    "currency",
                    if (resources.getBoolean(R.bool.IS_ROI_BUILD)) "EUR" else "GBP"
                )
                val triggeringOrder = order.orderDetails

                // Adobe: Order value
                val totalAmount = triggeringOrder.totalAdjustedPrice
                var orderValue: String? = null
                // When the outstanding amount is in PTS, a non-zero order value is converted with
                // convertPointsAmount; otherwise the raw amount text is sent. Shipping, the
                // discount total, the order discount and the shipping discount below follow the
                // same rule.
                if ("PTS".equals(
                        order.orderDetails.outstandingOrderAmount.currencyCode,
                        ignoreCase = true
                    )
                    && totalAmount.amount != 0.0
                ) {
                    orderValue =
                        CheckoutTracker.convertPointsAmount(this, totalAmount.amount).toString()
                } else {
                    orderValue = totalAmount.amount.toString()
                }
                adobeData.put("value", orderValue)

                // Adobe: Coupon codes
                if (triggeringOrder.orderLevelAppliedPromotions != null && !triggeringOrder.orderLevelAppliedPromotions
                    .isEmpty()
                ) {
                    // Promotion codes are joined by '|' with the trailing separator removed, so
                    // codes A and B give A|B.
                    val codes = StringBuilder()
                    for (i in 0 until triggeringOrder.orderLevelAppliedPromotions.size) {
                        codes.append(triggeringOrder.orderLevelAppliedPromotions.get(i).code)
                            .append("|")
                    }
                    val codesString = codes.toString()
                    if (!TextUtils.isEmpty(codesString)) {
                        val formattedCodes =
                            codesString.substring(0, codesString.length - 1)
                        adobeData.put("coupon", formattedCodes)
                    }
                }

                // Adobe: Fulfilment type
                val shippingDetails = triggeringOrder.shippingDetails
                // Collection orders are labelled Collect in store. Everything else, including
                // missing shipping details, is Home delivery, with a delivery type taken from the
                // delivery options of the landing response.
                if (shippingDetails != null && shippingDetails.isCFS == true) {
                    adobeData.put("fulfilment_type", "Collect in store")
                } else {
                    adobeData.put("fulfilment_type", "Home delivery")
                    // Home delivery type (inside else - only for Home delivery)
                    adobeData.put(
                        "home_delivery_type",
                        CheckoutTracker.getSelectedDeliveryType(CheckoutLandingActivity.checkoutInitialiseResponse.deliveryOptions)
                    )
                }

                // Adobe: Checkout step
                adobeData.put("checkout_step", "5")

                // Adobe: Shipping
                var shippingAmount = "0"
                if (shippingDetails != null && shippingDetails.shippingAmount != null && shippingDetails.shippingAmount!!.amount > 0) {
                    val shippingPrice = shippingDetails.shippingAmount
                    if ("PTS".equals(
                            order.orderDetails.outstandingOrderAmount.currencyCode,
                            ignoreCase = true
                        )
                        && shippingPrice.amount != 0.0
                    ) {
                        shippingAmount =
                            CheckoutTracker.convertPointsAmount(this, shippingPrice.amount).toString()
                    } else {
                        shippingAmount = shippingPrice.amount.toString()
                    }
                }
                adobeData.put("shipping", shippingAmount)

                // Adobe: Coupon type
                if (triggeringOrder.orderLevelAppliedPromotions != null && !triggeringOrder.orderLevelAppliedPromotions
                    .isEmpty()
                ) {
                    // Promotion types are joined the same way as the codes, so the two lists line
                    // up by position.
                    val couponTypes = StringBuilder()
                    for (i in 0 until triggeringOrder.orderLevelAppliedPromotions.size) {
                        couponTypes.append(triggeringOrder.orderLevelAppliedPromotions.get(i).type)
                            .append("|")
                    }
                    val couponTypesString = couponTypes.toString()
                    if (!TextUtils.isEmpty(couponTypesString)) {
                        val formattedTypes =
                            couponTypesString.substring(0, couponTypesString.length - 1)
                        adobeData.put("coupon_type", formattedTypes)
                    }
                }

                // Adobe: Discount total (total savings)
                val totalSavingsAmount: BasketPriceDetails? = triggeringOrder.totalSavingsAmount
                // discount_total is sent only when the order has a total savings amount.
                if (totalSavingsAmount != null) {
                    if ("PTS".equals(
                            order.orderDetails.outstandingOrderAmount.currencyCode,
                            ignoreCase = true
                        )
                        && triggeringOrder.totalSavingsAmount.amount != 0.0
                    ) {
                        val pointsAmount = CheckoutTracker.convertPointsAmount(
                            this,
                            triggeringOrder.totalSavingsAmount.amount
                        )
                        adobeData.put("discount_total", pointsAmount.toString())
                    } else {
                        adobeData.put(
                            "discount_total",
                            triggeringOrder.totalSavingsAmount.amount.toString()
                        )
                    }
                }

                // Adobe: Order discount (sum of promotion amounts)
                if (triggeringOrder.orderLevelAppliedPromotions != null && !triggeringOrder.orderLevelAppliedPromotions
                    .isEmpty()
                ) {
                    // Adds up the amount of each order-level promotion, so 2.0 and 3.5 give 5.5;
                    // with no promotions, "0" is sent.
                    var totalOrderDiscount = 0.0
                    for (i in 0 until triggeringOrder.orderLevelAppliedPromotions.size) {
                        val promotion = triggeringOrder.orderLevelAppliedPromotions.get(i)
                        totalOrderDiscount += promotion.amount.amount
                    }
                    if ("PTS".equals(
                            order.orderDetails.outstandingOrderAmount.currencyCode,
                            ignoreCase = true
                        )
                        && totalOrderDiscount != 0.0
                    ) {
                        val pointsDiscount = CheckoutTracker.convertPointsAmount(
                            this,
                            totalOrderDiscount
                        )
                        adobeData.put("order_discount", pointsDiscount.toString())
                    } else {
                        adobeData.put("order_discount", totalOrderDiscount.toString())
                    }
                } else {
                    adobeData.put("order_discount", "0")
                }

                // Adobe: Shipping discount
                if (triggeringOrder.shippingDetails != null && triggeringOrder.shippingDetails.shippingDiscountAmount != null) {
                    // The shipping discount is sent only when shipping details and a discount
                    // amount both exist.
                    if ("PTS".equals(
                            order.orderDetails.outstandingOrderAmount.currencyCode,
                            ignoreCase = true
                        )
                        && triggeringOrder.shippingDetails.shippingDiscountAmount.amount != 0.0
                    ) {
                        val pointsShippingDiscount = CheckoutTracker.convertPointsAmount(
                            this, triggeringOrder.shippingDetails
                                .shippingDiscountAmount.amount
                        )
                        adobeData.put("shipping_discount", pointsShippingDiscount.toString())
                    } else {
                        adobeData.put(
                            "shipping_discount",
                            triggeringOrder.shippingDetails.shippingDiscountAmount.amount
                                .toString()
                        )
                    }
                }

                // Adobe: Basket composition
                adobeData.put("basket_composition", "Northwind")

                // Adobe: Card type (only if payment is Card)
                val mappedPaymentType = CheckoutTracker.mapPaymentType(paymentType)
                // card_type is added only for card payments: New for guests, or the saved card
                // type for signed-in users when one is known.
                if (mappedPaymentType.equals(
                        "Card",
                        ignoreCase = true
                    )
                ) {
                    val isLoggedIn = LoginManager.hasActiveSession()
                    if (!isLoggedIn) {
                        adobeData.put("card_type", "New")
                    } else if (!TextUtils.isEmpty(CheckoutLandingActivity.savedCardType)) {
                        adobeData.put("card_type", CheckoutLandingActivity.savedCardType)
                    }
                }

                // Adobe: Digital offer opt in
                adobeData.put("digital_offfer_opt_in", optInStatus)

                // Adobe: Loyalty - Points award total & redeemed
                val loyaltyCard = triggeringOrder.loyaltyCard
                // Points are reported only for a card linked to a registered user; otherwise both
                // point totals are "0".
                if (loyaltyCard != null && loyaltyCard.linkedToRegisteredUser == true) {
                    if (triggeringOrder.loyaltyPointsEarned != null) {
                        adobeData.put(
                            "points_award_total",
                            triggeringOrder.loyaltyPointsEarned.toString()
                        )
                    }
                    // Points redeemed is the formatted grand total, sent only when the total's
                    // currency symbol is points or pts.
                    if (triggeringOrder.grandTotal != null && (triggeringOrder.grandTotal.currencySymbol
                            .equals("points", ignoreCase = true) || triggeringOrder.grandTotal
                            .currencySymbol.equals("pts", ignoreCase = true))
                    ) {
                        val pointsRedeemed = ShopUtils.formatAmountPlain(
                            triggeringOrder.grandTotal.currencySymbol,
                            triggeringOrder.grandTotal.amount,
                            false
                        )
                        adobeData.put("points_redeemed_total", pointsRedeemed)
                    }
                } else {
                    adobeData.put("points_award_total", "0")
                    adobeData.put("points_redeemed_total", "0")
                }

                // Adobe: Payment type
                val multiTenderDetails = triggeringOrder.multiTenderPaymentDetails
                // With tender details, sends the payment summary, the number of tenders, the
                // summed remaining gift card balances and the outstanding amount; without them,
                // only the payment summary.
                if (multiTenderDetails != null && !multiTenderDetails.isEmpty()) {
                    val paymentTypeSummary = CheckoutTracker.getPaymentTypeSummary(
                        order, paymentType
                    )
                    adobeData.put("payment_type", paymentTypeSummary)

                    // Gift cards count
                    adobeData.put("gift_cards_applied", multiTenderDetails.size.toString())

                    // Gift card balance
                    if (multiTenderDetails != null && !multiTenderDetails.isEmpty()) {
                        var totalBalance = 0.0
                        // Adds up balanceRemaining over every tender, so balances of 5.0 and 10.0
                        // give 15.0.
                        for (i in 0 until multiTenderDetails.size) {
                            val giftCardPayment = multiTenderDetails.get(i)
                            totalBalance +=
                                giftCardPayment.giftCardDetails.balanceRemaining.amount
                        }
                        adobeData.put("gift_card_balance", totalBalance.toString())
                    }

                    // Total to pay
                    if (triggeringOrder.outstandingOrderAmount != null) {
                        adobeData.put(
                            "total_to_pay",
                            triggeringOrder.outstandingOrderAmount.amount.toString()
                        )
                    }
                } else {
                    val simplePaymentType = CheckoutTracker.getPaymentTypeSummary(
                        order, paymentType
                    )
                    adobeData.put("payment_type", simplePaymentType)
                }

                // Adobe: Delivery date
                if (triggeringOrder.shippingDetails != null && triggeringOrder.shippingDetails.requestedShipDate != null) {
                    // The requested ship date is sent as stored, without the formatting used on
                    // screen.
                    adobeData.put(
                        "delivery_date",
                        triggeringOrder.shippingDetails.requestedShipDate
                    )
                }

                // Adobe: Products and Events
                adobeData.put("&&products", OrderItemAnalytics.buildProductString(CheckoutLandingActivity.checkoutInitialiseResponse))
                adobeData.put("&&events", OrderItemKeyJoiner.joinEmptyValueKeys(CheckoutLandingActivity.checkoutInitialiseResponse))
            } catch (e: Exception) {
                // Incomplete order data: send what was collected
            }
            // Sent with a null items argument; the Firebase packet below carries the items
            // instead.
            CheckoutTracker.trackEvent(this, adobeEvent, adobeData, null)

            // Send Second packet to Firebase
            val firebaseEvent = EventDataLayer()
            firebaseEvent.setEvent(getString(CommonR.string.omniturePurchase))
            // The second packet goes only to Firebase. CheckoutTracker builds it from the same
            // landing response, the orderId preference and the payment type.
            firebaseEvent.addTrackingOption(BaseDataLayer.Tracking.FIREBASE)

            // Triggering Event map for Firebase Analytics
            val firebaseTracker = CheckoutTracker.getInstance()
            val order1 = CheckoutLandingActivity.checkoutInitialiseResponse
            val paymentType1 = selectedPaymentType
            val firebaseData = CheckoutTracker.buildPurchaseData(
                this, order1, orderId, paymentType1
            )

            // Items for Firebase
            val items = CheckoutTracker.buildItemsData()
            // The items from buildItemsData are spread into the vararg parameter.
            CheckoutTracker.trackEvent(this, firebaseEvent, firebaseData, *items)
        }
    }

    /**
     * Records the page view for the given page name, using this screen's response, the orderId
     * preference and the selected payment type.
     */
    fun trackOmniturePage(pageName: String) {
        val orderId = AppPreferences.getStringOrNull(this, "orderId")

        CheckoutTracker.trackCheckoutStep(
            this,
            checkoutResponse,  // We pass the local checkoutResponse from this class
            pageName,
            orderId,
            selectedPaymentType
        )
    }

    /**
     * Static state shared by all instances: the views bound by the latest onCreate and the current
     * response, which the companion helpers below read because they have no instance access.
     */
    companion object {
        lateinit var orderConfirmationLayout: LinearLayout
        lateinit var collectStoreNameText: FontTextView
        lateinit var collectStoreAddressText: FontTextView
        lateinit var collectionNameText: FontTextView
        lateinit var collectDateText: FontTextView
        lateinit var collectionDeliveryChargeText: FontTextView
        lateinit var orderStatusUpdateLayout: ConstraintLayout
        lateinit var secondOrderStatusLayout: ConstraintLayout

        @JvmField
        var checkoutResponse: CheckoutInitialiseResponse? =
            null

        /**
         * Money value of the points earned: points earned divided by the configured
         * loyaltyPointsPrice, so 250 points at a price of 100 give 2.5. Any exception, such as a
         * non-numeric config value or a null response, returns 0.0.
         */
        fun getLoyaltyPointsRatio(): Double {
            return try {
                // Points price from config
                val loyaltyPointsPriceString = AppConfig.value("Basket", "loyaltyPointsPrice")
                val loyaltyPointsPrice =
                    loyaltyPointsPriceString?.toInt() ?: 0

                // Get actual loyalty points earned from the order details
                val loyaltyPointsEarned = checkoutResponse!!.orderDetails.loyaltyPointsEarned

                // Return the ratio as a double value
                loyaltyPointsEarned.toDouble() / loyaltyPointsPrice
            } catch (e: Exception) {
                0.0 // Return a default value if an exception occurs
            }
        }

        // Formats an ISO date as weekday, day with ordinal suffix and month.
        fun formatShipDate(isoDate: String?): String {
            // LocalDate.parse expects an ISO yyyy-MM-dd string. The pattern letter d gives no
            // leading zero, and the day and month names follow the default locale.
            val date = LocalDate.parse(isoDate) // Parse the given string to LocalDate
            val formattedDate = date.format(DateTimeFormatter.ofPattern("EEEE d MMMM")) // Format date
            // The second space-separated part is the day number, and its suffix from
            // getOrdinalSuffix is appended to that same part in the result.
            val dayOfMonth = CheckoutUtils.stripLeadingZero(formattedDate.split(" ").get(1)!!.trim()).toInt() // Extract day part
            val suffix = CheckoutUtils.getOrdinalSuffix(dayOfMonth) // Get ordinal suffix (st, nd, rd, th)
            val parts = formattedDate.split(" ")
            // The result is the weekday, the day with its suffix and the month name, separated by
            // single spaces; it relies on the formatted text having exactly these three parts.
            return parts.get(0) + " " + parts.get(1) + suffix + " " + parts.get(2) // Combine to get final string
        }

        /**
         * Joins the part number of each order item with '|', using the parent part number when it
         * is non-empty. With true, .P is lower-cased to .p; with false, every .p and .P is
         * removed, so 123.P gives 123.p or 123.
         */
        fun joinPartNumbers(isCommonMethodForMulties: Boolean): String {
            val itemIdBuilder = StringBuilder()
            val orderItems =
                if ((checkoutResponse?.orderDetails != null)) checkoutResponse?.orderDetails!!.orderItems else null
            if (!orderItems.isNullOrEmpty()) {
                for (loop in orderItems.indices) {
                    val orderItem = orderItems[loop]
                    if (!TextUtils.isEmpty(orderItem.item.getParentPartNumber())) {
                        if (isCommonMethodForMulties) {
                            itemIdBuilder.append(
                                orderItem.item.getParentPartNumber().replace(".P", ".p")
                            ).append("|")
                        } else {
                            itemIdBuilder.append(
                                orderItem.item.getParentPartNumber().replace(".p", "")
                                    .replace(".P", "")
                            ).append("|")
                        }
                    } else {
                        if (isCommonMethodForMulties) {
                            itemIdBuilder.append(orderItem.getPartNumber().replace(".P", ".p"))
                                .append("|")
                        } else {
                            itemIdBuilder.append(
                                orderItem.getPartNumber().replace(".p", "").replace(".P", "")
                            ).append("|")
                        }
                    }
                }
            }
            // Drops the trailing '|'; like the other joins, this relies on at least one item.
            return itemIdBuilder.toString().substring(0, itemIdBuilder.toString().length - 1)
        }

        /**
         * Quantities in item order joined by '|', so 2, 1 and 3 give 2|1|3, matching the positions
         * of the part numbers and prices.
         */
        fun joinQuantities(): String {
            val itemQntyBuilder = StringBuilder()
            val orderItems =
                if ((checkoutResponse?.orderDetails != null)) checkoutResponse!!.orderDetails!!.orderItems else null
            if (!orderItems.isNullOrEmpty()) {
                for (loop in orderItems.indices) {
                    val orderItem = orderItems[loop]
                    itemQntyBuilder.append(orderItem.quantity).append("|")
                }
            }
            return itemQntyBuilder.toString()
                .substring(0, itemQntyBuilder.toString().length - 1)
        }

        /**
         * Accepts only # followed by exactly six hex digits in either case, such as #1A2b3C. #FFF,
         * #80FFFFFF or a value with spaces do not match, so the callers send those through
         * ColorPalette.getColorHex.
         */
        fun isHexColor(value: String?): Boolean {
            // Regular expression to match a hexadecimal color code: a leading '#' and 6 hex digits
            val hexColorPattern = "^#[0-9a-fA-F]{6}$"
            // The pattern is compiled again on each call.
            val pattern = Pattern.compile(hexColorPattern)
            val matcher = pattern.matcher(value)
            return matcher.matches()
        }
    }


}
