/*
 * Runs one deferred task chosen by variant, with its target and two arguments in fields. The only
 * case handled, 1, handles a bottom-navigation tap: the target is BottomNavActivity, first is the
 * tapped MenuItem and second is an AtomicBoolean that receives the result. It compares the tapped
 * item with the view's selected item to tell a reselection from a switch, then per item tracks the
 * page, updates the shared NavigationState, launches the screen and calls finishIfOnLandingScreen.
 * The result goes back through the AtomicBoolean because run() returns nothing.
 */
package androidx.room

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.basket.BasketClickStore
import com.android.volley.toolbox.LogAndTrack
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import com.calberel.mobile.android.bootscommon.R
import app.appstate.NetworkHelper
import app.ui.BottomNavActivity
import java.util.concurrent.atomic.AtomicBoolean

// Shared runnable; variant selects which deferred task runs with the given target and arguments.
class BottomNavTapTask(@JvmField val target: Any?, @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        // 0, 2, 3 and the last case were the merged runnables of room's query interceptor,
        // facebook's native login, the video player's media source and the zentero checkout info
        // lookup: those libraries' own code, which no class here builds a BottomNavTapTask for, so they are not
        // kept. Any other variant does nothing.
        when (variant) {
            1 -> {
                // A wrong target or argument type throws ClassCastException at these casts, before
                // any navigation happens.
                val bottomNavActivity: BottomNavActivity = target as BottomNavActivity
                val menuItem: MenuItem = first as MenuItem
                // The flag ends up true when the tap fully handled navigation and false otherwise.
                // That includes reselecting an unlisted tab and the fallback branch below.
                val atomicBoolean: AtomicBoolean = second as AtomicBoolean
                // Reselecting the current tab behaves differently from switching tabs.
                if (bottomNavActivity.bottomNavView.selectedItemId == menuItem.itemId) {
                    // Reselecting Home clears the pending route and goes home, and unlike
                    // switching to Home it tracks no page and logs no event.
                    if (menuItem.itemId == R.id.action_home) {
                        NavigationState.pendingRoute = null
                        bottomNavActivity.goHome()
                        bottomNavActivity.finishIfOnLandingScreen()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_search) {
                        // Reselecting search opens the shop landing without any tracking.
                        bottomNavActivity.openShopLanding()
                        bottomNavActivity.finishIfOnLandingScreen()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_basket) {
                        // Reselecting basket submits the holding-page request, then stores the tap
                        // time in epoch milliseconds.
                        bottomNavActivity.submitHoldingPageRequest()
                        BasketClickStore.saveBasketClick(bottomNavActivity, System.currentTimeMillis())
                        bottomNavActivity.finishIfOnLandingScreen()
                        atomicBoolean.set(true)
                    } else if (menuItem.itemId == R.id.action_more) {
                        // Reselecting More runs the same steps as switching to More below: it
                        // tracks the page, marks tab 5 selected, logs more_bottomnav and opens the
                        // menu.
                        bottomNavActivity.submitHoldingPageRequest()
                        val omnitureLink: String = bottomNavActivity.getString(R.string.omnitureBottomNavMore)
                        bottomNavActivity.application
                        LogAndTrack.trackPage(omnitureLink, null, null, null)
                        NavigationState.setSelectedTab(5)
                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(bottomNavActivity, "more_bottomnav", Bundle())
                        LaunchIntentManager.startMoreMenu(bottomNavActivity, Intent())
                        bottomNavActivity.finishIfOnLandingScreen()
                        atomicBoolean.set(true)
                    } else {
                        // Any other reselected item, for example my card, only sets the flag to
                        // false.
                        atomicBoolean.set(false)
                    }
                } else if (menuItem.itemId == R.id.action_home) {
                    // Switching to Home tracks the page and logs home_bottomnav before it clears
                    // the pending route and goes home.
                    val omnitureLink2: String = bottomNavActivity.getString(R.string.omnitureBottomNavHome)
                    bottomNavActivity.application
                    LogAndTrack.trackPage(omnitureLink2, null, null, null)
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(bottomNavActivity, "home_bottomnav", Bundle())
                    NavigationState.pendingRoute = null
                    bottomNavActivity.goHome()
                    bottomNavActivity.finishIfOnLandingScreen()
                    atomicBoolean.set(true)
                } else if (menuItem.itemId == R.id.action_mycard) {
                    val omnitureLink3: String = bottomNavActivity.getString(R.string.omnitureBottomNavMyCard)
                    bottomNavActivity.application
                    LogAndTrack.trackPage(omnitureLink3, null, null, null)
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(bottomNavActivity, "mycard_bottomnav", Bundle())
                    // The my-card screen opens through the bottom navigation entry, with
                    // IS_FROM_WHICH_FLOW set to CARD.
                    bottomNavActivity.submitHoldingPageRequest()
                    val intent: Intent = Intent()
                    intent.putExtra("IS_FROM_WHICH_FLOW", "CARD")
                    LaunchIntentManager.startBottomNavigation(bottomNavActivity, intent)
                    bottomNavActivity.finishIfOnLandingScreen()
                    atomicBoolean.set(true)
                } else if (menuItem.itemId == R.id.action_more) {
                    bottomNavActivity.submitHoldingPageRequest()
                    val omnitureLink4: String = bottomNavActivity.getString(R.string.omnitureBottomNavMore)
                    bottomNavActivity.application
                    LogAndTrack.trackPage(omnitureLink4, null, null, null)
                    NavigationState.setSelectedTab(5)
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(bottomNavActivity, "more_bottomnav", Bundle())
                    LaunchIntentManager.startMoreMenu(bottomNavActivity, Intent())
                    bottomNavActivity.finishIfOnLandingScreen()
                    atomicBoolean.set(true)
                } else {
                    // When offline, an alert is shown instead of navigating.
                    if (!NetworkHelper.isNetworkConnected(bottomNavActivity)) {
                        // Items with no branch of their own show the connection alert when offline
                        // and go to handleNavigationItem when online.
                        bottomNavActivity.showConnectionAlert(menuItem)
                    } else {
                        bottomNavActivity.handleNavigationItem(menuItem)
                    }
                    atomicBoolean.set(false)
                }
            }
        }
    }
}
