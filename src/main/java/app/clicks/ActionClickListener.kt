/*
 * Routes taps from home, empty-basket, help, checkout and store-detail screens through one
 * onClick, branching on action and casting target to the screen that owns the tap. Each branch
 * reads that screen's fields, or static checkout state kept on CheckoutLandingActivity, then
 * records analytics, navigates, or both. Navigation goes through LaunchIntentManager,
 * BrowserLauncher, TelreZaNavigator or explicit intents whose component is a class-name string.
 * The listener holds only target and action.
 */
package app.clicks

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.adobe.marketing.mobile.AnalyticsCore
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.analytics.data.BaseDataLayer
import com.nornenix.analytics.data.EventDataLayer
import com.nornenix.flagship.android.app.ui.emptybasket.EmptyBasketActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics
import com.nornenix.flagshiproi.android.R
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.chrometab.model.ChromeTabModel
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.photo.TelreZaNavigator
import com.calberel.android.cui.util.NavigationState
import com.calberel.mobile.android.bootscommon.R as CommonR

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap

import app.fendatix.TelreZaFragment2
import app.browser.BrowserLauncher
import app.appstate.NetworkHelper
import app.database2.AppContextHolder
import app.deeplink3.HomeFragment2
import app.holding.HoldingPageUtils

/**
 * One listener shared by several screens. action selects the branch, and target must be the
 * matching type or the cast throws. Any action without its own branch does nothing.
 */
class ActionClickListener(val target: Any, val action: Int): View.OnClickListener {
    /**
     * view is nullable here, and only action 2 dereferences it, so that branch throws if a null
     * view arrives.
     */
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                run{
                    val pThis = target as HomeFragment2
                    // -1 is the not-found value compared against below: any other index for the
                    // SHOP holding page diverts the tap to that holding page and skips all banner
                    // handling.
                    val shopIndex = -1
                    val shopHoldingIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(AppContextHolder.appContext,"HOLDING_PAGE_RESPONCES"))
                    if (shopHoldingIndex != shopIndex) {
                        LaunchIntentManager.startHoldingPage(shopHoldingIndex, pThis!!.requireContext(), Intent())
                        return
                    }
                    try {
                        // When the home response is missing or its app link URL is empty, nothing
                        // happens and no analytics are sent.
                        if (pThis!!.homeResponse != null && !TextUtils.isEmpty(pThis!!.homeResponse.getAppLinkUrl())) {
                            val analyticsMap = HashMap<String?, String?>()
                            // The banner title key is always present, holding the literal text
                            // "null" when the title is empty.
                            if (!TextUtils.isEmpty(pThis!!.homeResponse.getTitle())) {
                                analyticsMap.put("AppHomeBannerTitle", pThis!!.homeResponse.getTitle())
                            } else {
                                analyticsMap.put("AppHomeBannerTitle", "null")
                            }
                            AnalyticsCore.trackAction("AppHomeBannerClickEvent", analyticsMap)

                            // Order of choice: a URL containing the app's own URI prefix string is
                            // a deep link; otherwise an External value of "True" in any letter
                            // case, e.g. "TRUE", opens a Chrome tab; anything else selects tab 1
                            // first.
                            if (pThis!!.homeResponse.getAppLinkUrl()!!.contains(pThis!!.getString(R.string.app_uri_prefixpath))) {
                                pThis!!.navigateToDeepLink(pThis!!.homeResponse.getAppLinkUrl())
                            } else if (pThis!!.homeResponse.getExternal() != null && pThis!!.homeResponse.getExternal().equals("True", true)) {
                                pThis!!.openInChromeTab(pThis!!.homeResponse.getAppLinkUrl())
                            } else {
                                NavigationState.setSelectedTab(1)
                                // Domains NetworkHelper counts as external open in a Chrome tab
                                // with an empty-text ChromeTabModel; all others load in the shop
                                // web activity.
                                if (NetworkHelper.isExternalUrlDomain(pThis!!.homeResponse.getAppLinkUrl())) {
                                    val chromeTabModel = ChromeTabModel("", "", "", "", false, R.drawable.divider_res)
                                    BrowserLauncher.openChromeTab(Uri.parse(pThis!!.homeResponse.getAppLinkUrl()), null, pThis!!.activity, chromeTabModel)
                                } else {
                                    val extras = Intent()
                                    extras.putExtra("WEB_URL", pThis!!.homeResponse.getAppLinkUrl())
                                    extras.putExtra("COOKIE_SET", true)
                                    // The cookie domain is the link's host part; a URL that
                                    // java.net.URL cannot parse throws MalformedURLException here,
                                    // before navigation, and the catch below ends the tap.
                                    extras.putExtra("COOKIE_DOMAIN", URL(pThis!!.homeResponse.getAppLinkUrl()).host)
                                    LaunchIntentManager.navigateToRoute(pThis!!.requireContext(), pThis!!.getString(R.string.route_shop_web_activity), extras)
                                }
                                return
                            }
                        }
                    } catch (e: MalformedURLException) {
                        // The parse failure is only logged, and only when NetworkHelper.debug is
                        // on; otherwise the tap has no visible effect.
                        if (NetworkHelper.debug) {
                            Log.e("Appoinment_activity", "" + e.toString())
                        }
                    }
                }
            }

            // Hides the error layout.
            0 -> {
                run{
                    (target as EmptyBasketActivity).messageErrorLayout.visibility = View.GONE
                }
            }

            2 -> {
                run{
                    val pThis =  target as TelreZaFragment2

                    // handleCta decides whether the tap proceeds; only when it returns true is the
                    // page tracked and then the web screen launched.
                    if (pThis!!.handleCta("SHOP",view!!,"internal")) {
                        pThis!!.requireActivity().application
                        LogAndTrack.trackPage(pThis!!.getString(R.string.adobeTagsForRegisterFromHome),null,null,null)
                        TelreZaNavigator.launchTelreZaWeb(pThis!!.activity, false)

                    }
                }
            }

            3 -> {
                run{
                     val v =  target as CheckoutHelpAndFAQActivity
                     // The static flag is set before onBackPressed, so it is already true when the
                     // help screen closes.
                     CheckoutLandingActivity.isPaypalSelected = true
                     v.onBackPressed()
                }
            }

            4 -> {
                run{
                    val v =  target as CheckoutLandingActivity
                    val intent = Intent()
                    CheckoutLandingActivity.isGiftCardScreen = false
                    intent.putExtra("SelectedPaymentMethod", v.selectedPaymentMethod)
                    val giftCardsIntent = Intent(intent)
                    // The target is named by a class-name string, so renaming or removing that
                    // activity is not caught at compile time and startActivity fails with
                    // ActivityNotFoundException.
                    giftCardsIntent.component = ComponentName(v, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.GiftCardAddActivity")
                    v.startActivity(giftCardsIntent)
                }
            }
            5 -> {
                run{
                    val activity =  target as ClickAndCollectStoreDetailsActivity
                    // Both analytics events fire only when the shared checkout initialisation
                    // response exists; the navigation below runs either way.
                    if (CheckoutLandingActivity.checkoutInitialiseResponse != null) {
                        OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.checkoutInitialiseResponse)
                            // The same add-shipping-info event goes out twice: to FIREBASE with
                            // collection page data plus the spread item data, then to ADOBE with
                            // "Collect in store" step data and no items.
                            val eventDataLayer = EventDataLayer()
                            eventDataLayer.setEvent(activity.getString(CommonR.string.omnitureAddShippingInfo))
                            eventDataLayer.addTrackingOption(BaseDataLayer.Tracking.FIREBASE)
                            CheckoutTracker.trackEvent(
                                activity, eventDataLayer, CheckoutTracker.buildCollectionPageData(
                                    activity, CheckoutLandingActivity.checkoutInitialiseResponse, true
                                ), *CheckoutTracker.buildItemsData()
                            )
                            val eventDataLayer1 = EventDataLayer()
                            eventDataLayer1.setEvent(activity.getString(CommonR.string.omnitureAddShippingInfo))
                            eventDataLayer1.addTrackingOption(BaseDataLayer.Tracking.ADOBE)
                            CheckoutTracker.trackEvent(
                                activity, eventDataLayer1, CheckoutTracker.buildCheckoutStepData(
                                    activity, CheckoutLandingActivity.checkoutInitialiseResponse, "Collect in store", true
                                ), null
                            )
                        }
                        // storeModel must be non-null or the forced access throws; its address is
                        // marked as a valid STORE address before being passed on.
                        activity.storeModel!!.location.address.type = "STORE"
                        activity.storeModel!!.location.address.isValid = true

                        val formintent = Intent()
                        formintent.putExtra("Key.Selected.Store.Address", activity.storeModel)
                        // Latitude and longitude are each null when userLatLng is unknown, so the
                        // form receives both or neither.
                        formintent.putExtra("latitude", if (null == activity.userLatLng) null else activity.userLatLng!!.latitude)
                        formintent.putExtra("longitude", if (null == activity.userLatLng) null else activity.userLatLng!!.longitude)
                        formintent.putExtra("ContactDetails", activity.contactDetails)
                        formintent.putExtra("orderId", activity.orderId)
                        formintent.putExtra("SelectedPaymentMethod", activity.selectedPaymentMethod)
                        val storeIntent = Intent(formintent)
                        // With CLEAR_TOP and SINGLE_TOP, an existing store form activity in the
                        // task has the activities above it removed and receives this intent
                        // instead of a new instance starting; finish then closes this screen.
                        storeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        storeIntent.component = ComponentName(activity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity")
                        activity.startActivity(storeIntent)
                        activity.finish()
                    }
                }
            // Action 6 and the rest were the Facebook login dialog's and the PayPal SDK's own
            // clicks, merged here; the served libraries hold that code and nothing builds this
            // listener with those actions.
            else -> {}

        }
    }
}
