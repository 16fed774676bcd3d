/*
 * Adapts a flow of cursors into a flow of Long values. Each collect wraps the given collector in a
 * new LastFetchTimeCollector.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastFetchTimeFlow(
    private val source: Flow<Cursor>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(LastFetchTimeCollector(collector))
    }
}
