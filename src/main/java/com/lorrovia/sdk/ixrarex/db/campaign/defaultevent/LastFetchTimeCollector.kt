/*
 * Turns each cursor from the upstream flow into one Long, taken from the trackingData column of
 * the first row, and emits it downstream. An empty cursor yields 0.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor

import kotlinx.coroutines.flow.FlowCollector

internal class LastFetchTimeCollector(
    private val downstream: FlowCollector<Long>
) : FlowCollector<Cursor> {

    override suspend fun emit(value: Cursor) {
        // use closes the cursor after reading, even if the read throws.
        val result = value.use {
            if (it.count == 0) {
                0L
            } else {
                it.moveToNext()
                val index = it.getColumnIndex("trackingData")
                it.getLong(index)
            }
        }
        downstream.emit(result)
    }
}
