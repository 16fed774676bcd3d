/*
 * Responds to a package broadcast only when its data names this app's own package, and then logs
 * the event and queries ReminderUris.ensureUri. Devices whose isTablet resource is true skip all
 * of it.
 */
package com.calberel.provider.reminder.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.calberel.provider.reminder.R;

import app.reminder.ReminderUris;
import app.date.ReminderUtils;

public class PackageIntentReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        // A package broadcast carries a URI whose scheme-specific part is the package name; for
        // example, package:com.example.app yields com.example.app. That value is compared with
        // this app's package name.
        if (intent != null && intent.getData() != null) {
            String encodedSchemeSpecificPart = intent.getData().getEncodedSchemeSpecificPart();
            String packageName = context.getApplicationInfo().packageName;
            // Both names must be non-empty, so a missing value never counts as a match.
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(encodedSchemeSpecificPart) && packageName.equals(encodedSchemeSpecificPart)) {
                ReminderUtils.logInfoList("PackageIntentReceiver", new String[]{"Requesting to upgrade provider -> Indirectly through ensure"}, "WAG-Package Upgraded");
                // The query is made for its effect on the provider, and its result is closed unread.
                Cursor cursor = context.getContentResolver().query(ReminderUris.ensureUri, null, null, null, null);
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
