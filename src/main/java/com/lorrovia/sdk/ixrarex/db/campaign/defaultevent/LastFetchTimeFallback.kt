/*
 * Emits 0 to the collector and ignores the cause, giving the same value as an empty lookup.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import kotlinx.coroutines.flow.FlowCollector

internal object LastFetchTimeFallback {
    suspend fun handle(
        collector: FlowCollector<Long>,
        cause: Throwable
    ) {
        collector.emit(0L)
    }
}
