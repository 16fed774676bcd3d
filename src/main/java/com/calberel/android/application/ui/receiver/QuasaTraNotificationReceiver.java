/*
 * Turns reminder broadcasts into notifications, and turns taps on notification buttons into
 * reminder actions. A NOTIFY broadcast loads the listed reminders from the reminder provider and
 * groups them into time cards for one time slot. It posts those cards and may post one extra card
 * for the previous quarter-hour. ACTION_UPDATE only cancels notifications by tag, and any other
 * action is read as a take, snooze or skip tap that is submitted to the provider. The
 * "CalberelQuasaTraPrefs" preferences carry SECOND_REMINDER_ID and per-reminder keys from one
 * NOTIFY broadcast to the next, so each NOTIFY depends on what the one before it wrote.
 */
package com.calberel.android.application.ui.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;

import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderActionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

import app.date.DateUtils;
import app.quasatra.ReminderNotifications;
import app.reminder.ReminderUris;
import quasatra.QuasaTraPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuasaTraNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PRContract.Action action;
        List<ReminderDTO> arrayList;
        List<ReminderDTO> arrayList2;
        String string;
        // A null context, intent or extras bundle ends the broadcast with no effect.
        if (context != null && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String action2 = intent.getAction();
                if ("com.calberel.provider.reminder.NOTIFY".equals(action2)) {
                    ArrayList<String> stringArrayList = extras.getStringArrayList("REMINDER_IDS");
                    String string2 = extras.getString("NOTIFICATION_ACTION");
                    // Picks the slot code for buildTimeCards: a snooze uses the current minute
                    // converted by toHhmm, a second reminder uses the quarter-hour code before the
                    // current one, and anything else uses the current quarter-hour code.
                    int hourQuarterCode = "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE".equals(string2) ? DateUtils.toHhmm(DateUtils.getCurrentMinute()) : "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SECOND_REMINDER".equals(string2) ? DateUtils.getPreviousQuarterHourCode(DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute())) : DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
                    if (stringArrayList != null) {
                        boolean showingMedName;
                        // The preference defaults to true; when it is false, a NOTIFY posts
                        // nothing at all.
                        synchronized (QuasaTraPrefs.lock) {
                            showingMedName = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).getBoolean("SHOWING_MED_NAME_KEY", true);
                        }
                        if (showingMedName) {
                            String[] strArr = new String[stringArrayList.size()];
                            stringArrayList.toArray(strArr);
                            int[] values = ReminderNotifications.soundIds;
                            String join = TextUtils.join(",", strArr);
                            String str = "Query_Response";
                            ReminderDTOList fromJson = null;
                            Cursor query = null;
                            try {
                                // Builds one "?" per ID, so three IDs give "?,?,?", and the IDs
                                // themselves are passed as the selection arguments strArr.
                                String placeholders = TextUtils.join(",", Collections.nCopies(strArr.length, "?"));
                                // Matches only rows whose R_DELETED is 'N' and whose
                                // R_REMINDER_TYPE is not 8192.
                                query = context.getContentResolver().query(PRContract.baseUri, null, "R_ID IN (" + placeholders + ") AND " + "R_DELETED" + " = '" + "N" + "' AND " + "R_REMINDER_TYPE" + " != " + 8192, strArr, null);
                                if (query != null && query.moveToFirst()) {
                                    // Each row's Query_Response column is parsed, and each parse
                                    // replaces fromJson, so only the last row's list is used.
                                    do {
                                        fromJson = ReminderDTOList.fromJson(query.getString(query.getColumnIndex(str)));
                                    } while (query.moveToNext());
                                }
                            } catch (Exception e) {
                                boolean debug = NetworkHelper.debug;
                                LogAndTrack.logError(e, "a");
                            } finally {
                                // Runs on both the normal path and the exception path, so the
                                // cursor is closed either way.
                                if (query != null) {
                                    query.close();
                                }
                            }
                            if (fromJson != null && (arrayList = fromJson.getReminderList()) != null && !arrayList.isEmpty()) {
                                // The false flag here, against the true flag in the previous-slot
                                // pass below, is the only difference between the two calls.
                                ArrayList<TimeCard> buildTimeCards = TimeCardUtils.buildTimeCards(hourQuarterCode, fromJson.getReminderList(), false);
                                synchronized (QuasaTraPrefs.class) {
                                    // This read must come before SECOND_REMINDER_ID is cleared
                                    // below, so that split holds the IDs written by the previous
                                    // NOTIFY broadcast.
                                    string = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).getString("SECOND_REMINDER_ID", "");
                                }
                                // A missing or empty stored value gives null, which skips the
                                // previous-slot pass entirely.
                                String[] split = !TextUtils.isEmpty(string) ? string.split(",") : null;
                                if (!buildTimeCards.isEmpty()) {
                                    synchronized (QuasaTraPrefs.lock) {
                                        SharedPreferences.Editor edit = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
                                        // Cleared whenever there are cards to show; it is written
                                        // again only when a second reminder is being shown.
                                        edit.putString("SECOND_REMINDER_ID", null);
                                        edit.commit();
                                    }
                                    if (QuasaTraPrefs.isSecondReminderShown(context)) {
                                        // Only the first card's reminders are recorded.
                                        List<Reminder> reminders = buildTimeCards.get(0).getReminders();
                                        int i = ReminderUtils.DEFAULT_VALUE;
                                        StringBuilder sb = new StringBuilder();
                                        for (Reminder reminder : reminders) {
                                            // Each ID is followed by a comma, so IDs 4 and 7 give
                                            // "4,7,". On the next broadcast, split drops the
                                            // trailing empty string, which gives a length of 2.
                                            sb.append(reminder.getReminderID());
                                            sb.append(",");
                                        }
                                        String sb2 = sb.toString();
                                        synchronized (QuasaTraPrefs.class) {
                                            SharedPreferences.Editor edit2 = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
                                            edit2.putString("SECOND_REMINDER_ID", sb2);
                                            edit2.commit();
                                        }
                                    }
                                    Iterator<TimeCard> it = buildTimeCards.iterator();
                                    while (it.hasNext()) {
                                        // Every card for the current slot is posted with the false
                                        // flag.
                                        ReminderNotifications.showReminderNotification(context, false, it.next());
                                    }
                                }
                                if (split != null && split.length > 0) {
                                    arrayList2 = fromJson.getReminderList();
                                    // Rebuilds cards from the same reminder list for the
                                    // quarter-hour before hourQuarterCode.
                                    ArrayList<TimeCard> buildTimeCards2 = TimeCardUtils.buildTimeCards(DateUtils.getPreviousQuarterHourCode(hourQuarterCode), arrayList2, true);
                                    if (!buildTimeCards2.isEmpty()) {
                                        List<Reminder> reminders2 = buildTimeCards2.get(0).getReminders();
                                        for (int i2 = 0; i2 < reminders2.size(); i2++) {
                                            // Each reminder key becomes a preference key. Storing
                                            // it with an empty value makes contains() true on
                                            // later broadcasts, so each key counts as new only
                                            // once.
                                            String valueOf = String.valueOf(reminders2.get(i2).getKey());
                                            boolean isKnown;
                                            synchronized (QuasaTraPrefs.lock) {
                                                isKnown = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).contains(valueOf);
                                            }
                                            if (!isKnown) {
                                                synchronized (QuasaTraPrefs.class) {
                                                    SharedPreferences.Editor edit3 = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
                                                    edit3.putString(valueOf, "");
                                                    edit3.commit();
                                                }
                                                // The card is posted only when the last reminder's
                                                // key is new and the stored ID count equals the
                                                // card's reminder count. With "4,7," stored and a
                                                // two-reminder card, it posts at i2 = 1 if that key
                                                // was unseen.
                                                if (i2 == reminders2.size() - 1 && split.length == reminders2.size()) {
                                                    ReminderNotifications.showReminderNotification(context, true, buildTimeCards2.get(0));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if ("com.calberel.provider.reminder.ACTION_UPDATE".equals(action2)) {
                    // An update only removes the notifications under the tag given in the intent;
                    // no action is submitted.
                    cancelReminderNotifications(context, intent.getStringExtra("NOTIFICATION_TAG"));
                } else {
                    // A missing task.id gives -1, which skips everything below. A missing
                    // NOTIFICATION_TAG gives 2.
                    int i3 = extras.getInt("task.id", -1);
                    long j = extras.getLong("NOTIFICATION_TAG", 2);
                    List list = (List) extras.getSerializable("NOTIFICATIONS");
                    if (i3 != -1 && list != null && !list.isEmpty()) {
                        // The shown notifications are cancelled before the action is submitted.
                        cancelReminderNotifications(context, String.valueOf(j));
                        // 6000 maps to TAKE, 7000 to SNOOZE and 8000 to SKIP, and each is tracked
                        // with its own string. Any other ID leaves action null, which is still
                        // passed on to buildActionDTO.
                        if (i3 != 6000) {
                            if (i3 != 7000) {
                                if (i3 != 8000) {
                                    action = null;
                                } else {
                                    action = PRContract.Action.SKIP;
                                    ReminderTracking.trackAction(context, context.getResources().getString(R.string.omnitureSkipNotification));
                                }
                            } else {
                                action = PRContract.Action.SNOOZE;
                                ReminderTracking.trackAction(context, context.getResources().getString(R.string.omnitureSnoozeNotification));
                            }
                        } else {
                            action = PRContract.Action.TAKE;
                            ReminderTracking.trackAction(context, context.getResources().getString(R.string.omnitureTakeNotification));
                        }
                        ReminderActionDTO buildActionDTO = ReminderUtils.buildActionDTO(list, action);
                        if (i3 == 7000) {
                            // Only a snooze gets a snooze time, set to 30.
                            buildActionDTO.setSnoozeTime(30);
                        }
                        ReminderUtils.submitAction(context, buildActionDTO, action, -1);
                        // The returned rows are never read, and the cursor is closed as soon as it
                        // is non-null.
                        Cursor migrateCursor = context.getContentResolver().query(ReminderUris.migrateUri, null, null, null, null);
                        if (migrateCursor != null) {
                            migrateCursor.close();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty tag, and in that case sends no broadcast. Otherwise it
     * cancels notifications 2 and 3 under the tag, then checks the remaining active notifications.
     */
    public static void cancelReminderNotifications(Context context, String str) {
        boolean cancelSummary = false;
        if (!TextUtils.isEmpty(str)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(str, 2);
            notificationManager.cancel(str, 3);
            try {
                // Only notifications posted by this app's package change cancelSummary, and the
                // last one checked sets its final value.
                for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
                    if (context.getPackageName().equalsIgnoreCase(statusBarNotification.getPackageName())) {
                        cancelSummary = !(statusBarNotification.getId() == 2 && statusBarNotification.getId() == 3);
                    }
                }
                if (cancelSummary) {
                    // Notification 99 is cancelled without a tag.
                    notificationManager.cancel(99);
                }
            } catch (Exception e) {
                boolean debug = NetworkHelper.debug;
                LogAndTrack.logError(e, "QuasaTraNotificationReceiver");
            }
            int[] values = ReminderNotifications.soundIds;
            Intent intent = new Intent("com.calberel.provider.reminder.DISMISSED");
            // Restricting the intent to this package keeps the broadcast inside the app, even
            // though it goes through LocalBroadcastManager.
            intent.setPackage(context.getPackageName());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
