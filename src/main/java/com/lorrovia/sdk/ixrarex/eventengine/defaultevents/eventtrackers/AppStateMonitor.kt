/*
 * Follows the app's activities through lifecycle callbacks to send one launch event when the first
 * activity appears and one exit event when the last counted activity stops. startedActivities is
 * the shared count and isLaunched blocks repeat launches until an exit clears it. isConfigChanging
 * is set by onConfigurationChanged and lets one stop during a configuration change pass without an
 * exit. Launch and exit listeners each get an EventRule carrying systemEvent and
 * currentTimeMillis.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.eventtrackers

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.modules.common.SystemEvent
import events.EventRule

internal class AppStateMonitor : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Holds hash codes of activities seen as created, started, resumed or paused; stop and destroy
     * remove them, and duplicates collapse because it is a set.
     */
    private val startedActivities = mutableSetOf<Int>()
    private var isLaunched: Boolean = false
    private var isConfigChanging: Boolean = false
    /**
     * True after a pause and false after create, start or resume; onConfigurationChanged only
     * raises isConfigChanging while this is false.
     */
    private var isPaused: Boolean = false

    internal var exitListener: ((EventRule) -> Unit)? = null
    internal var launchListener: ((EventRule) -> Unit)? = null

    /**
     * Every call here passes false, so isLaunched alone decides whether the launch event fires.
     */
    private fun dispatchAppLaunch(isConfig: Boolean) {
        if (isConfig && startedActivities.size > 0) {
            return
        }
        if (isLaunched) {
            // we are already started
            return
        }
        isLaunched = true
        launchListener?.let { listener ->
            listener.invoke(EventRule().apply {
                put("systemEvent", SystemEvent.APP_LAUNCH)
                put("currentTimeMillis", System.currentTimeMillis())
            })
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (startedActivities.isEmpty()) {
            dispatchAppLaunch(false)
        }
        startedActivities.add(activity.hashCode())
        isPaused = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        startedActivities.remove(activity.hashCode())
    }

    /**
     * A paused activity is added to the set too, so a pause with an empty set can also trigger the
     * launch event.
     */
    override fun onActivityPaused(activity: Activity) {
        if (startedActivities.isEmpty()) {
            dispatchAppLaunch(false)
        }
        startedActivities.add(activity.hashCode())
        isPaused = true
    }

    override fun onActivityResumed(activity: Activity) {
        if (startedActivities.isEmpty()) {
            dispatchAppLaunch(false)
        }
        startedActivities.add(activity.hashCode())
        isPaused = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No events are related to this method, ignore
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities.isEmpty()) {
            dispatchAppLaunch(false)
        }
        startedActivities.add(activity.hashCode())
        isPaused = false
    }

    /**
     * The activity is removed before any check, so a stop skipped for a configuration change still
     * leaves the set.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivities.remove(activity.hashCode())
        // At most one stop, one that recreates the activity, is skipped per configuration change,
        // then the flag is cleared.
        if (isConfigChanging) {
            isConfigChanging = false
            if (activity.isChangingConfigurations) {
                return
            }
        }
        // Example: activities A and B are counted; A stops and B remains, so nothing is sent; B
        // then stops, the set is empty, isLaunched resets and the next create, start, resume or
        // pause sends a new launch.
        if (startedActivities.isEmpty()) {
            isLaunched = false
            exitListener?.let { listener ->
                listener.invoke(EventRule().apply {
                    put("systemEvent", SystemEvent.APP_EXIT)
                    put("currentTimeMillis", System.currentTimeMillis())
                })
            }
        }
    }

    /**
     * A flag is raised only while at least one activity is counted and the last callback was not a
     * pause.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (startedActivities.size > 0 && !isPaused) {
            isConfigChanging = true
        }
    }

    override fun onLowMemory() {
        // Low memory not needed in here, ignore
    }

    override fun onTrimMemory(level: Int) {
        // Low memory not needed in here, ignore
    }
}
