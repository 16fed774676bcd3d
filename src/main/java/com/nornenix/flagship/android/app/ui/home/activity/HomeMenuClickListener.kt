/*
 * Routes clicks from home, favourites, shop-list and checkout screens through one listener: the
 * constructor's action number picks a branch, and target is the object that branch casts and acts
 * on. A caller must pair each action with a target of the matching type, or the cast throws
 * ClassCastException when the view is tapped. Most branches dismiss a dialog, open a screen or go
 * back. Some also write static fields on activity classes, such as
 * ShopSearchListActivity.lastShareClickTime and CheckoutLandingActivity.refreshOnReturn, which
 * outlive any single listener.
 */
package com.nornenix.flagship.android.app.ui.home.activity

import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.database2.AppContextHolder
import checkout.CheckoutState
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesFragment
import com.nornenix.flagship.android.app.ui.shop.R.string as ShopString
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity
import com.nornenix.flagship.android.app.ui.shop.fragment.FavouriteShareDialogFragment
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CountrySelectionActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.GuestCheckoutLandingActivity
import com.nornenix.flagshiproi.android.R
import com.braintreepayments.api.HomeAnalytics
import com.google.android.material.search.SearchView
import com.google.gson.Gson
import com.belritra.datacapture.barcode.X6
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import app.home2.FavouriteViewModel
import app.home3.HomeFragment2
import app.login.identity.LoginManager
import t0.AnalyticsTracker

/**
 * Both target and action are fixed at construction and only read on each click, so the listener
 * keeps no state of its own between clicks.
 */
class HomeMenuClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            1 -> {
                val fragment = target as HomeFragment2
                // A detached fragment has a null activity, so nothing runs then; the cast below
                // throws if the hosting activity is not a Home.
                if (fragment.activity != null && fragment.isActivityAlive()) {
                    (fragment.activity as Home).openMyProfile(true)
                    HomeAnalytics.trackHomeAction(fragment.activity, "bootsapp.myprofile", HomeAnalytics.currentTab)
                }
            }
            2 -> {
                val fragment = target as FavouritesFragment
                // Nothing in this branch runs unless handleCta returns true for the FAVOURITES
                // call.
                if (fragment.handleCta("FAVOURITES", view, "internal")) {
                    // Signed-in users go to the native favourites list; everyone else gets the
                    // common native web screen, and only if the fragment still has a context.
                    if (LoginManager.hasActiveSession()) {
                        val viewModel: FavouriteViewModel = fragment.favouritesViewModel
                        val list: ArrayList<ShopSearchHits>? = viewModel.getFavourites()
                        var hasHomeCacheData = false
                        // hasHomeCacheData stays false when the list is null or empty, and also
                        // when the cookie has expired.
                        if (list != null && !viewModel.getFavourites().isEmpty()) {
                            // An expired cache is cleared; otherwise the cached favourites can be reused
                            if (BasketManager.isCookieExpired(AppContextHolder.application)) {
                                val application = AppContextHolder.application
                                // Both favourite cache keys are cleared together, so neither is
                                // left holding entries from the expired session.
                                AppPreferences.putPlainStringValue(application, "home_page_favourite_cache", null)
                                AppPreferences.putPlainStringValue(application, "native_fav_cache", null)
                            } else {
                                hasHomeCacheData = true
                            }
                        }
                        HomeAnalytics.trackHomeAction(fragment.activity, "bootsapp.favouritesviewall", "shop")
                        val intent = Intent()
                        intent.putExtra("Name", "Favourites")
                        // Example: three cached favourites and a live cookie give true; the same
                        // list with an expired cookie gives false and empties both caches.
                        intent.putExtra("has_home_cache_data", hasHomeCacheData)
                        intent.putExtra("from_flow", "home")
                        intent.putExtra("isNativeFav", true)
                        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Favourites"))
                        val context = fragment.context
                        // The flags go on a copy, so intent itself stays flag-free; CLEAR_TOP
                        // brings an existing list activity back to the top and drops what is above
                        // it.
                        val listIntent = Intent(intent)
                        listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        androidx.compose.animation.c.launchComponent(
                            context,
                            "com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity",
                            listIntent,
                            listIntent
                        )
                    } else if (fragment.context != null) {
                        val cookieDomain = androidx.compose.animation.b_2.joinStrings(
                            "HamburgerMenu", "My_Favorites",
                            StringBuilder(), "Shop", "Hamburger_favourite"
                        )
                        // The null check on fragment.context just above is what the !! here
                        // depends on.
                        val headerText = fragment.context!!.getString(R.string.hamburger_my_favourites)
                        val intent = Intent()
                        intent.putExtra("HEADER_TEXT", headerText)
                        intent.putExtra("COOKIE_DOMAIN", cookieDomain)
                        fragment.startActivity(LaunchIntentManager.createCommonNativeWebIntent(fragment.requireContext(), intent))
                    }
                }
            }
            3 -> {
                val activity = target as ShopSearchListActivity
                // Ignores repeated taps within one second
                if (SystemClock.elapsedRealtime() - ShopSearchListActivity.lastShareClickTime >= 1000L) {
                    // The time is stored before the dialog is added, so a second tap that arrives
                    // while the transaction is pending is also dropped.
                    ShopSearchListActivity.lastShareClickTime = SystemClock.elapsedRealtime()
                    val resources = activity.resources
                    // The same string resource is sent both as the tracked action and as the page
                    // view.
                    val shareFavouritesIcon = ShopString.omnitureBootsapp_ShareFavouritesIcon
                    AnalyticsTracker.trackAction(activity, resources.getString(shareFavouritesIcon))
                    AnalyticsTracker.trackPageView(activity, activity.resources.getString(shareFavouritesIcon))
                    val shareFragment = FavouriteShareDialogFragment()
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // The dialog fragment is added with a tag and no container, and commit() only
                    // schedules the transaction.
                    transaction.add(shareFragment, "FavouriteShareFragment")
                    transaction.commit()
                }
            }
            4 -> {
                val activity = target as CheckoutLandingActivity
                activity.onChangeClicked()
            }
            5 -> {
                val activity = target as ClickAndCollectFormStoreActivity
                val intent = Intent()
                // Gson turns the contact details into a JSON string, so the receiving screen must
                // parse the same model back.
                intent.putExtra("ContactDetails", Gson().toJson(activity.buildContactDetails()))
                val paymentMethod = activity.selectedPaymentMethod
                // With no payment method chosen, the extra is left out entirely rather than stored
                // as null.
                if (paymentMethod != null) {
                    intent.putExtra("SelectedPaymentMethod", paymentMethod)
                }
                intent.putExtra("orderId", activity.orderId)
                val storeListIntent = Intent(intent)
                // The target is named by its full class-name string, so renaming or moving
                // ClickAndCollectStoreListActivity breaks this launch without any compile error.
                storeListIntent.component = ComponentName(
                    activity,
                    "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity"
                )
                activity.startActivity(storeListIntent)
            }
            6 -> {
                val activity = target as CountrySelectionActivity
                activity.searchCountryAutoComplete.setText("")
                // INVISIBLE hides the cancel icon but keeps its space, so the search field does
                // not shift.
                activity.cancelSearchIcon.visibility = View.INVISIBLE
            }
            7 -> {
                val activity = target as GuestCheckoutLandingActivity
                // The static flag is set before going back, so it is already true when the
                // checkout landing screen is shown again.
                CheckoutLandingActivity.refreshOnReturn = true
                activity.onBackPressed()
            }
            8 -> {
                val searchView = target as SearchView
                searchView.j.setText("")
                searchView.e()
            }
            9 -> {
                val state = target as CheckoutState
                state.reset()
            }
            else -> {
                target as X6
            }
        }
    }
}
