/*
 * Broadcast receiver that turns an "action" extra into content queries, so dump, ensure and
 * migrate operations can be started by a broadcast. The extra may be a string array or, failing
 * that, a single string. Each listed action is run in order, and each resulting cursor is closed
 * at once.
 */
package com.calberel.provider.reminder.external.migration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.reminder.ReminderUris;

import com.calberel.provider.reminder.external.PRContract;

public class MigrationTestReceiver extends BroadcastReceiver {
    public final String logTag = "MigrationTestReceiver";
    public final String dumpAction = "dump";
    public final String dumpLegacyAction = "dump-legacy";
    public final String ensureAction = "ensure";
    public final String migrateAction = "migrate";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Prefers a string-array extra. A plain string under the same key is wrapped into a
        // one-element array. If extras exist but neither value is present, that single element is
        // null and matches no action.
        String[] actions = intent.getStringArrayExtra("action");
        if (actions == null && intent.getExtras() != null)
            actions = new String[] {intent.getExtras().getString("action") };
        if (actions != null && actions.length != 0) {
            for (String action : actions) {
                if (NetworkHelper.debug)
                    Log.v(logTag, "Performing action..." + action);
                Cursor cursor = null;
                if (dumpAction.equals(action)) {
                    // The "dump" action queries the reminder/dump path built from
                    // PRContract.baseUri. The dump-legacy, ensure and migrate actions use the URIs
                    // held in ReminderUris.
                    cursor = context.getContentResolver().query(PRContract.baseUri.buildUpon()
                            .appendEncodedPath(dumpAction).build(), null,
                            null, null, null);
                } else if (dumpLegacyAction.equals(action)) {
                    cursor = context.getContentResolver().query(ReminderUris.dumpUri,
                            null, null, null, null);
                } else if (ensureAction.equals(action)) {
                    cursor = context.getContentResolver().query(ReminderUris.ensureUri,
                            null, null, null, null);
                } else if (migrateAction.equals(action)) {
                    cursor = context.getContentResolver().query(ReminderUris.migrateUri,
                            null, null, null, null);
                }
                // Cursors are closed right away because the queries run only for their side
                // effects. An unknown action leaves cursor null, so there is nothing to close.
                if (cursor != null)
                    cursor.close();
            }
        } else {
            if (NetworkHelper.debug)
                Log.v(logTag, "No Action to perform...");
        }

    }

}
