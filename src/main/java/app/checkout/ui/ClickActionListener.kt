/*
 * Routes a click to one of several screens, picking the branch by the integer action fixed at
 * construction, which also decides what concrete screen the host object must be. Each branch casts
 * the host, reads its state, and then either calls a host method or builds an Intent and starts
 * another activity. Several branches first look up a stored holding-page list and open a holding
 * page when one matches, falling back to the host's own navigation otherwise. Data for the next
 * screen travels as Intent extras, with store lists and store details turned into JSON strings by
 * Gson.
 */
package app.checkout.ui

import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.appstate.NetworkHelper
import app.cache.CacheKey
import app.holding.HoldingPageUtils
import app.instore3.BaseCardFragment
import app.session.WebFlowConfig
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreDetailsActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryToActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutErrorUtils
import com.nornenix.flagshiproi.android.R
import com.google.gson.Gson
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState

/**
 * host is an untyped screen reference; action picks the branch in onClick and never changes after
 * construction.
 */
class ClickActionListener(
    private val host: Any?,
    private val action: Int
) : View.OnClickListener {

    /**
     * Every branch casts host with a plain cast, so a click throws rather than doing nothing when
     * host is null or is not the type that the action expects.
     */
    override fun onClick(v: View) {
        // The action selects the host type; any value not listed, including negatives, does
        // nothing.
        when (action) {
            0 -> {
                val fragment = host as HealthCareOnlineFragment
                // This runs on every click of action 0 before the type is read, so the button's
                // tag holds the content even when the type matches no branch.
                fragment.ctaButton.tag = fragment.content
                // The view's tag must be a non-null CacheKey whose key picks the branch; an
                // unknown key leaves only the tag update above done.
                val type: String = (v.tag as CacheKey).key
                when (type) {
                    "online_opticians" -> {
                        fragment.onShopClicked(v)
                    }

                    "online_doctor" -> {
                        // When the boolean resource is false, the doctor type behaves like the
                        // opticians type, and the prescription type below does the same.
                        if (fragment.requireActivity().application.resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                            // The booking link and the appointment open only when handleCta
                            // returns true.
                            if (fragment.handleCta("SHOP_APPMNT", v, "internal")) {
                                fragment.openBookingLink()
                                fragment.openAppointment(v.context)
                            }
                        } else {
                            fragment.onShopClicked(v)
                        }
                    }

                    "online_prescription" -> {
                        if (fragment.requireActivity().application.resources.getBoolean(R.bool.IS_ROI_BUILD)) {
                            fragment.openBookingLink()
                            // Blank values count as missing, so ctaLink "" and link "x" give cta
                            // "x".
                            val cta = fragment.contentRoot?.elements?.ctaLink?.value?.takeUnless { it.isEmpty() }
                                ?: fragment.contentRoot?.elements?.link?.value?.takeUnless { it.isEmpty() }
                            val fallback = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Order_Prescription")
                            // The order is cta, then the configured fallback, then null; the empty
                            // check lets a null or empty value fall through to the next choice.
                            val target = if (!TextUtils.isEmpty(cta)) cta else if (!TextUtils.isEmpty(fallback)) fallback else null
                            val pageId = HoldingPageUtils.findHoldingPageIndex("ROI_PRESCRIPTIONS", AppPreferences.getStringOrNull(fragment.context, "HOLDING_PAGE_RESPONCES"))
                            // -1 means no holding page; any other index takes priority over both
                            // web options below.
                            if (pageId != -1) {
                                LaunchIntentManager.startHoldingPage(pageId, fragment.requireContext(), Intent())
                            } else if (WebFlowConfig.isEnabled()) {
                                // With no usable target, this branch does nothing on click.
                                if (target != null && !target.equals("", ignoreCase = true)) {
                                    fragment.openOrderPrescription(fragment.requireContext())
                                }
                            } else {
                                val intent = Intent().apply {
                                    putExtra(WebFlowConfig.EXTRA_ENABLED, false)
                                    putExtra("HEADER", true)
                                    putExtra("HEADER_TEXT", "Appointment booking")
                                    putExtra("COOKIE_DOMAIN", target)
                                }
                                LaunchIntentManager.launchWebPage(fragment.requireContext(), intent)
                            }
                        } else {
                            fragment.onShopClicked(v)
                        }
                    }
                }
            }

            1 -> {
                val fragment = host as PopularDepartmentFragment
                if (fragment.handleCta("SHOP_CEP", v, "internal")) {
                    // The tab is set before the shop opens, and neither happens when handleCta
                    // returns false.
                    NavigationState.setSelectedTab(2)
                    fragment.helper?.openShop(fragment.requireActivity())
                }
            }

            2 -> {
                val fragment = host as BaseCardFragment
                val pageId = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(fragment.activity, "HOLDING_PAGE_RESPONCES"))
                // A detached fragment with a null activity goes to the offer screen even when a
                // page index was found, since the header text needs the activity.
                if (pageId != -1 && fragment.activity != null) {
                    val intent = Intent().apply {
                        putExtra("HEADER_TEXT", fragment.activity!!.getString(R.string.offer_advantage_card))
                    }
                    LaunchIntentManager.startHoldingPage(pageId, fragment.requireContext(), intent)
                } else {
                    fragment.openOfferScreen()
                }
            }

            3 -> {
                val fragment = host as ClickAndCollectStoreListActivity
                // When offline, only the dialog shows and the map screen is not started.
                if (!NetworkHelper.isNetworkConnected(fragment)) {
                    CheckoutErrorUtils()
                    CheckoutErrorUtils.showNoInternetDialog(fragment)
                } else {
                    val intent = Intent().apply {
                        // The store list goes as a JSON string, so the receiving screen must parse
                        // it back.
                        putExtra("StoreList", Gson().toJson(fragment.stores))
                        // userLatLng must already be set when this click happens; a null value
                        // throws here.
                        putExtra("latitude", fragment.userLatLng!!.latitude)
                        putExtra("longitude", fragment.userLatLng!!.longitude)
                        putExtra("orderId", fragment.orderId)
                    }
                    // The extras are copied into a new Intent whose target is named by a class
                    // string, so the name is not checked at compile time, and startActivity throws
                    // if no activity has that name.
                    val mapIntent = Intent(intent).apply {
                        component = ComponentName(
                            fragment,
                            "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListMapActivity"
                        )
                    }
                    fragment.startActivity(mapIntent)
                }
            }

            4 -> {
                val fragment = host as DeliveryToActivity
                val intent = Intent().apply {
                    putExtra("isSavedAddress", fragment.isSavedAddress)
                }
                // This builds the same two-step Intent as action 3, carrying only the
                // saved-address flag.
                val deliveryIntent = Intent(intent).apply {
                    component = ComponentName(
                        fragment,
                        "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity"
                    )
                }
                fragment.startActivity(deliveryIntent)
            }

            5 -> {
                val fragment = host as OrderConfirmationActivity
                // checkoutResponse is shared static state; when it or its storeDetails is null,
                // Gson writes the string "null" for StoreInfo.
                val storeDetails = OrderConfirmationActivity.checkoutResponse?.storeDetails
                val intent = Intent(fragment.applicationContext, ClickAndCollectStoreDetailsActivity::class.java).apply {
                    putExtra("StoreInfo", Gson().toJson(storeDetails))
                    putExtra("flowStartFrom", true)
                    putExtra("storeId", fragment.storeId)
                    putExtra("orderId", fragment.orderId)
                    putExtra("selectedPaymentType", fragment.selectedPaymentType)
                    // The coordinates are fixed at 0.0 here, unlike the store-list branch, which
                    // sends the user's location.
                    putExtra("latitude", 0.0)
                    putExtra("longitude", 0.0)
                }
                fragment.startActivity(intent)
            }

            6 -> {
                val fragment = host as SelectPaymentActivity
                // The shared flag is set before going back, so any code that reads it after the
                // back step sees true.
                CheckoutLandingActivity.returnFromPayment = true
                fragment.onBackPressed()
            }

            // Actions 7, 9 and the rest were copies of internal click handlers of ExoPlayer's
            // player control view and of the PayPal auth and checkout SDKs, which the served
            // libraries hold; action 8 was the payment SDK's card dialog scan button (its dialog
            // class is not in the tree). Nothing in the app builds a ClickActionListener with
            // those actions, so they are not kept.
            else -> {
            }
        }
    }
}
