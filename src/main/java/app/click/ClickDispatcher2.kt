/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with a kind number, and onClick casts the target to the screen type that kind expects and
 * runs that screen's handler inline. The handlers cover department taps with analytics, home
 * banner links, product header images, basket holding pages or ad-card sign-up, switching checkout
 * to delivery, clearing a store search, saving delivery notes and the order-confirmation help
 * menu. The dispatcher keeps nothing between clicks. Each handler reads and writes fields of its
 * target, view tags or app preferences.
 */
package app.click

import android.text.TextUtils
import android.view.View
import t0.AnalyticsTracker
import app.database2.AppContextHolder
import app.appstate.NetworkHelper
import app.basket.favourite.BasketHelper
import app.basket.ui2.BasketFragment
import app.checkout.ui.HealthcareBannerFragment
import app.checkout2.CheckoutManager
import app.holding.HoldingPageUtils
import app.shop.home.BaseHomeFragment
import adapters.DeliveryOptionAdapter
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot
import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.R.string
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryDateSelectionActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.nornenix.flagship.android.app.utils.LoadingDialogManager
import com.nornenix.flagshiproi.android.R
import com.google.android.gms.maps.model.LatLng
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.Alert

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickDispatcher2(val target: Any, val kind: Int) :
    View.OnClickListener {
    /**
     * The kind decides how target is cast, so a kind paired with the wrong target type throws
     * ClassCastException. Kinds outside 0 to 7 do nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as DepartmentAdapter
                // The clicked view's tag holds the category position as an Int, so a missing or
                // non-Int tag throws here.
                val pos = view.tag as Int
                val parent = adapter.parent
                // handleCta decides whether the tap may go ahead, and a false result stops before
                // any tracking or navigation.
                if (!parent.handleCta("SHOP_CEP", view, "internal")) return
                val cb = adapter.callback ?: return
                val list = adapter.categories ?: return
                // Stops on an empty list or a position at or past its end, so list[pos] below is
                // reached only for an index below the list size.
                if (list.isEmpty() || pos >= list.size) return
                val activity = parent.activity
                // The tab value is the app's site id.
                val siteCode = activity!!.getString(R.string.site_id)
                val categoryName = adapter.getCategoryName(pos)
                // Both arguments are five pieces joined by the same literal. The names in the
                // first line up in order with the values in the second, so a piece added to one
                // needs its partner in the other.
                com.android.volley.toolbox.LogAndTrack.trackJoinedAction(
                    activity,
                    "nativepagename" + "A1B@C~" + "userstate" + "A1B@C~" + "action" + "A1B@C~" + "Department" + "A1B@C~" + "tab",
                    "app" + "HOME" + "A1B@C~" + AnalyticsTracker.getUserState() + "A1B@C~" + "bootsapp.popdept" + "A1B@C~" + categoryName + "A1B@C~" + siteCode
                )
                // Dots become underscores, so the event name is bootsapp_popdept, and the same
                // converted name goes into the bundle, keeping the two equal.
                OmnitureTracker.logFirebaseEvent(
                    activity,
                    "bootsapp.popdept".replace(".", "_"),
                    OmnitureTracker.buildHomeBundle(
                        AnalyticsTracker.getUserState(),
                        "bootsapp.popdept".replace(".", "_"),
                        siteCode,
                        "Department",
                        categoryName
                    )
                )
                (cb as PopularDepartmentFragment.DepartmentSelectionHandler).onCategoryClick(list[pos])
            }

            1 -> {
                val frag = target as HealthcareBannerFragment
                val root = view
                // The content key is stored as the view's plain tag and read back below as the
                // tracking code, so both view.getTag() as String casts depend on this line.
                root.tag = frag.contentKey
                root.setTag(R.id.aem_element, frag.bannerContent)
                // The banner content is stored under R.id.aem_element and read straight back, so
                // elemRoot is frag.bannerContent, and a null banner fails at the !! below.
                val elemRoot = root.getTag(R.id.aem_element) as AEMElementRoot?
                val linkType =
                    if (elemRoot!!.elements.linkType != null && elemRoot.elements.linkType.value != null && !TextUtils.isEmpty(
                            elemRoot.elements.linkType.value
                        )
                    ) elemRoot.elements.linkType.value else "internal"
                // linkType falls back to internal when it is missing or empty. Only a native link
                // whose URL ends with the vitamin-reminder deep-link string takes the first
                // branch, and a native link to any other page goes to the else branch.
                val isVitaminReminder = if ("native" == linkType) {
                    val linkUrl = BaseHomeFragment.getLinkUrl(elemRoot)
                    linkUrl != null && !TextUtils.isEmpty(linkUrl) && linkUrl.endsWith(
                        frag.getString(
                            R.string.deepLinkVitaminReminder
                        )
                    )
                } else false
                if (isVitaminReminder) {
                    // The home CTA navigation flag is saved only on the vitamin-reminder path,
                    // before the link is handled.
                    AppPreferences.putBooleanValue(
                        AppContextHolder.context,
                        "HOME_PAGE_CTA_NAVIGATION",
                        true
                    )
                    // The tap is tracked only when checkInternetAndAlert passes, but handleLink
                    // below runs in either case and gets the view's own context.
                    if (frag.checkInternetAndAlert(null)) {
                        val trackingCode =
                            view.getTag() as String
                        frag.trackBannerTap(trackingCode)
                    }
                    frag.handleLink(
                        elemRoot,
                        view.getContext(),
                        false,
                        frag.contentKey
                    )
                } else {
                    // This path uses the raw linkType value rather than the internal fallback, so
                    // a banner with no link type does nothing here.
                    val elements = elemRoot.elements
                    if (elements != null) {
                        val typeElement = elements.linkType
                        if (typeElement != null) {
                            var ctaType: String? = typeElement.value
                            // handleCta with SHOP must approve the link type before the tap is
                            // tracked and the link is opened with the fragment's context.
                            if (ctaType != null &&
                                frag.handleCta(
                                    "SHOP",
                                    view,
                                    ctaType
                                )
                            ) {
                                val trackingCode2 =
                                    view.getTag() as String
                                frag.trackBannerTap(trackingCode2)
                                frag.handleLink(
                                    elemRoot,
                                    frag.getContext(),
                                    false,
                                    trackingCode2
                                )
                            }
                        }
                    }
                }
            }

            2 -> {
                // Tapping the view reloads the product's header image through a static helper on
                // the activity.
                ProductDetailsPageActivity.loadHeaderImage(target as ProductDetailsPageActivity)
            }

            3 -> {
                val frag3 = target as BasketFragment
                val ctx3 = frag3.activity
                // Looks for a SHOP entry in the saved holding-page responses, and -1 means none
                // was found.
                val idx3 = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP",
                    AppPreferences.getStringOrNull(ctx3, "HOLDING_PAGE_RESPONCES")
                )
                if (idx3 != -1) {
                    // A holding page takes precedence, so its index goes to
                    // BasketHelper.openBasket and the ad-card flow is skipped.
                    BasketHelper.openBasket(ctx3, idx3)
                } else {
                    // A view and a click are both recorded under the same event name and page
                    // before the sign-up page opens.
                    AnalyticsTracker.trackView(
                        ctx3,
                        "bootsapp_AdCardRegister",
                        "NativeBasket"
                    )
                    AnalyticsTracker.trackClick(
                        ctx3,
                        "bootsapp_AdCardRegister",
                        "NativeBasket"
                    )
                    // The sign-up URL is read from AppConfig under the keys Gamification and
                    // SignupAdCard.
                    val url = com.adobe.marketing.mobile.util.AppConfig.value(
                        "Gamification",
                        "SignupAdCard"
                    )
                    // The hosting activity must be a ShopBasketActivity or this cast throws, and
                    // its three flags are set before openAdCardRegister receives the URL.
                    val sbAct = frag3.activity as ShopBasketActivity
                    sbAct.returningFromWeb = true
                    sbAct.recommendationsEnabled = false
                    sbAct.taggStarEnabled = false
                    frag3.openAdCardRegister(url)
                }
            }

            4 -> {
                val landingActivity = target as CheckoutLandingActivity
                // The fulfilment type is set first so refreshCheckout runs with DELIVERY already
                // in place.
                landingActivity.fulfillmentType = "DELIVERY"
                landingActivity.refreshCheckout()
            }

            5 -> {
                val activity = target as ClickAndCollectStoreListActivity
                // Each view is checked for null before use, so the reset still runs when some of
                // these views are absent.
                if (activity.searchInfoText != null) activity.searchInfoText!!.setText(
                    activity.getString(string.str_search_address_caption_info)
                )
                if (activity.cancelButton != null) activity.cancelButton!!.setVisibility(View.INVISIBLE)
                if (activity.divider != null) activity.divider!!.setVisibility(View.GONE)
                if (activity.searchEditText != null) activity.searchEditText!!.setText("")
                val sAdapter = activity.storeListAdapter
                if (sAdapter != null) {
                    // The adapter gets a fresh empty list and a user location of 0,0 and is told
                    // to redraw, so no earlier store rows stay on screen.
                    sAdapter.stores = ArrayList<StoreModel>()
                    sAdapter.userLocation = LatLng(0.0, 0.0)
                    sAdapter.notifyDataSetChanged()
                }
                // The activity's own store list is replaced as well, which keeps it in step with
                // the adapter.
                activity.stores = ArrayList()
                // Earlier queries are forgotten and the emptied results are hidden.
                activity.resetSearchResults()
                activity.hideResults()
            }

            6 -> {
                val dSel = target as DeliveryDateSelectionActivity
                // The date list drops its placeholder and redraws before the note is prepared.
                dSel.dateAdapter.setPlaceholderShown(false)
                dSel.dateAdapter.notifyDataSetChanged()
                // The note text is a static field on DeliveryOptionAdapter. It is copied only when
                // it is non-null and not empty, so an empty text leaves any earlier note in place.
                if (DeliveryOptionAdapter.noteText != null && !DeliveryOptionAdapter.noteText!!.isEmpty()) {
                    dSel.deliveryNote.setDeliveryNotes(DeliveryOptionAdapter.noteText)
                }
                // The note object is filled in before the network check, so it keeps these values
                // even when the request is not sent.
                dSel.deliveryNote.setRequestedDeliveryDate(dSel.deliveryDateText)
                // When offline, an alert is shown and no request is made.
                if (!NetworkHelper.isNetworkConnected(dSel)) {
                    Alert.showInternetConnectionError(dSel)
                } else {
                    val dmgr = LoadingDialogManager.instance
                    // Dismissing first closes any dialog left open by an earlier request before a
                    // new one is shown.
                    dmgr.dismissDialog()
                    dmgr.showDialog(dSel)
                    // The currency code comes from the static checkout response held by
                    // CheckoutLandingActivity, and the result goes to dSel.responseCallback.
                    CheckoutManager.updateDeliveryNote(
                        dSel,
                        dSel.deliveryNote,
                        dSel.orderId,
                        dSel.responseCallback,
                        CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse)
                    )
                }
            }

            7 -> {
                val activity = target as OrderConfirmationActivity
                // Passes the help menu item to onOptionsItemSelected, so the click acts as if that
                // menu item had been chosen.
                activity.onOptionsItemSelected(activity.helpMenuItem)
            }

            // Kinds 8, 9, 10 and the other kinds were copies of internal code of ExoPlayer's UI and
            // the PayPal SDKs: the served libraries hold them and nothing in the app builds those kinds.
        }
    }
}
