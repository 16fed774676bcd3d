package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.AnalyticsEvent

/**
 * Builders for the analytics events of the SDK components, and sending through a component's
 * [com.selviren.mobile.sdk.core.analytics.AnalyticsManager].
 */
fun createAnalyticsEvent(event: Analytics.Event): AnalyticsEvent.Builder = AnalyticsEvent.Builder(event.eventName)

/** An event reported under a name of its own, carrying [message] when one is given. */
fun createAnalyticsEvent(name: String, message: String?): AnalyticsEvent.Builder =
    AnalyticsEvent.Builder(name).apply {
        message?.let { addParam(AnalyticsEvent.PARAM_ERROR_MESSAGE to it) }
    }

/** An error event named after its [category]. */
fun createErrorEvent(category: String, message: String): AnalyticsEvent.Builder =
    createAnalyticsEvent(category, message)

/**
 * Sends the event through the component tree's analytics manager; a component that is no
 * longer attached to a tree has none, and the event is dropped.
 */
fun SdkComponent.sendAnalyticsEvent(builder: AnalyticsEvent.Builder) {
    analyticsManager?.sendEvent(builder)
}
