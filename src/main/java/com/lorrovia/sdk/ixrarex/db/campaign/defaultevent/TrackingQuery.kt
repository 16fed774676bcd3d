/*
 * Selects the defaulteventtracking row whose id equals the key, which is bound as a parameter. The
 * returned cursor stays open.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class TrackingQuery(private val key: String) : (SQLiteDatabase) -> Cursor {
    override operator fun invoke(db: SQLiteDatabase): Cursor {
        return db.rawQuery("SELECT * FROM defaulteventtracking WHERE id = ?", arrayOf(key))
    }
}
