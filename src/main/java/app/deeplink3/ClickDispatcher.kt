/*
 * Serves clicks for several screens through one listener, where kind picks the action and target
 * holds the object it acts on. Kinds 0 and 2 first search stored holding page responses and open a
 * holding page when one matches; otherwise they open the shop or a buy-again list. Kind 1 opens an
 * advice landing screen, kind 3 a help category screen, kind 4 replays a menu selection, and kinds
 * 5 and 6 act on a popup or dialog. No state is kept between clicks.
 */
package app.deeplink3

import t0.AnalyticsTracker
import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.fensatix.FensaTix
import app.holding.HoldingPageUtils
import com.nornenix.flagship.android.app.ui.home.activity.InspireMeViewAllAdviceLandingActivity
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesListFragment
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagshiproi.android.R
import com.braintreepayments.api.HomeAnalytics
import com.facebook.login.widget.ToolTipPopup
import com.selviren.mobile.sdk.core.ui.dialog.internalbrowser.BaseInternalBrowserDialogFragment
import com.belritra.datacapture.core.internal.module.ui.control.ToggleImageButton
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics
import com.calberel.android.application.model.AppPreferences
import com.calberel.android.cui.navigation.LaunchIntentManager
import com.calberel.android.cui.util.NavigationState

/**
 * The target must have the type its kind expects, because a mismatch only throws
 * ClassCastException when a click arrives, not when the listener is built.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as HomeFragment2
                val index = HoldingPageUtils.findHoldingPageIndex(
                    "SHOP_CEP",
                    AppPreferences.getStringOrNull(fragment.context, "HOLDING_PAGE_RESPONCES")
                )
                // The value -1 from findHoldingPageIndex means no holding page matched SHOP_CEP,
                // and any other index is passed straight to startHoldingPage.
                if (index != -1) {
                    val intent = Intent()
                    intent.putExtra("HEADER_TEXT", "SHOP")
                    LaunchIntentManager.startHoldingPage(index, fragment.requireContext(), intent)
                } else {
                    // Tab index 1 is recorded in NavigationState before the navigator opens the
                    // shop, so the selection is set when the shop screen starts.
                    NavigationState.setSelectedTab(1)
                    fragment.navigator.openShop(fragment.activity)
                }
            }
            1 -> {
                val fragment = target as InspireMeFragment
                // handleCta gates the whole action: when it returns false, nothing is tracked or
                // launched.
                if (fragment.handleCta("SHOP", v, "internal")) {
                    HomeAnalytics.trackHomeAction(fragment.activity, "bootsapp.inspiremeviewall", "shop")
                    val context = fragment.context
                    val title = fragment.getString(R.string.inspire_me)
                    val intent = Intent(context, InspireMeViewAllAdviceLandingActivity::class.java)
                    // The timer is started at click time, before startActivity, and whatever
                    // startTimer returns travels in the BTT_TIMER extra.
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Advice & Inspiration"))
                    intent.putExtra("title", title)
                    fragment.startActivity(intent)
                }
            }
            2 -> {
                val fragment = target as FavouritesListFragment
                // One intent serves both branches: the holding page receives only HEADER_TEXT,
                // while the list launch receives the five extras added below.
                val intent = Intent()
                val index = HoldingPageUtils.findHoldingPageIndex(
                    "BUY_AGAIN",
                    AppPreferences.getStringOrNull(fragment.activity, "HOLDING_PAGE_RESPONCES")
                )
                if (index != -1) {
                    intent.putExtra("HEADER_TEXT", fragment.getString(R.string.hamburger_buy_again))
                    LaunchIntentManager.startHoldingPage(index, fragment.requireActivity(), intent)
                } else {
                    val activity = fragment.activity
                    // Without a holding page, the click is logged twice, once through
                    // AnalyticsTracker with the current user state in the value string and once as
                    // a Firebase event whose bundle holds the page name and user state.
                    AnalyticsTracker.trackEvent(
                        activity,
                        "nativepagenameA1B@C~userstateA1B@C~action",
                        "appHomeA1B@C~" + AnalyticsTracker.getUserState() + "A1B@C~bootsapp_buyagainviewall",
                        null
                    )
                    Analytics.logFirebaseEvent(
                        activity,
                        "bootsapp_buyagainviewall",
                        Analytics.buildDualBundle("nativepagename", "appHome", "userstate", AnalyticsTracker.getUserState())
                    )
                    intent.putExtra("Name", fragment.getString(R.string.hamburger_buy_again))
                    intent.putExtra("has_home_cache_data", false)
                    intent.putExtra("from_flow", "home")
                    intent.putExtra("isNativeRebuy", true)
                    intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Buy Again HP ViewAll"))
                    val context = fragment.context
                    // The copy made by the Intent copy constructor carries NEW_TASK and CLEAR_TOP,
                    // so the original intent stays unflagged, and the copy is passed as both the
                    // third and the fourth argument.
                    val launchIntent = Intent(intent)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    androidx.compose.animation.c.launchComponent(
                        context,
                        "com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity",
                        launchIntent,
                        launchIntent
                    )
                }
            }
            3 -> {
                val activity = target as CheckoutHelpAndFAQActivity
                val intent = Intent()
                intent.putExtra(
                    "showReturnToCheckout",
                    activity.intent.getBooleanExtra("showReturnToCheckout", false)
                )
                // Only showReturnToCheckout is forwarded, and it falls back to false when the
                // current activity's intent lacks it.
                val launchIntent = Intent(intent)
                // setFlags replaces every flag with REORDER_TO_FRONT, so an existing instance of
                // the help category activity in the task is brought forward instead of a new one
                // being created.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // The target is named by its class name string, resolved against this activity's
                // package.
                launchIntent.setComponent(
                    ComponentName(
                        activity,
                        "com.nornenix.flagship.android.application.ui.nativecheckout.activity.HelpAndFaqCategoryActivity"
                    )
                )
                activity.startActivity(launchIntent)
            }
            4 -> {
                val activity = target as CheckoutLandingActivity
                // The click reuses the activity's menu handling by passing its stored
                // optionsMenuItem to onOptionsItemSelected.
                activity.onOptionsItemSelected(activity.optionsMenuItem)
            }
            5 -> {
                val popup = target as ToolTipPopup
                // Once ToolTipPopup is flagged, dismiss is skipped. A throw from dismiss goes to
                // FensaTix instead of the click.
                if (!FensaTix.isCrashed(ToolTipPopup::class.java)) {
                    try {
                        popup.dismiss()
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(ToolTipPopup::class.java, e)
                    }
                }
            }
            6 -> {
                val dialog = target as BaseInternalBrowserDialogFragment
                // The dialog and the clicked view are handed to the helper in the interface's
                // DefaultImpls class.
                BaseInternalBrowserDialogFragment.DefaultImpls.c(dialog, v)
            }
            // Kinds 7 and 8 were the PayPal SDK's own split-login and payment button clicks,
            // merged here; the served library holds that code and nothing builds this listener
            // with those kinds.
            7, 8 -> {}
            else -> {
                // Only the target type is checked; the click has no further effect.
                target as ToggleImageButton
            }
        }
    }
}
