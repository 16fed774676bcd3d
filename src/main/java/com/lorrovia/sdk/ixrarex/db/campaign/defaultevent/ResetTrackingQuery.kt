/*
 * Deletes every tracking row whose erasable column holds the text 'true' and keeps all other rows.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase

internal object ResetTrackingQuery : (SQLiteDatabase) -> Unit {
    override operator fun invoke(db: SQLiteDatabase) {
        db.execSQL("DELETE FROM defaulteventtracking WHERE erasable = 'true'")
    }
}
