package com.selviren.mobile.sdk.core.analytics

import android.util.Log
import com.selviren.mobile.sdk.core.di.SdkComponent
import java.lang.ref.WeakReference

/**
 * Records the analytics events of one component tree. No analytics server can be reached from
 * here, so events are written to the log and the latest [MAX_EVENTS] are kept for inspection.
 */
class AnalyticLogger private constructor(component: SdkComponent) {

    private val componentRef = WeakReference(component)
    private val events = ArrayDeque<AnalyticsEvent>()

    /** The events recorded so far, oldest first. */
    val recordedEvents: List<AnalyticsEvent>
        get() = synchronized(events) { events.toList() }

    fun log(event: AnalyticsEvent) {
        synchronized(events) {
            if (events.size == MAX_EVENTS) events.removeFirst()
            events.addLast(event)
        }
        val source = componentRef.get()?.javaClass?.simpleName
        try {
            Log.d(TAG, "[$source] $event")
        } catch (e: RuntimeException) {
            // android.util.Log is not available outside a device (plain JVM unit tests).
        }
    }

    companion object {
        private const val TAG = "SdkAnalytics"
        const val MAX_EVENTS = 100

        fun create(component: SdkComponent): AnalyticLogger = AnalyticLogger(component)
    }
}
