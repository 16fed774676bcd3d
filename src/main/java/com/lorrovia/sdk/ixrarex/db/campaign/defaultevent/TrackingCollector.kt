/*
 * Maps each cursor from the upstream flow to the trackingData string of its first row, or to null
 * when the cursor has no rows, and emits that value downstream.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor

import kotlinx.coroutines.flow.FlowCollector

internal class TrackingCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Cursor> {

    override suspend fun emit(value: Cursor) {
        // use closes the cursor after reading, even if the read throws.
        val dataString = value.use {
            if (it.count == 0) {
                null
            } else {
                it.moveToNext()
                val index = it.getColumnIndex("trackingData")
                it.getString(index)
            }
        }
        downstream.emit(dataString)
    }
}
