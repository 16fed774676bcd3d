/*
 * Posts a status-bar notification about a migration result when the MIG_STATE_CHANGED broadcast
 * arrives. It reads the stored mig_external_state, and only for the values 14 and 13 does it
 * continue. It then chooses success or failure text, builds a tap target that opens either the
 * reminder landing screen or the tutorial screen, and posts the notification under a fixed id. Any
 * other action or state value produces nothing.
 */
package com.calberel.provider.reminder.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.provider.reminder.R;

import quasatra.QuasaTraPrefs;
import app.date.ReminderUtils;

public class MigrationNotificationHandler extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.isEmpty rejects a null or empty action before equals is called on it.
        if (!TextUtils.isEmpty(action) && action.equals("com.calberel.provider.reminder.MIG_STATE_CHANGED")) {
            int intValueOr = AppPreferences.getIntValueOr(context, -1, "mig_external_state");
            // Any value other than 14 or 13, including -1, ends here without a notification.
            if (intValueOr == 14 || intValueOr == 13) {
                NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                String string = context.getResources().getString(R.string.quasatra);
                String string2 = context.getResources().getString(R.string.quasatra);
                String str;
                PendingIntent pendingIntent = null;
                // A value of 14 selects the success message body, while 13 selects the failure
                // body together with the failed ticker and title strings.
                if (intValueOr == 14) {
                    string = context.getResources().getString(R.string.migration_success_notification);
                    string2 = context.getResources().getString(R.string.quasatra);
                    str = context.getResources().getString(R.string.quasatra);
                } else {
                    string = context.getResources().getString(R.string.migration_fail_notification);
                    string2 = context.getResources().getString(R.string.quasatra_failed);
                    str = context.getResources().getString(R.string.quasatra_failed);
                }
                // When this preference is true, a tap opens the reminder landing screen with the
                // fromNotification extra; otherwise it opens the tutorial screen.
                if (QuasaTraPrefs.getBooleanPrefFromContext(context, "IS_USER_VIEWED_NEW_PILL_REMINDER_TUTORIAL")) {
                    Intent reminderLandingIntent = ScreenLauncher.reminderLandingIntent(context, new Intent());
                    reminderLandingIntent.putExtra("fromNotification", true);
                    reminderLandingIntent.putExtra("fromStatusBarNotification", true);
                    // CLEAR_TOP brings an existing instance of the target activity forward and
                    // finishes the activities above it, instead of stacking a new copy.
                    reminderLandingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Android 12 and later require a mutability flag on PendingIntents, so
                    // FLAG_IMMUTABLE is passed there and 0 on older releases.
                    pendingIntent = PendingIntent.getActivity(context, 0, reminderLandingIntent, DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_IMMUTABLE : 0);
                } else {
                    Intent reminderTutorialIntent = ScreenLauncher.reminderTutorialIntent(context, new Intent());
                    reminderTutorialIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    reminderTutorialIntent.putExtra("fromStatusBarNotification", true);
                    pendingIntent = PendingIntent.getActivity(context, 0, reminderTutorialIntent, DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_IMMUTABLE : 0);
                }
                // The builder needs this channel id so the notification is posted to that channel
                // on Android 8 and later.
                String createVitaminReminderChannel = DeviceUtils.createVitaminReminderChannel(notificationManager);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), createVitaminReminderChannel);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(string);
                // Auto-cancel removes the notification once it is tapped. The vibration pattern
                // waits 0 ms, vibrates 100 ms, pauses 200 ms, then vibrates 300 ms.
                builder.setStyle(bigTextStyle).setTicker(string2).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentTitle(str).setAutoCancel(true).setDefaults(7).setVibrate(new long[]{0, 100, 200, 300}).setSmallIcon(R.drawable.notify_status_icon).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notify_drawer_icon));
                // Because the id is fixed at 43, a later result replaces an earlier notification
                // instead of adding a second one.
                notificationManager.notify(43, builder.build());
            }
        }
    }
}
