/*
 * Connects the crash tracker and the app state monitor to one listener. initialize must run first
 * to install the forwarding callbacks. After that, crash, exit and launch events go to whatever
 * listener is set when they fire, and they are dropped while it is null.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.eventtrackers

import events.EventRule

internal class SystemEventTracker(
    private val appStateChanged: AppStateMonitor,
    private val appCrashed: UncaughtExceptionTracker
) {

    var listener: ((EventRule) -> Unit)? = null

    /**
     * Replaces any callbacks already set on the two trackers.
     */
    fun initialize() {
        appCrashed.callback = ::onAppCrashed
        appStateChanged.exitListener = ::onAppExit
        appStateChanged.launchListener = ::onAppLaunch
    }

    // Forwards to whatever listener is set at the time the event happens
    private fun onAppCrashed(data: EventRule) {
        listener?.invoke(data)
    }

    private fun onAppExit(data: EventRule) {
        listener?.invoke(data)
    }

    private fun onAppLaunch(data: EventRule) {
        listener?.invoke(data)
    }
}
