/*
 * Builds and posts the status-bar notification for due pill reminders, along with the pending
 * intents that its tap and buttons fire. showReminderNotification uses the first reminder of a
 * time card for the due time and icon. It fills a collapsed and an expanded custom layout, picks a
 * tap target from build flags and tutorial preferences, and posts the reminder plus a group
 * summary. The due time in milliseconds is the notification tag, and it travels in each intent's
 * NOTIFICATION_TAG extra so the receiving screen or receiver can match the notification. The sound
 * is picked by a stored preference index into soundIds.
 */
package app.quasatra;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.ui.impl.ReminderTimeCardDetailActivity;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import app.database2.AppContextHolder;
import app.date.DateUtils;
import app.flags.BuildFlags;
import quasatra.QuasaTraPrefs;

public final class ReminderNotifications {
    /**
     * Indexed by the stored last_selected_notification_sound preference, so only values 0 to 3 are
     * valid.
     */
    public static final int[] soundIds;

    static {
        soundIds = new int[]{R.raw.short_soft, R.raw.long_soft, R.raw.short_aggressive, R.raw.long_aggressive};
    }

    public static Uri getNotificationSoundUri(Context context) {
        StringBuilder stringBuilder = new StringBuilder("android.resource://");
        stringBuilder.append(context.getPackageName());
        stringBuilder.append("/");
        int[] sounds = soundIds;
        int selected;
        // Read under the same lock QuasaTraPrefs uses, so it does not interleave with writers
        // holding that lock.
        synchronized (QuasaTraPrefs.lock) {
            // Defaults to 0 (short_soft) when nothing is stored; a stored value outside 0 to 3
            // makes the array lookup below throw.
            selected = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).getInt("last_selected_notification_sound", 0);
        }
        stringBuilder.append(sounds[selected]);
        return Uri.parse(stringBuilder.toString());
    }

    /**
     * Does nothing for a null time card or one with no reminders. isSnoozed changes both the title
     * text and the notification id, so a snoozed reminder does not replace the first posting.
     */
    public static void showReminderNotification(Context context, boolean isSnoozed, TimeCard timeCard) {
        if (timeCard != null && timeCard.getReminders() != null && !timeCard.getReminders().isEmpty()) {
            RemoteViews collapsedView;
            RemoteViews expandedView;
            List<Reminder> reminders = timeCard.getReminders();
            // Only the first reminder sets the due time and the single-reminder icon; the full
            // list feeds the title, the medicine names and the action broadcasts.
            Reminder reminder = reminders.get(0);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Date date = reminder.getDate();
            // The reminder's date shifted by its hh:mm offset gives the due time; this value
            // becomes the tag for the notification and for every intent built below.
            long time = DateUtils.addHhmmOffset(reminder.getOffSetTime(), date).getTime();
            int appIcon = R.drawable.app_icon;
            String ticker = context.getString(R.string.quasatra);
            String title = ReminderUtils.buildNotificationTitle(context, reminders, isSnoozed);
            String content = context.getString(R.string.pill_instruction_to_follow);
            PendingIntent contentIntent;
            // With roiEnabled set, a tap always opens the time card detail. Otherwise a user who
            // has not seen the new pill reminder tutorial gets the home tutorial intent, a user
            // who has seen it but not the sound settings tutorial gets the sound tutorial, and
            // only after both tutorials does a tap open the detail.
            if (BuildFlags.roiEnabled) {
                contentIntent = createReminderDetailIntent(context, new StringBuilder().append(time).toString(), timeCard);
            } else if (QuasaTraPrefs.getBooleanPrefFromContext(context, "IS_USER_VIEWED_NEW_PILL_REMINDER_TUTORIAL")) {
                if (QuasaTraPrefs.getBooleanPrefFromContext(context, "IS_USER_VIEWED_PR_SOUND_SETTINGS_TUTORIAL")) {
                    contentIntent = createReminderDetailIntent(context, new StringBuilder().append(time).toString(), timeCard);
                } else {
                    contentIntent = createSoundTutorialIntent(context, Long.toString(time));
                }
            } else {
                contentIntent = createHomeIntent(context, new StringBuilder().append(time).toString());
            }
            // Read as starting immediately, vibrating 100 ms, pausing 200 ms, then vibrating 300
            // ms.
            long[] vibratePattern = new long[]{0, 100, 200, 300};
            collapsedView = new RemoteViews(context.getPackageName(), R.layout.nougat_notification_collapse_view);
            collapsedView.setTextViewText(R.id.notification_title, title);
            collapsedView.setTextViewText(R.id.notification_content, content);
            if (QuasaTraPrefs.isShowingMedName(context)) {
                collapsedView.setViewVisibility(R.id.notification_med_name, View.VISIBLE);
                collapsedView.setTextViewText(R.id.notification_med_name, ReminderUtils.buildTitleText(context, reminders));
            } else {
                collapsedView.setViewVisibility(R.id.notification_med_name, View.GONE);
            }
            // Several reminders show their count as a letter bitmap (for example "3" for three
            // reminders), drawn as a circle when roiEnabled is set; a single reminder gets its own
            // image or initial.
            if (reminders.size() > 1) {
                if (BuildFlags.roiEnabled) {
                    collapsedView.setImageViewBitmap(R.id.notification_icon, ReminderUtils.createCircleLetterBitmap(context, ContextCompat.getColor(context, R.color.notification_image_bg_color), String.valueOf(reminders.size())));
                } else {
                    collapsedView.setImageViewBitmap(R.id.notification_icon, ReminderUtils.createLetterBitmap(String.valueOf(reminders.size()), ContextCompat.getColor(context, R.color.notification_image_bg_color), context, false));
                }
            } else {
                setNotificationIcon(context, reminder, collapsedView, R.color.notification_no_image_bg_color);
            }
            // A null stacked image falls back to the layout with action buttons only; otherwise
            // the expanded layout also shows the big picture.
            Bitmap buildStackedIcon = ReminderUtils.buildStackedIcon(context, reminders);
            if (buildStackedIcon == null) {
                expandedView = new RemoteViews(context.getPackageName(), R.layout.nougat_notification_collapse_action_button);
            } else {
                expandedView = new RemoteViews(context.getPackageName(), R.layout.nougat_notification_expanded_view);
                expandedView.setImageViewBitmap(R.id.big_picture_image, buildStackedIcon);
            }
            expandedView.setTextViewText(R.id.notification_title, title);
            expandedView.setTextViewText(R.id.notification_content, content);
            if (QuasaTraPrefs.isShowingMedName(context)) {
                // 0 and 8 are View.VISIBLE and View.GONE, matching the collapsed view above.
                expandedView.setViewVisibility(R.id.notification_med_name, 0);
                expandedView.setTextViewText(R.id.notification_med_name, ReminderUtils.buildTitleText(context, reminders));
            } else {
                expandedView.setViewVisibility(R.id.notification_med_name, 8);
            }
            if (reminders.size() > 1) {
                if (BuildFlags.roiEnabled) {
                    expandedView.setImageViewBitmap(R.id.notification_icon, ReminderUtils.createCircleLetterBitmap(context, ContextCompat.getColor(context, R.color.notification_image_bg_color), String.valueOf(reminders.size())));
                } else {
                    expandedView.setImageViewBitmap(R.id.notification_icon, ReminderUtils.createLetterBitmap(String.valueOf(reminders.size()), ContextCompat.getColor(context, R.color.notification_image_bg_color), context, false));
                }
            } else {
                setNotificationIcon(context, reminder, expandedView, R.color.notification_no_image_bg_color);
            }
            if (reminders.size() > 1) {
                expandedView.setTextViewText(R.id.take_action, context.getResources().getString(R.string.notification_take_all));
                expandedView.setTextViewText(R.id.take_skip, context.getResources().getString(R.string.notification_skip_all));
            } else {
                expandedView.setTextViewText(R.id.take_action, context.getResources().getString(R.string.take_quasatra));
                expandedView.setTextViewText(R.id.take_skip, context.getResources().getString(R.string.time_card_skip));
            }
            // With roiEnabled set, a single reminder gets the pill-specific labels, overriding
            // both labels set just above and adding a snooze label.
            if (BuildFlags.roiEnabled && reminders.size() == 1) {
                expandedView.setTextViewText(R.id.take_action, context.getString(R.string.pill_take));
                expandedView.setTextViewText(R.id.take_snooze, context.getString(R.string.pill_snooze));
                expandedView.setTextViewText(R.id.take_skip, context.getString(R.string.pill_skip));
            }
            // Take and snooze each broadcast the whole reminder list with task id 6000 or 7000,
            // and the receiver tells the two buttons apart by that id.
            expandedView.setOnClickPendingIntent(R.id.take_action, createStatusBroadcast(context, 6000, reminders, time));
            expandedView.setOnClickPendingIntent(R.id.take_snooze, createStatusBroadcast(context, 7000, reminders, time));
            String channelId = DeviceUtils.createVitaminReminderChannel(notificationManager);
            // Both builders use the application-wide context held by AppContextHolder rather than
            // the context passed in; the passed context still supplies strings, colours and the
            // views.
            NotificationCompat.Builder groupBuilder = new NotificationCompat.Builder(AppContextHolder.context, channelId);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppContextHolder.context, channelId).setTicker(ticker).setWhen(System.currentTimeMillis()).setShowWhen(true).setContentTitle(title);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(context.getColor(R.color.color_notification_app_icon_background));
            notificationBuilder.setContentIntent(contentIntent).setVibrate(vibratePattern).setSmallIcon(appIcon).setCustomBigContentView(expandedView).setCustomContentView(collapsedView);
            // The shared group key bundles this notification under the summary posted below.
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setGroup("NOUGAT_GROUP_KEY");
            notificationBuilder.setSound(getNotificationSoundUri(context));
            groupBuilder.setShowWhen(true).setStyle(new NotificationCompat.InboxStyle()).setAutoCancel(true).setSmallIcon(appIcon).setColor(context.getColor(R.color.color_notification_app_icon_background)).setGroup("NOUGAT_GROUP_KEY").setGroupSummary(true).setSound(getNotificationSoundUri(context));
            // The tag and id together identify the posting: the same due time posted snoozed (id
            // 3) and unsnoozed (id 2) shows as two notifications, while a repeat call with the
            // same time and state replaces the earlier one.
            int notificationId = isSnoozed ? 3 : 2;
            notificationManager.notify(String.valueOf(time), notificationId, notificationBuilder.build());
            // The summary has no tag and a fixed id of 99, so each call replaces the single
            // existing summary instead of adding another.
            notificationManager.notify(99, groupBuilder.build());
        }
    }

    /**
     * Prefers the reminder's stored prescription image, loaded by reminder id; otherwise it draws
     * the first letter of the title on a circle in the given colour.
     */
    public static void setNotificationIcon(Context context, Reminder reminder, RemoteViews remoteViews, int colorRes) {
        if (reminder.hasPrescriptionImage()) {
            remoteViews.setImageViewBitmap(R.id.notification_icon, BitmapCacheLoader.getInstance(context).loadBitmapFromProvider(reminder.getReminderID()));
            return;
        }
        String letter = String.valueOf(reminder.getTitle());
        // An empty or null title gives an empty letter, so the circle is drawn with no text.
        if (TextUtils.isEmpty(reminder.getTitle())) {
            letter = "";
        } else {
            letter = String.valueOf(reminder.getTitle().charAt(0));
        }
        remoteViews.setImageViewBitmap(R.id.notification_icon, ReminderUtils.createCircleLetterBitmap(context, ContextCompat.getColor(context, colorRes), letter));
    }

    /**
     * Opens the reminder tutorial screen, which is built by ScreenLauncher, carrying the
     * notification tag.
     */
    public static PendingIntent createHomeIntent(Context context, String tag) {
        Intent reminderTutorialIntent = ScreenLauncher.reminderTutorialIntent(context, new Intent());
        reminderTutorialIntent.putExtra("NOTIFICATION_TAG", tag);
        reminderTutorialIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        reminderTutorialIntent.putExtra("fromStatusBarNotification", true);
        // PendingIntent.FLAG_IMMUTABLE where supported
        int flags = DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_IMMUTABLE : 0;
        // The request code keeps the low 28 bits of the time, so each call gets its own
        // PendingIntent with its own tag.
        return PendingIntent.getActivity(context, (int) (System.currentTimeMillis() & 268435455), reminderTutorialIntent, flags);
    }

    /**
     * Targets the sound notification tutorial activity by class name, so a rename of that class
     * breaks this intent without a compile error.
     */
    public static PendingIntent createSoundTutorialIntent(Context context, String tag) {
        Intent intent = new Intent();
        Intent intent2 = new Intent(intent);
        intent2.setComponent(new ComponentName(context, "com.calberel.android.application.ui.impl.ReminderSoundNotificationTutorialActivity"));
        intent2.putExtra("NOTIFICATION_TAG", tag);
        // The request code keeps the low 28 bits of the time, so each
        // call gets its own PendingIntent with its own tag.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("fromStatusBarNotification", true);
        return PendingIntent.getActivity(context, (int) (System.currentTimeMillis() & 268435455), intent2, DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /**
     * Opens the time card detail with the time card itself as an extra, plus the landing
     * activity's class name under MESSAGE_CLASS_COMPONENT.
     */
    public static PendingIntent createReminderDetailIntent(Context context, String tag, TimeCard timeCard) {
        Intent intent = new Intent(context, ReminderTimeCardDetailActivity.class);
        intent.putExtra("fromNotification", true);
        intent.putExtra("NOTIFICATION_TAG", tag);
        intent.putExtra("time_card_key", timeCard);
        intent.putExtra("MESSAGE_CLASS_COMPONENT", "com.calberel.android.application.ui.impl.ReminderLandingActivity");
        intent.putExtra("fromStatusBarNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, (int) (System.currentTimeMillis() & 268435455), intent, DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_IMMUTABLE : 0);
    }

    /**
     * Sends the button action to the notification receiver with the task id, the tag as a long,
     * and the reminder list, which must be Serializable at run time because of the cast.
     */
    public static PendingIntent createStatusBroadcast(Context context, int taskId, List<Reminder> reminders, long tag) {
        Intent intent = new Intent("com.calberel.provider.reminder.PERFORM_STATUS");
        intent.setComponent(new ComponentName(context, "com.calberel.android.application.ui.receiver.QuasaTraNotificationReceiver"));
        intent.putExtra("task.id", taskId);
        intent.putExtra("NOTIFICATION_TAG", tag);
        intent.putExtra("NOTIFICATIONS", (Serializable) reminders);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT where supported
        int flags = DeviceUtils.isAndroid12OrLater() ? 201326592 : 0;
        // Request code is the current millis truncated to int plus the task id and may be
        // negative; take and snooze get different codes even within one millisecond.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis() + taskId, intent, flags);
    }

    /**
     * Unlike createStatusBroadcast, this sends the tag as a String, so a receiver reading
     * NOTIFICATION_TAG must handle both types.
     */
    public static void sendUpdateBroadcast(Context context, long tag) {
        Intent intent = new Intent("com.calberel.provider.reminder.ACTION_UPDATE");
        intent.setComponent(new ComponentName(context, "com.calberel.android.application.ui.receiver.QuasaTraNotificationReceiver"));
        intent.putExtra("NOTIFICATION_TAG", String.valueOf(tag));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
