package com.selviren.mobile.sdk.core.analytics

import com.selviren.mobile.sdk.core.di.SdkComponent
import java.util.UUID

/**
 * Stamps the events of one SDK component tree with its analytics session and hands them to the
 * [AnalyticLogger].
 */
class AnalyticsManager(parentComponent: SdkComponent, private val logger: AnalyticLogger) {

    /** The analytics session of one component tree; its id is made once, when the tree starts. */
    data class SessionData(val sessionId: String)

    val sessionData: SessionData = SessionData(UUID.randomUUID().toString())

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        logger.log(builder.build(sessionData.sessionId))
    }
}
