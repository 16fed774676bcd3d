package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop

import android.view.View
import com.calberel.android.application.model.AppPreferences
import app.login.identity.LoginManager
import app.home.navigation.FlagPair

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
        when (actionType) {
            0 -> {
                val fragment = firstArg as FavouritesFragment
                val actionStates = secondArg as FlagPair
                fragment.pendingAction = actionStates
                // Without a pending sync the action is only dismissed, and nothing is hidden or
                // reloaded.
                if (fragment.hasPendingSync) {
                    fragment.contentKey = fragment.loadState.key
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
            // Modes 1, 2 and 3 were the Facebook SDK's own code (kit bitmask, ViewIndexer, remote events): the served library holds it; nothing builds those modes.
            // Mode 4 was the zentero checkout SDK's own screen code, which belongs with that SDK; nothing builds that mode.
            // Modes 5 and 6 were the PayPal SDK's own code: the served library holds it; nothing builds those modes.
            // Mode 7 was the barcode SDK's own frame-posting code, which belongs with that SDK; nothing builds that mode.
            // The other modes were the feedback SDK's own page-view scroll (lorrovia PageView), which belongs with that SDK; nothing builds them.
            else -> throw IllegalStateException("MultiActionRunnable action $actionType")
        }
    }
}
