/*
 * Routes one View click to a screen-specific action chosen by the kind number fixed at
 * construction, applied to target cast to the type that kind expects. Each active branch reads
 * state from its target, such as adapter items, a fragment's home response, a feedback container
 * or checkout activity fields, plus static holders like stored preferences and
 * CheckoutLandingActivity.initialiseResponse. It then fires analytics events and either navigates
 * or updates that state. Kinds 0 to 5 and 7 carry behaviour, while 6, 8 and 9 return at once.
 */
package app.click

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.appstate.NetworkHelper
import app.checkout2.CheckoutManager
import app.deeplink3.HomeFragment2
import app.home3.MessageBadgeFragment
import app.holding.HoldingPageUtils
import com.adobe.marketing.mobile.AnalyticsCore
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.analytics.data.BaseDataLayer
import com.nornenix.analytics.data.EventDataLayer
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.app.utils.FeedbackHelper
import com.nornenix.flagship.android.app.utils.GetFeedbackController
import com.nornenix.flagship.android.app.utils.MultiLocationUtils
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SavedAddressActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics
import com.nornenix.flagshiproi.android.R
import com.braintreepayments.api.HomeAnalytics
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse
import com.calberel.android.cui.Alert
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import com.calberel.android.cui.util.PushNotificationHelper
import com.calberel.mobile.android.bootscommon.R as CommonR
import app.database2.AppContextHolder
import data.model.SearchData
import de.greenrobot.event.EventBus
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.HashMap
import model.text.NameHolder

// kind selects which click handler this listener represents
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The target cast in each branch must match kind, or a ClassCastException is thrown. Any kind
     * above 9, or a negative one, does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 expects view.tag to hold the Int position of the clicked item in the
                // adapter's items; a null or empty items list ends the click at once.
                val adapter = target as InspireMeAdapter
                val position = view.tag as Int
                val list: List<AEMElementRoot>? = adapter.items
                if (list != null && list.isNotEmpty()) {
                    list[position].elements?.let {
                        // Only an element whose linkType and its value are both non-null is acted
                        // on; otherwise the click is ignored without tracking.
                        if (it.linkType != null && it.linkType.value != null) {
                            val value = list[position].elements.linkType.value
                            // handleCta receives the SHOP key, the view and the link value, and
                            // its Boolean result gates the rest: when it returns false no tracking
                            // runs and the callback is not told.
                            if (adapter.parent.handleCta("SHOP", view, value)) {
                                adapter.callback?.let { callback ->
                                    if (position < list.size) {
                                        HomeAnalytics.trackHomeItem(
                                            adapter.activity,
                                            "bootsapp.inspireme",
                                            HomeAnalytics.currentTab,
                                            list[position].elements.title.value
                                        )
                                        // The element is tracked with its title before being
                                        // handed to the callback.
                                        callback.onElement(list[position])
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as HomeFragment2
                // The stored holding-page responses are searched for a SHOP entry; a found index
                // goes to startHoldingPage, which replaces the banner navigation entirely.
                val filter = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP",
                    AppPreferences.getStringOrNull(AppContextHolder.context, "HOLDING_PAGE_RESPONCES")
                )
                // -1 is treated as no holding page, which sends the click on to the home banner
                // handling below.
                if (filter != -1) {
                    LaunchIntentManager.startHoldingPage(filter, fragment.requireContext(), Intent())
                } else {
                    var response: MomentumMapHomeServiceResponse? = null
                    try {
                        response = fragment.homeResponse
                        // A missing response or an empty appLinkUrl ends the click with no
                        // tracking and no navigation.
                        if (response != null && !TextUtils.isEmpty(response!!.appLinkUrl)) {
                            val map = HashMap<String, String>()
                            if (!TextUtils.isEmpty(response!!.title)) {
                                map["AppHomeBannerTitle"] = response!!.title
                            } else {
                                // An empty title is tracked as the literal text null rather than
                                // left out, so the event always carries the AppHomeBannerTitle
                                // key.
                                map["AppHomeBannerTitle"] = "null"
                            }
                            AnalyticsCore.trackAction("AppHomeBannerClickEvent", map)
                            // Routing order matters: a URL containing the app URI prefix goes to
                            // in-app deep linking first; only other URLs are checked for an
                            // external flag of True in any case, e.g. true or TRUE, to open in a
                            // tab; everything else opens the shop web route.
                            if (response!!.appLinkUrl.contains(fragment.getString(R.string.app_uri_prefixpath))) {
                                fragment.navigateToDeepLink(response!!.appLinkUrl)
                            } else if (response!!.external != null && response!!.external.equals(
                                    "True",
                                    ignoreCase = true
                                )
                            ) {
                                fragment.openInChromeTab(response!!.appLinkUrl)
                            } else {
                                // The selected tab is set to 1 before the intent is built, so if
                                // URL parsing below throws, the tab change and the banner event
                                // have already happened.
                                NavigationState.setSelectedTab(1)
                                val intent = Intent()
                                intent.putExtra("WEB_URL", response!!.appLinkUrl)
                                intent.putExtra("COOKIE_SET", true)
                                intent.putExtra(
                                    "COOKIE_DOMAIN",
                                    URL(response!!.appLinkUrl).host
                                )
                                LaunchIntentManager.navigateToRoute(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.route_shop_web_activity),
                                    intent
                                )
                            }
                        }
                    } catch (e: MalformedURLException) {
                        // The exception is logged only while NetworkHelper.debug is set; otherwise
                        // the click fails silently.
                        if (NetworkHelper.debug) {
                            Log.e("Appoinment_activity", "" + e.toString())
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as MessageBadgeFragment
                val activity = fragment.activity
                // Kind 2 does nothing unless the fragment is attached to an activity and added,
                // which guards the requireActivity and activity!! calls below.
                if (activity != null && fragment.isAdded) {
                    val string = fragment.requireActivity()
                        .getString(R.string.urban_airship_event_home_screen_inbox)
                    PushNotificationHelper.trackPushEvent(string)
                    val activity2 = fragment.activity
                    if (activity2 != null) {
                        val map = HashMap<String, String>()
                        map["homescreen_icon"] =
                            activity2.getString(R.string.omnitureInboxEvarString)
                        val title = activity2.getString(R.string.omnitureInboxHomeScreen)
                        activity2.application
                        LogAndTrack.trackPage(title, null, map, null)
                    }
                    val eventBus = EventBus.getDefault()
                    // Removing the sticky NameHolder event means subscribers registering later no
                    // longer receive the last one posted.
                    eventBus.removeStickyEvent(NameHolder::class.java)
                    fragment.activity!!.overridePendingTransition(
                        R.anim.slide_right_to_left,
                        R.anim.static_anim
                    )
                    val badgeIcon = fragment.badgeIcon
                    // The badge is hidden, and a HomeActivity host has its fragment shown, only
                    // when the badge text is currently visible.
                    if (badgeIcon != null && badgeIcon.badgeText.visibility == View.VISIBLE) {
                        badgeIcon.setBadgeIconHide()
                        if (fragment.activity is HomeActivity) {
                            (fragment.activity as HomeActivity).showUrbanAirshipFragment()
                        }
                    }
                    HomeAnalytics.trackHomeAction(fragment.activity, "bootsapp.inbox", HomeAnalytics.currentTab)
                    val intent = Intent(fragment.activity, InboxMessagesLandingActivity::class.java)
                    // The value returned by startTimer travels with the intent under BTT_TIMER,
                    // and Is_From_DeepLink is set to No, marking this launch as not coming from a
                    // deep link.
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Inbox"))
                    intent.putExtra("Is_From_DeepLink", "No")
                    fragment.startActivity(intent)
                    if (fragment.context != null) {
                        // The stored message badge flag is reset to No after the inbox is
                        // launched.
                        MultiLocationUtils.saveMessageBadge(fragment.context, "No")
                    }
                }
            }
            3 -> {
                val feedbackController = target as GetFeedbackController
                val container = feedbackController.feedbackContainer
                // With no feedback container nothing is hidden, but the close time below is still
                // saved.
                if (container != null) {
                    FeedbackHelper.getInstance()
                    LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer("Ntv GF Dismissbutton/Feedbackoption"))
                    val container2 = feedbackController.feedbackContainer
                    container2.visibility = View.GONE
                }
                // The close time is stored in epoch milliseconds on every kind 3 click, whether or
                // not a container was hidden.
                AppPreferences.putLongValue(
                    AppContextHolder.context,
                    "feedback_close_time",
                    System.currentTimeMillis()
                )
            }
            4 -> {
                val activity = target as CheckoutLandingActivity
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as SavedAddressActivity
                // Without a network connection only the alert is shown; no dialog, tracking or
                // address save happens.
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showInternetConnectionError(activity)
                } else {
                    val loadingDialogManager = activity.loadingDialogManager
                    // Any dialog the manager holds is dismissed before a new one is shown for this
                    // activity.
                    loadingDialogManager.dismissDialog()
                    loadingDialogManager.showDialog(activity)
                    activity.isProcessing = false
                    val response = CheckoutLandingActivity.initialiseResponse
                    // Both tracking events need the static initialiseResponse; when it is null,
                    // tracking is skipped but the address is still saved below.
                    if (response != null) {
                        OrderItemAnalytics.populateTrackingMaps(response)
                        val eventDataLayer = EventDataLayer()
                        eventDataLayer.event = activity.getString(CommonR.string.omnitureAddShippingInfo)
                        // The same add-shipping-info event name is sent twice: this copy with the
                        // FIREBASE option and collection page data, the second with the ADOBE
                        // option and checkout step data for Home delivery.
                        eventDataLayer.addTrackingOption(BaseDataLayer.Tracking.FIREBASE)
                        val response2 = CheckoutLandingActivity.initialiseResponse
                        val collectionPageData = CheckoutTracker.buildCollectionPageData(
                            activity,
                            response2,
                            false
                        )
                        CheckoutTracker.getInstance()
                        CheckoutTracker.trackEvent(
                            activity,
                            eventDataLayer,
                            collectionPageData,
                            *Arrays.copyOf(CheckoutTracker.buildItemsData(), 1)
                        )
                        val eventDataLayer2 = EventDataLayer()
                        eventDataLayer2.event = activity.getString(CommonR.string.omnitureAddShippingInfo)
                        eventDataLayer2.addTrackingOption(BaseDataLayer.Tracking.ADOBE)
                        CheckoutTracker.trackEvent(
                            activity,
                            eventDataLayer2,
                            CheckoutTracker.buildCheckoutStepData(
                                activity,
                                CheckoutLandingActivity.initialiseResponse,
                                "Home delivery",
                                false
                            ),
                            *arrayOf<SearchData?>(null)
                        )
                    }
                    val addressRequest: AddAddressRequest? = activity.addressRequest
                    // Only an exact BILLING type is kept; any other value, including null or
                    // billing in lower case, is sent as DELIVERY.
                    val addressType = if (activity.addressType == "BILLING") "BILLING" else "DELIVERY"
                    val grandTotalCurrencyCode = CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.initialiseResponse)
                    // saveOrderAddress receives the activity's callback, so the result of the save
                    // is reported there rather than in this listener.
                    CheckoutManager.saveOrderAddress(
                        addressRequest,
                        activity,
                        activity.callback,
                        addressType,
                        grandTotalCurrencyCode
                    )
                }
            }
            // Kind 6 was the payment SDK's own checkout dialog click (a class the tree does not
            // hold); nothing builds this listener with it.
            6 -> {}
            7 -> {
                val fragment = target as Fragment
                fragment.requireActivity().onBackPressed()
            }
            // Kinds 8 and 9 were the PayPal SDK's own OTP and country picker clicks, merged here;
            // the served library holds that code and nothing builds this listener with them.
            8, 9 -> {}
            // The rest was the lorrovia SDK's own page view click (a class the tree does not
            // hold); nothing builds this listener with those kinds.
            else -> {}
        }
    }
}
