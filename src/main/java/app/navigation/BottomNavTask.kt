/*
 * Handles a bottom-navigation tap as a Runnable. For taskType 0 it treats first as the tapped
 * MenuItem, second as the host Activity and third as a shared AtomicBoolean, then matches the item
 * id against five tabs. Each matched tab logs an analytics page view and a Firebase event, starts
 * or records its destination, and calls ActivityLifecycleTracker around the work. The
 * AtomicBoolean becomes true only after a recognised tab finishes; an unknown id or any other
 * taskType does nothing.
 */
package app.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import app.basket.BasketClickStore
import app.holding.HoldingPageUtils
import com.adobe.marketing.mobile.AnalyticsCore
import com.android.volley.toolbox.LogAndTrack
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState
import com.calberel.mobile.android.bootscommon.R
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred tasks; taskType picks which one and how the three arguments are read.
class BottomNavTask(
    @JvmField val first: Any?,
    @JvmField val taskType: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // These casts throw ClassCastException if the constructor arguments were passed in
                // a different order, so callers must keep item, activity, flag.
                val menuItem = first as MenuItem
                val activity = second as Activity
                val processingClick = third as AtomicBoolean
                // Home is the only tab that skips beforeTabNavigation and calls just
                // afterTabNavigation.
                if (menuItem.itemId == R.id.action_home) {
                    val string = activity.getString(R.string.omnitureBottomNavHome)
                    AnalyticsCore.application()
                    LogAndTrack.trackPage(string, null, null, null)
                    Analytics.logFirebaseEvent(activity, "home_bottomnav", Bundle())
                    // The pending route is cleared and the home tap is stored in preferences
                    // before navigation starts, so both are already set when the route's screen
                    // opens.
                    NavigationState.pendingRoute = null
                    AppPreferences.putBooleanValue(activity, "IS_HOME_ICON_TAPPED", true)
                    val intent = Intent()
                    // Activities above an existing
                    // target instance are finished rather than a new one being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_go), intent)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    // The flag is set only after every navigation call has returned, so anything
                    // reading it sees a finished tap.
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_search) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string2 = activity.getString(R.string.omnitureBottomNavShop)
                    AnalyticsCore.application()
                    LogAndTrack.trackPage(string2, null, null, null)
                    Analytics.logFirebaseEvent(activity, "shop_bottomnav", Bundle())
                    // The lookup reads the stored holding-page string, which may be null. A result
                    // of -1 means SHOP_CEP has no holding page.
                    val indexOfShop = HoldingPageUtils.findHoldingPageIndex(
                        "SHOP_CEP",
                        AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES")
                    )
                    // For example, an index of 3 opens holding page 3, with three extras that mark
                    // it as reached from the SHOP bottom-nav icon.
                    if (indexOfShop != -1) {
                        val intent = Intent()
                        intent.putExtra("HEADER_TEXT", "SHOP")
                        intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true)
                        intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP")
                        LaunchIntentManager.startHoldingPage(indexOfShop, activity, intent)
                    } else {
                        val intent2 = Intent()
                        // TextUtils.isEmpty is true for both null and "", so a missing last screen
                        // goes to the SEARCH bottom-navigation flow.
                        val className = NavigationState.getLastScreen()
                        if (!TextUtils.isEmpty(className)) {
                            // Shop selects tab 2, and More selects tab 5.
                            NavigationState.setSelectedTab(2)
                            // Brings an
                            // existing instance of that screen forward instead of creating
                            // another.
                            intent2.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            // The component is built from a stored class name in this package. If
                            // no such activity is declared, startActivity throws
                            // ActivityNotFoundException.
                            intent2.component = ComponentName(activity, className)
                            activity.startActivity(intent2)
                        } else {
                            intent2.putExtra("IS_FROM_WHICH_FLOW", "SEARCH")
                            LaunchIntentManager.startBottomNavigation(activity, intent2)
                        }
                        // This is set in both non-holding branches but not when a holding page
                        // opens.
                        NavigationState.shopOpenedFromNav = true
                    }
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_mycard) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string3 = activity.getString(R.string.omnitureBottomNavMyCard)
                    AnalyticsCore.application()
                    LogAndTrack.trackPage(string3, null, null, null)
                    Analytics.logFirebaseEvent(activity, "mycard_bottomnav", Bundle())
                    val intent3 = Intent()
                    intent3.putExtra("IS_FROM_WHICH_FLOW", "CARD")
                    LaunchIntentManager.startBottomNavigation(activity, intent3)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_basket) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string4 = activity.getString(R.string.omnitureBottomNavBasket)
                    AnalyticsCore.application()
                    LogAndTrack.trackPage(string4, null, null, null)
                    Analytics.logFirebaseEvent(activity, "basket_bottomnav", Bundle())
                    // Basket starts no screen here and only saves the tap time in epoch
                    // milliseconds.
                    BasketClickStore.saveBasketClick(activity, System.currentTimeMillis())
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_more) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string5 = activity.getString(R.string.omnitureBottomNavMore)
                    AnalyticsCore.application()
                    LogAndTrack.trackPage(string5, null, null, null)
                    NavigationState.setSelectedTab(5)
                    Analytics.logFirebaseEvent(activity, "more_bottomnav", Bundle())
                    val intent4 = Intent()
                    // The timer starts before the More menu is launched, so the handle carried in
                    // BTT_TIMER covers the launch itself.
                    intent4.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv More"))
                    LaunchIntentManager.startMoreMenu(activity, intent4)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                }
            }
            // Types 1, 2 and the other types were copies of internal code of the Facebook app-events SDK,
            // Firebase Performance and Airship's job runner: the served libraries hold them and nothing
            // in the app builds those types.
        }
    }
}
