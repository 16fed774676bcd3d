package com.nornenix.flagship.android.app.ui.home.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import aem.content.AemElementCallback
import app.click.InspireMeCarouselAdapter
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker
import com.braintreepayments.api.HomeAnalytics
import com.calberel.android.cui.navigation.LaunchIntentManager
import app.checkout.ui.HealthHubFragment
import com.calberel.android.cui.location.LocationHelper
import urls.UrlBuilder

/**
 * One listener class serves many views. The action number picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
class NavigationClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as MoreMenuActivity
                activity.drawerLayout.openDrawer(Gravity.START)
            }
            1 -> {
                val adapter = target as InspireMeCarouselAdapter
                // The clicked view's tag must hold the item's position as an Int, or this cast
                // throws.
                val position = view.tag as Int
                val items: List<AEMElementRoot>? = adapter.items
                // Items without elements, linkType or a linkType value are ignored, with no
                // tracking and no callback.
                if (items != null && !items.isEmpty() && adapter.items[position].elements != null
                    && adapter.items[position].elements.linkType != null
                    && adapter.items[position].elements.linkType.value != null
                ) {
                    val linkType = adapter.items[position].elements.linkType.value
                    val fragment = adapter.fragment
                    if (fragment.handleCta("SHOP", view, linkType)) {
                        val callback: AemElementCallback? = adapter.callback
                        // Without a callback nothing is tracked, and tracking is always sent
                        // before the click is passed on.
                        if (callback != null && position < adapter.items.size) {
                            HomeAnalytics.trackHomeItem(
                                fragment.activity, "bootsapp.vaccinationservice",
                                "healthcare", adapter.items[position].elements.title.value
                            )
                            callback.onElement(adapter.items[position])
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as HealthHubFragment
                if (fragment.handleCta("SHOP", view, "internal")) {
                    // roiMode (the healthcare services variant) picks which "AppHome" endpoint key
                    // builds the URL.
                    val url = if (fragment.roiMode)
                        UrlBuilder.build(
                            com.adobe.marketing.mobile.util.AppConfig.value("AppHome", "HEALTHCARE_SERVICES_END_POINT")
                        )
                    else
                        UrlBuilder.build(com.adobe.marketing.mobile.util.AppConfig.value("AppHome", "HEALTH_HUB_END_POINT"))
                    // The context is read before the try, so the error toast can still use it.
                    val context = view.context
                    try {
                        val intent = Intent()
                        intent.putExtra("COOKIE_DOMAIN", url)
                        // The cart, favourite and home icons are hidden on this web page.
                        intent.putExtra("IS_CART_ICON_VISIBLE", false)
                        intent.putExtra("IS_FAVOURITE_VISIBLE", false)
                        intent.putExtra("IS_HOME_ICON_VISIBLE", false)
                        fragment.startActivity(LaunchIntentManager.createCommonNativeWebIntent(fragment.requireContext(), intent))
                    } catch (exception: Exception) {
                        // Any exception while building or starting the web page becomes a short
                        // toast instead of a crash.
                        Toast.makeText(context, "Error in loading web page", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                val activity = target as ClickAndCollectStoreListActivity
                // Without the location permission, it is only asked for (or the location settings
                // alert shown). No event is tracked and no fetch starts.
                if (!LocationHelper.isLocationAvailable(activity)) {
                    activity.checkLocationAndPermissions()
                } else {
                    val params = androidx.compose.ui.node.BuilderHelpers.singleEntryMap("page_id", "Checkout: CFS store search")
                    // The tap is tracked before the location fetch begins.
                    CheckoutTracker.trackEvent(activity, null, "click_use_current_location", params)
                    activity.requestUserLocation()
                }
            }
            4 -> {
                val activity = target as DeliveryToActivity
                // The flag is set before going back, so the landing screen refreshes when it
                // resumes.
                CheckoutLandingActivity.refreshOnReturn = true
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as OrderConfirmationActivity
                activity.onBackPressed()
            }
            6 -> {
                val activity = target as SelectPaymentActivity
                activity.onBackPressed()
            }
            // Mode 7 was ExoPlayer's own control-view code and mode 8 Material's own text-field code: the served libraries hold them; nothing builds those modes.
            // Mode 9 was the zentero checkout SDK's own dialog code, which belongs with that SDK; nothing builds that mode.
            // Mode 10 was the PayPal SDK's own dialog code: the served library holds it; nothing builds that mode.
            // The other modes were the barcode SDK's own code (y4_2): the tree's com.belritra holds it; nothing builds them.
            else -> throw IllegalStateException("NavigationClickListener action $action")
        }
    }
}
