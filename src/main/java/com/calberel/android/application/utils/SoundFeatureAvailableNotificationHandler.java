/*
 * Broadcast receiver that, on any broadcast, reads active reminders from the reminder content
 * provider and, if there are any, posts one notification. The query keeps rows that are not
 * deleted and are switched on, and parses each row's JSON column into a ReminderDTOList. A saved
 * preference picks where a tap leads: the notification sound option screen while it is false, the
 * reminder landing screen once it is true. notificationCompat builds the notification and posts it
 * under a fixed id.
 */
package com.calberel.android.application.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.android.volley.toolbox.LogAndTrack;
import com.google.protobuf.ScreenLauncher;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderDTOList;
import quasatra.QuasaTraPrefs;

public class SoundFeatureAvailableNotificationHandler extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent extras) {
        Object reminderList = null;
        String query = "R_DELETED = 'N' AND R_IS_ON = 'Y'";
        Cursor cur = null;
        try {
            cur = context.getContentResolver()
                    .query(PRContract.baseUri, null, query, null, null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    // Each row overwrites reminderList, so only the last row's list is kept. A
                    // missing Query_Response column or bad JSON throws, ends the loop and leaves
                    // the value from earlier rows.
                    do {
                        reminderList = ReminderDTOList.fromJson(cur.getString(cur
                                .getColumnIndex("Query_Response")));
                    } while (cur.moveToNext());

                }
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "SoundFeatureAvailableNotificationHandler");
        } finally {
            // The cursor is closed whether or not the query and parsing succeed.
            if (cur != null) {
                cur.close();
            }
        }
        // Nothing is posted when there were no rows, no row parsed, or the parsed list is null or
        // empty.
        if (reminderList != null) {
            if (((ReminderDTOList) reminderList).getReminderList() != null
                    && !((ReminderDTOList) reminderList).getReminderList()
                            .isEmpty()) {
                NotificationManager notificationManager = (NotificationManager) context
                        .getApplicationContext().getSystemService(
                                Context.NOTIFICATION_SERVICE);
                Resources res = context.getResources();
                String bigText = res.getString(R.string.sound_settings_notification);
                String title = res.getString(com.calberel.provider.reminder.R.string.quasatra);
                res = context.getResources();
                String ticker = res.getString(com.calberel.provider.reminder.R.string.quasatra);

                // Starts at 0 and gains FLAG_IMMUTABLE on Android 12 or later, where a
                // PendingIntent must state its mutability.
                int intenflag = 0;
                // A false preference sends the tap to the sound option screen, and a true one
                // sends it to the reminder landing screen.
                if (!QuasaTraPrefs.getBooleanPrefFromContext(context,
                        "IS_USER_VIEWED_PR_SOUND_SETTINGS_TUTORIAL")) {
                    Intent newIntent = new Intent();
                    Intent secondIntent = new Intent(newIntent);
                    // The activity is named by a class string resolved against this context's
                    // package.
                    secondIntent.setComponent(new ComponentName(context,
                            "com.calberel.android.application.settings.ui.activity.impl.NotificationSoundOptionActivity"));
                    // CLEAR_TOP brings an existing instance of the target to the top and finishes
                    // the activities above it.
                    secondIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    secondIntent.putExtra("fromStatusBarNotificationToAccountSetting", true);
                    if (DeviceUtils.isAndroid12OrLater()) {
                        intenflag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    final PendingIntent turnOnIntent = PendingIntent
                            .getActivity(context, 0, secondIntent, intenflag);

                    notificationCompat(context, notificationManager, bigText,
                            ticker, title,
                            turnOnIntent);
                } else {
                    Intent thirdIntent = ScreenLauncher
                            .reminderLandingIntent(context, new Intent());
                    thirdIntent.putExtra("fromNotification", true);
                    thirdIntent.putExtra("fromStatusBarNotification", true);
                    thirdIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    if (DeviceUtils.isAndroid12OrLater()) {
                        intenflag |= PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent turnOnIntent = PendingIntent.getActivity(
                            context, 0, thirdIntent, intenflag);
                    notificationCompat(context, notificationManager, bigText,
                            ticker, title,
                            turnOnIntent);
                }
            }

        }

    }

    private void notificationCompat(final Context context,
            final NotificationManager notificationManager, String bigText,
            String ticker, String title,
            final PendingIntent turnOnIntent) {
        // The channel id comes from DeviceUtils and is handed to the builder below.
        String channelID = DeviceUtils
                .createVitaminReminderChannel(notificationManager);
        // Tapping fires turnOnIntent, and auto-cancel then dismisses the notification; the
        // vibration array lists off and on times in milliseconds, starting with a 0 ms wait.
        Notification notification = new NotificationCompat.Builder(
                context.getApplicationContext(), channelID)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigText)).setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(turnOnIntent)
                .setContentText(bigText)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE
                        | Notification.DEFAULT_SOUND
                        | Notification.DEFAULT_LIGHTS)
                .setVibrate(new long[] { 0, 100, 200, 300 })
                .setSmallIcon(com.calberel.provider.reminder.R.drawable.notify_status_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        com.calberel.provider.reminder.R.drawable.notify_drawer_icon)).build();

        // Id 44 is fixed, so a new post replaces an earlier one still shown instead of adding
        // another.
        notificationManager.notify(44,
                notification);
    }

}
