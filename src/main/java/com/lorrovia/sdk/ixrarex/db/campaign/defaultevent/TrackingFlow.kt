/*
 * Wraps a cursor flow as a flow of optional tracking strings. Each collect routes the cursors
 * through a new TrackingCollector.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrackingFlow(
    private val source: Flow<Cursor>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TrackingCollector(collector))
    }
}
