package app.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.core.util.Consumer
import app.appevents.RemoteEventSender
import app.basket.BasketClickStore
import app.fensatix.FensaTix
import app.holding.HoldingPageUtils
import app.jobs.ComponentJobTask
import app.jobs.JobInfo
import com.adobe.marketing.mobile.k1_2
import com.android.volley.toolbox.n_2
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.belritra.datacapture.core.internal.sdk.extensions.e
import com.urbanairship.UALog
import com.urbanairship.UAirship
import com.urbanairship.job.JobResult
import com.urbanairship.util.e0_2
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

    /**
     * taskType decides every cast below, so arguments of the wrong type for a given taskType fail
     * with ClassCastException.
     */
    override fun run() {
        when (taskType) {
            // Type 0 handles a bottom-navigation tap. An item id matching none of the five tabs
            // does nothing and leaves processingClick unchanged.
            0 -> {
                val menuItem = first as MenuItem
                val activity = second as Activity
                val processingClick = third as AtomicBoolean
                if (menuItem.itemId == R.id.action_home) {
                    val string = activity.getString(R.string.omnitureBottomNavHome)
                    k1_2.d()
                    n_2.C(string, null, null, null)
                    e.x(activity, "home_bottomnav", Bundle())
                    NavigationState.pendingRoute = null
                    AppPreferences.putBooleanValue(activity, "IS_HOME_ICON_TAPPED", true)
                    val intent = Intent()
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing
                    // target instance are finished rather than a new one being stacked.
                    intent.flags = 67108864
                    LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_go), intent)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    // In every tab branch, processingClick is set only after navigation or
                    // recording has been started.
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_search) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string2 = activity.getString(R.string.omnitureBottomNavShop)
                    k1_2.d()
                    n_2.C(string2, null, null, null)
                    e.x(activity, "shop_bottomnav", Bundle())
                    val indexOfShop = HoldingPageUtils.findHoldingPageIndex(
                        "SHOP_CEP",
                        AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES")
                    )
                    // A value of -1 means no SHOP_CEP holding page was found, so the normal shop
                    // flow runs.
                    if (indexOfShop != -1) {
                        val intent = Intent()
                        intent.putExtra("HEADER_TEXT", "SHOP")
                        intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true)
                        intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP")
                        LaunchIntentManager.startHoldingPage(indexOfShop, activity, intent)
                    } else {
                        val intent2 = Intent()
                        val className = NavigationState.getLastScreen()
                        // A null or empty class name means no last shop screen is known, so the
                        // generic search flow starts instead.
                        if (!TextUtils.isEmpty(className)) {
                            NavigationState.setSelectedTab(2)
                            // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an
                            // existing instance of that screen forward instead of creating
                            // another.
                            intent2.flags = 131072
                            intent2.component = ComponentName(activity, className)
                            activity.startActivity(intent2)
                        } else {
                            intent2.putExtra("IS_FROM_WHICH_FLOW", "SEARCH")
                            LaunchIntentManager.startBottomNavigation(activity, intent2)
                        }
                        // This is set on both the last-screen path and the search path, but not
                        // when a holding page is shown.
                        NavigationState.shopOpenedFromNav = true
                    }
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_mycard) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string3 = activity.getString(R.string.omnitureBottomNavMyCard)
                    k1_2.d()
                    n_2.C(string3, null, null, null)
                    e.x(activity, "mycard_bottomnav", Bundle())
                    val intent3 = Intent()
                    intent3.putExtra("IS_FROM_WHICH_FLOW", "CARD")
                    LaunchIntentManager.startBottomNavigation(activity, intent3)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_basket) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string4 = activity.getString(R.string.omnitureBottomNavBasket)
                    k1_2.d()
                    n_2.C(string4, null, null, null)
                    e.x(activity, "basket_bottomnav", Bundle())
                    // A basket tap only records the click time; no navigation is started here.
                    BasketClickStore.saveBasketClick(activity, System.currentTimeMillis())
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                } else if (menuItem.itemId == R.id.action_more) {
                    ActivityLifecycleTracker.beforeTabNavigation(activity)
                    val string5 = activity.getString(R.string.omnitureBottomNavMore)
                    k1_2.d()
                    n_2.C(string5, null, null, null)
                    NavigationState.setSelectedTab(5)
                    e.x(activity, "more_bottomnav", Bundle())
                    val intent4 = Intent()
                    // The timer starts before the More menu launches and travels in the intent
                    // under BTT_TIMER.
                    intent4.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv More"))
                    LaunchIntentManager.startMoreMenu(activity, intent4)
                    ActivityLifecycleTracker.afterTabNavigation(activity)
                    processingClick.set(true)
                }
            }
            // Type 1 sends the install event at most once per application id per preferences file.
            // A stored value of 0 means it was never sent.
            1 -> {
                val context = first as Context
                val preferencesName = second as String
                val applicationId = third as String
                // Once FensaTix marks RemoteEventSender as crashed, this whole task does
                // nothing.
                if (!FensaTix.isCrashed(RemoteEventSender::class.java)) {
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        val appSharedPreferences = context.getSharedPreferences(preferencesName, 0)
                        val pingKey = "pingForOnDevice$applicationId"
                        if (appSharedPreferences.getLong(pingKey, 0L) == 0L) {
                            if (!FensaTix.isCrashed(RemoteServiceWrapper::class.java)) {
                                try {
                                    RemoteServiceWrapper.b(RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL, applicationId, listOf())
                                } catch (error: Throwable) {
                                    FensaTix.reportCrash(RemoteServiceWrapper::class.java, error)
                                }
                            }
                            // The timestamp is written even when the send above failed and was
                            // reported, so the send is not attempted again.
                            val edit = appSharedPreferences.edit()
                            edit.putLong(pingKey, System.currentTimeMillis())
                            edit.apply()
                        }
                    } catch (error: Throwable) {
                        FensaTix.reportCrash(RemoteEventSender::class.java, error)
                    }
                }
            }
            // Type 2 forwards all three arguments unchanged to TransportManager.e.
            2 -> {
                TransportManager.e(first as TransportManager, second as NetworkRequestMetric, third as ApplicationProcessState)
            }
            else -> {
                // Every other taskType is an Airship job, and first is not read.
                val jobInfo = second as JobInfo
                @Suppress("UNCHECKED_CAST")
                val consumer = third as Consumer<JobResult>
                val airship = UAirship.n(5000L)
                if (airship == null) {
                    UALog.e("UAirship not ready. Rescheduling job: %s", jobInfo)
                    // RETRY hands the job back for rescheduling rather than dropping it.
                    consumer.accept(JobResult.RETRY)
                } else {
                    val componentClassName = jobInfo.componentClassName
                    var component: com.urbanairship.a_2? = null
                    // A blank class name skips the search, so the job ends as if no component
                    // exists.
                    if (!e0_2.d(componentClassName)) {
                        val it = airship.b.iterator()
                        while (it.hasNext()) {
                            val next = it.next() as com.urbanairship.a_2
                            // The match is on the exact runtime class name, and the first match
                            // wins.
                            if (next.javaClass.name == componentClassName) {
                                component = next
                                break
                            }
                        }
                    }
                    if (component == null) {
                        UALog.e("Unavailable to find airship components for jobInfo: %s", jobInfo)
                        // SUCCESS ends the job without retry even though nothing ran. The
                        // disabled-component case below does the same.
                        consumer.accept(JobResult.SUCCESS)
                    } else if (!component.c()) {
                        UALog.d("Component disabled. Dropping jobInfo: %s", jobInfo)
                        consumer.accept(JobResult.SUCCESS)
                    } else {
                        // The job runs on the component's own executor, and ComponentJobTask
                        // receives consumer to report the result.
                        component.d.execute(ComponentJobTask(component, airship, jobInfo, consumer))
                    }
                }
            }
        }
    }
}
