/*
 * Queries the defaulteventtracking row whose id is lastEventFetchTime. The returned cursor is not
 * closed here.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object LastFetchTimeQuery : (SQLiteDatabase) -> Cursor {
    override operator fun invoke(db: SQLiteDatabase): Cursor {
        val id = "lastEventFetchTime"
        return db.rawQuery("SELECT * FROM defaulteventtracking WHERE id = '$id'", null)
    }
}
