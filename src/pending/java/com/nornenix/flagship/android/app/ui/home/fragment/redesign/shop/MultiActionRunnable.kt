@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop

import android.os.Bundle
import android.view.View
import com.facebook.AccessToken
import com.facebook.appevents.AppEvent
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.Utility
import com.zentero.mobile.connect.checkout.dialog.g2_2
import com.zentero.mobile.connect.checkout.dialog.w4_2
import com.paypal.pyplcheckout.data.api.callbacks.AddShippingAddressCallback
import com.paypal.pyplcheckout.data.model.pojo.AddShippingAddressResponse
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils
import com.belritra.datacapture.core.g4_2
import com.belritra.datacapture.core.p2_2
import com.belritra.datacapture.core.p5_2
import com.lorrovia.sdk.ixrarex.sdk.page.view.PageView
import com.calberel.android.application.model.AppPreferences
import app.fensatix.FensaTix
import app.events.AppEventLogger
import app.login.identity.LoginManager
import remote.RemoteEventSender
import app.database2.AppContextHolder
import state.ShopState
import kotlin.text.Charsets

/**
 * Runs one of several small actions chosen by actionType. firstArg and secondArg are cast to the
 * types that branch expects, so a mismatched pair throws ClassCastException when run, not when
 * constructed.
 */
class MultiActionRunnable(
    @JvmField val actionType: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        // Any actionType other than 0 to 7 falls through to the final branch and is treated as a
        // page-view scroll.
        when (actionType) {
            0 -> {
                val fragment = firstArg as FavouritesFragment
                val homeShopState = secondArg as ShopState
                fragment.pendingAction = homeShopState
                // Without a pending sync the action is only dismissed, and nothing is hidden or
                // reloaded.
                if (fragment.hasPendingSync) {
                    fragment.contentKey = fragment.loadState.contentKey
                    // Removal happens now only if the fragment is on home and started. Otherwise
                    // pendingRemoval records it for later.
                    if (fragment.isOnHomeAndStarted) {
                        fragment.pendingRemoval = false
                        fragment.removeFavouritesFragment()
                    } else {
                        fragment.pendingRemoval = true
                    }
                    // Content views are hidden and the loading bar shown before either reloading
                    // or showing the empty state.
                    fragment.viewAllLink.visibility = View.GONE
                    fragment.favouritesHeader.visibility = View.GONE
                    fragment.noFavouritesLayout.visibility = View.GONE
                    fragment.loadingBar.visibility = View.VISIBLE
                    if (LoginManager.hasActiveSession()) {
                        fragment.loadFavourites()
                    } else {
                        // When logged out, null is written to both favourite cache keys before the
                        // empty state is shown.
                        val applicationContext = fragment.context
                        AppPreferences.putPlainStringValue(applicationContext, "home_page_favourite_cache", null)
                        AppPreferences.putPlainStringValue(applicationContext, "native_fav_cache", null)
                        fragment.showEmptyState()
                    }
                } else {
                    fragment.dismissPendingAction()
                }
            }
            1 -> {
                val context = firstArg as android.content.Context
                val appEventLogger = secondArg as AppEventLogger
                // Record which SDK kits are on the classpath and log when that set changes
                Bundle().apply {
                    // Parallel to keys: index i pairs a class name with its bundle key and with
                    // bit i of the bitmask.
                    val classes = arrayOf(
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"
                    )
                    val keys = arrayOf(
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                    )
                    // Example: if only the core and login classes load, bits 0 and 1 are set, so
                    // bitmask = 3.
                    var i = 0
                    var bitmask = 0
                    while (true) {
                        val next = i + 1
                        try {
                            val className = classes[i]
                            Class.forName(className)
                            putInt(keys[i], 1)
                            bitmask = bitmask or (1 shl i)
                        } catch (e: ClassNotFoundException) {
                            // Not found
                        }
                        // Stops after index 10, so exactly 11 entries are probed. Adding an entry
                        // to the arrays needs this bound raised.
                        if (next > 10) {
                            val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            // The event fires only when the stored mask differs. With the stored
                            // default of 0, an app with none of the classes never logs it.
                            if (prefs.getInt("kitsBitmask", 0) != bitmask) {
                                prefs.edit().putInt("kitsBitmask", bitmask).apply()
                                // The bundle holds a key set to 1 only for classes that were
                                // found. Missing ones are absent rather than 0.
                                appEventLogger.logEvent("fb_sdk_initialize", this)
                            }
                            return
                        }
                        i = next
                    }
                }
            }
            2 -> {
                val str = firstArg as String
                val viewIndexer = secondArg as ViewIndexer
                // Skipped entirely while FensaTix flags ViewIndexer. Any throwable is reported
                // to FensaTix instead of propagating.
                if (!FensaTix.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        val bytes = str.toByteArray(Charsets.UTF_8)
                        val digest = Utility.md5hash(str)
                        val token = AccessToken.b_2.b()
                        // Send the view tree only when its digest differs from the last one sent
                        if (digest == null || digest != viewIndexer.d) {
                            viewIndexer.b(ViewIndexer.a_2.a(str, token, AppContextHolder.getApplicationId()), digest)
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(ViewIndexer::class.java, e)
                    }
                }
            }
            3 -> {
                val string = firstArg as String
                val appEvent = secondArg as AppEvent
                // Two nested guards: a failure inside the RemoteServiceWrapper call is reported
                // against that class, and anything else against RemoteEventSender.
                if (!FensaTix.isObjectCrashing(RemoteEventSender::class.java)) {
                    try {
                        val list = listOf(appEvent)
                        if (!FensaTix.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                            try {
                                RemoteServiceWrapper.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, string, list)
                            } catch (e: Throwable) {
                                FensaTix.handleThrowable(RemoteServiceWrapper::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(RemoteEventSender::class.java, e)
                    }
                }
            }
            4 -> {
                val screen = firstArg as g2_2
                val arrayPairs = secondArg as Map<String, String>
                g2_2.t
                // Sized to the map and filled in the map's iteration order. An empty map gives an
                // empty array.
                val entries = arrayOfNulls<w4_2.a_2>(arrayPairs.size)
                var i = 0
                for ((key, value) in arrayPairs) {
                    entries[i] = w4_2.a_2(key, value)
                    i++
                }
                // Entries are assigned before t0() so that call sees the new list.
                screen.s = entries
                screen.t0()
                screen.r.visibility = View.GONE
                screen.q.visibility = View.VISIBLE
            }
            5 -> {
                AddShippingAddressCallback.a(
                    firstArg as AddShippingAddressCallback,
                    secondArg as AddShippingAddressResponse
                )
            }
            6 -> {
                AnimationUtils.a(firstArg as View, secondArg as View)
            }
            7 -> {
                val source = firstArg as p5_2
                val operation = secondArg as g4_2
                // When this yields null, nothing is posted.
                val target = source.c.get() as p2_2?
                if (target != null) {
                    (target as com.belritra.datacapture.core.c).c().post(androidx.room.e(target, 3, operation, source))
                }
            }
            else -> {
                val customPageView = firstArg as PageView
                val editText = secondArg as View
                PageView.h
                // top is relative to the edit text's parent, so this scrolls that offset to the
                // top of the scroll view.
                customPageView.scrollView.smoothScrollTo(0, editText.top)
            }
        }
    }
}
