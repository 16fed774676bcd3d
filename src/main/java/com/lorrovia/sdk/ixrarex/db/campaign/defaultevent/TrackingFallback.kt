/*
 * Emits null to the collector and ignores the cause, giving the same value as an empty tracking
 * query.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import kotlinx.coroutines.flow.FlowCollector

internal object TrackingFallback {
    suspend fun handle(
        collector: FlowCollector<String?>,
        cause: Throwable
    ) {
        collector.emit(null)
    }
}
