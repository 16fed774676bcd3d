/*
 * Runs as a WorkManager job that reads a task code from the static intent held by IntentFactory
 * and branches on it in processTask. Some codes show pending reminder notifications and mark them
 * generated, and some re-arm the recurring alarms. The codes sent from the notification's buttons
 * either mark the matching daily reminders taken or move them 30 minutes later. doWork first makes
 * sure PRRecurrenceManager.instance exists, because scheduleAlarms and the snooze paths fetch it
 * through getInstance. One SQLiteDatabase handle is opened per run, passed to every step and
 * closed at the end.
 */
package com.calberel.provider.reminder.worker;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.provider.reminder.R;
import com.calberel.provider.reminder.external.model.ReminderNotificationTimeDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;
import com.calberel.provider.reminder.internal.model.QuasaTraDTO;
import com.calberel.provider.reminder.utils.managers.PRRecurrenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.database2.AppContextHolder;
import app.reminder.ReminderUris;
import app.reminder.db.DailyReminderDao;
import database.ServiceLocator;
import navigation.router.IntentFactory;
import quasatra.QuasaTraPrefs;
import app.reminder.notify.ReminderNotificationCounter;
import app.reminder.notify.ReminderScheduleHelper;
import app.date.DateUtils;
import app.date.ProviderConfig;
import app.date.ReminderUtils;

public class ReminderWorker extends Worker {
    /**
     * Process-wide flag: once it is true, the failure path in doWork no longer sends the fallback
     * broadcast.
     */
    public static boolean broadcastSent;
    public static boolean notificationsShown;
    /**
     * doWork sets this from the intent's task.id extra before calling processTask, and processTask
     * picks its branch from this field, not from its intent argument.
     */
    public int taskId = 0;

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void sendBroadcastIntent(Application application) {
        // Sends only when the app's data directory is writable; otherwise it returns silently and
        // broadcastSent stays unchanged.
        File checkWritable = new File("/data/data/" + application.getPackageName());
        if (checkWritable.canWrite()) {
            try {
                Intent broadcast = IntentFactory.create(application);
                // Carries task.id 1000, the code that processTask handles by querying the migrate
                // URI and calling scheduleAlarms.
                broadcast.putExtra("task.id", 1000);
                broadcast.setPackage(application.getPackageName());
                Context mContext = application.getApplicationContext();
                mContext.sendBroadcast(broadcast);
                broadcastSent = true;
            } catch (UnsatisfiedLinkError fallbackError) {
                // Retry with the application held by AppContextHolder
                if (application != AppContextHolder.application) {
                    // The recursion goes at most one level: the nested call passes
                    // AppContextHolder.application, which then equals its own argument, so a
                    // second UnsatisfiedLinkError stops there.
                    sendBroadcastIntent(AppContextHolder.application);
                }
            } catch (Exception e) {
                LogAndTrack.logError(e, "ReminderWorker");
            }
        }
    }

    @NonNull
    @Override
    public final Result doWork() {
        final Application application = AppContextHolder.application;
        // Locked on the class so that two workers running at once create only one manager; without
        // an instance, getInstance throws and no alarm gets scheduled.
        synchronized (PRRecurrenceManager.class) {
            if (PRRecurrenceManager.instance == null) {
                PRRecurrenceManager.instance = new PRRecurrenceManager(application);
            }
        }

        ServiceLocator.getInstance(getApplicationContext()).prepare();
        // Index 0 selects which database ServiceLocator hands back; the same handle goes to every
        // query below and is closed in the finally block.
        final SQLiteDatabase db = ServiceLocator.getInstance(getApplicationContext()).getDatabase(0);
        try {
            // The intent comes from a static field on IntentFactory, not from the worker's input
            // data; when it is null the run does nothing but still reports success.
            final Intent intent = IntentFactory.intent;
            if (intent != null) {
                try {
                    final Bundle bundle = intent.getExtras();
                    // Processing runs only when the extras carry task.id; an intent without it
                    // leaves taskId at its previous value.
                    if (bundle != null && bundle.containsKey("task.id")) {
                        taskId = intent.getIntExtra("task.id", -1);
                        processTask(db, intent);
                    }
                } catch (Exception e) {
                    // On any failure the fallback broadcast goes out once per process, then
                    // processTask is retried a single time. A second failure goes to LogAndTrack.logError.
                    if (!broadcastSent) {
                        sendBroadcastIntent(AppContextHolder.application);
                    }
                    try {
                        // The retry runs with whatever taskId the first attempt had already set.
                        processTask(db, intent);
                    } catch (Exception e1) {
                        LogAndTrack.logError(e1, "ReminderWorker");
                    }
                }
            }
        } finally {
            db.close();
        }

        // Success is returned even when both attempts failed, so WorkManager does not run the job
        // again.
        return Result.success();
    }

    /**
     * Builds the intent behind a notification button. The task code is both the task.id extra and
     * the request code, so each code keeps its own PendingIntent, and FLAG_UPDATE_CURRENT
     * refreshes that intent's extras on each call. TRIGGERED_DATE holds the build time in
     * milliseconds, which processTask later truncates to the minute to choose which reminders the
     * button applies to.
     */
    public static PendingIntent createServicePendingIntent(final int task, final Context context, final ArrayList<QuasaTraDTO> notifications) {
        final Intent i = IntentFactory.create(context);
        i.putExtra("task.id", task);
        i.putExtra("NOTIFICATIONS", notifications);
        i.putExtra("TRIGGERED_TIME", DateUtils.toHhmm(new Date()));
        i.putExtra("TRIGGERED_DATE", System.currentTimeMillis());
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there.
        if (DeviceUtils.isAndroid12OrLater())
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getService(context, task, i, flag);
    }

    public final void processTask(SQLiteDatabase db, Intent intent) {
        // Each task code selects one branch; a code that matches none of them returns without
        // touching the database.
        if (taskId == 3000) {
            final double midnightEpochSeconds = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
            final int timeHhmm = DateUtils.toHhmm(DateUtils.getCurrentMinute());

            // Locale.US makes %f print a dot as the decimal separator; under a locale that uses a
            // comma the SQL would not parse. The query counts today's rows earlier than the
            // current minute that have RNT_ON 1 or 2 and a generated flag other than Y.
            final String sameDayNotificationsQuery = String.format(Locale.US,
                    "SELECT COUNT(*) AS COUNTED FROM RX_REMINDER_NOTIFICATION_TIME WHERE (R_IS_GENERATED_NOTIFICATION<>'Y' OR R_IS_GENERATED_NOTIFICATION IS NULL) AND ( RNT_ON = 1 OR RNT_ON = 2) AND RNT_DATE = %f AND RNT_TIME < %d ",
                    midnightEpochSeconds,
                    timeHhmm);
            if (com.adobe.marketing.mobile.edge.identity.ReminderDbUtils.queryInt(sameDayNotificationsQuery, "COUNTED", db) > 0) {
                ArrayList<QuasaTraDTO> notifications = ReminderScheduleHelper.loadTodaysReminders(db, null, false);
                showNotification(db, notifications, null);
            }

            // This branch re-arms the alarms on every run, whether or not a notification was
            // shown.
            scheduleAlarms();

            // Picks rows with RNT_ON 2 at or after the current minute; task 7000 writes RNT_ON 2
            // when it moves a reminder, so these are the snoozed slots still ahead.
            final String hourQuarterSnoozeOnlyQuery = String.format(Locale.US,
                    "SELECT DISTINCT RNT_ID,RNT_ON,RNT_DATE ,RNT_TIME,RNT_COMBINED_TIME FROM RX_REMINDER_NOTIFICATION_TIME WHERE RNT_ON = 2 AND RNT_TIME >= %d ",
                    DateUtils.toHhmm(new Date())
            );

            // Rows are copied into DTOs before the cursor closes, so the alarms below are set
            // after the query has finished.
            final ArrayList<ReminderNotificationTimeDTO> snoozedValues = new ArrayList<>();
            SQLiteCursor cursor = null;
            try {
                cursor = (SQLiteCursor) db.rawQuery(hourQuarterSnoozeOnlyQuery, null, null);
                while (cursor.moveToNext()) {
                    final ReminderNotificationTimeDTO reminderNotificationTimeDTO = ReminderScheduleHelper.fromCursor(cursor);
                    snoozedValues.add(reminderNotificationTimeDTO);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            for (ReminderNotificationTimeDTO reminderTime : snoozedValues) {
                ReminderUtils.logInfoList("ReminderWorker", new String[]{reminderTime.getCombinedTime()  + "" }, "Snooze Time");

                // Quarter-hour times are skipped; only the other snooze times get a one-shot
                // alarm.
                if (!DateUtils.isQuarterHour(reminderTime.getCombinedTime())) {
                    try {
                        PRRecurrenceManager.getInstance().scheduleSnoozeAlarm(reminderTime.getCombinedTime());
                    } catch (PRRecurrenceManager.InitializationException e) {
                        ReminderUtils.logError(e, "ReminderWorker");
                    }
                }
            }

        } else if (taskId == 1000) {
            Uri uri = ReminderUris.migrateUri;
            // The cursor is closed unread, so the call is made only for what the provider does
            // when queried; a null cursor is tolerated.
            Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.close();
            }
            scheduleAlarms();
        } else if (taskId == 2000) {
            //load second reminders flag
            final boolean showSecondSlotReminder = QuasaTraPrefs.isSecondReminderShown(getApplicationContext());
            if (ReminderNotificationCounter.hasPendingNotification(db, null, showSecondSlotReminder)) {
                ArrayList<QuasaTraDTO> notifications = ReminderScheduleHelper.loadTodaysReminders(db, null, showSecondSlotReminder);
                showNotification(db, notifications, null);
            }
            // Runs even when nothing was pending, so every task 2000 updates the generated flags.
            ReminderScheduleHelper.markNotificationGenerated(db, null);
        } else if (taskId == 5000) {
            // Same as task 2000 but scoped to the snooze action, which also tags the receiver
            // broadcast and selects the exact-minute cutoff in showNotification.
            if (ReminderNotificationCounter.hasPendingNotification(db, "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE",
                    QuasaTraPrefs.isSecondReminderShown(getApplicationContext()))) {
                ArrayList<QuasaTraDTO> notifications = ReminderScheduleHelper.loadTodaysReminders(db, "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE",false);
                showNotification(db, notifications, "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE");
            }
            ReminderScheduleHelper.markNotificationGenerated(db, "com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE");
        } else if (taskId == 7000 || taskId == 6000 || taskId == 8000) {
            ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(2);
            // A missing extra yields -1, one millisecond before the epoch, which matches no
            // reminder and leads to the early return below.
            final Date currentDate = new Date(intent.getLongExtra("TRIGGERED_DATE", -1));

            // NOTIFICATIONS is the list that createServicePendingIntent attached when the
            // notification was built.
            final ArrayList<QuasaTraDTO> notifications = (ArrayList<QuasaTraDTO>) intent.getSerializableExtra("NOTIFICATIONS");

            // Collect the daily reminder ids and reminder ids due at the triggered minute
            final StringBuilder drIdBuilder = new StringBuilder();
            final StringBuilder rIdBuilder = new StringBuilder();
            // Both sides are truncated to the minute before they are compared. Example: a trigger
            // at 10:15:42.300 with reminders at 10:15:05 (id 4, reminder 12) and 10:15:50 (id 9,
            // reminder 12) gives 10:15:00 for all three, so the builders end as "4,9" and "12,12".
            final Calendar triggeredCalendar = new GregorianCalendar();
            triggeredCalendar.setTime(currentDate);
            triggeredCalendar.set(Calendar.SECOND, 0);
            triggeredCalendar.set(Calendar.MILLISECOND, 0);
            final Date triggeredMinute = triggeredCalendar.getTime();
            for (QuasaTraDTO dto : notifications) {
                final Calendar reminderCalendar = new GregorianCalendar();
                // getDateTime must hold epoch milliseconds as a decimal string; anything else
                // throws NumberFormatException, which reaches the catch in doWork.
                reminderCalendar.setTimeInMillis(Long.parseLong(dto.getDateTime()));
                reminderCalendar.set(Calendar.SECOND, 0);
                reminderCalendar.set(Calendar.MILLISECOND, 0);
                if (triggeredMinute.equals(reminderCalendar.getTime())) {
                    // The first match is written without a leading comma and later ones with one,
                    // which gives a list that fits inside SQL IN (...).
                    if (TextUtils.isEmpty(drIdBuilder.toString())) {
                        drIdBuilder.append("" + dto.getId());
                        rIdBuilder.append("" + dto.getReminderId());
                        continue;
                    }
                    drIdBuilder.append("," + dto.getId());
                    rIdBuilder.append("," + dto.getReminderId());
                }
            }
            // Index 0 holds daily reminder ids and index 1 reminder ids, both in the same order.
            final String[] dailyIds = {drIdBuilder.toString(), rIdBuilder.toString()};

            // Task 8000 goes no further than this point, since only 6000 and 7000 have branches
            // below.
            if (TextUtils.isEmpty(dailyIds[0])) {
                // No matching reminder, nothing to do
                return;
            }

            if (taskId == 6000) {
                final Application application = AppContextHolder.application;
                final String drIds = dailyIds[0];
                // DR_TAKEN records the moment the button was handled, not the triggered time
                // carried in the intent.
                final double triggeredDate = DateUtils.toEpochSeconds(new Date());

                final String updateQuery = String.format(
                        Locale.US,
                        "UPDATE RX_DAILY_REMINDER SET DR_STATE = 1,  DR_TAKEN = %f WHERE DR_ID IN (%s)",
                        triggeredDate,
                        drIds
                );
                db.execSQL(updateQuery);
                ReminderUtils.sendQuasaTraBroadcast(3, application);
            } else if (taskId == 7000) {
                Application application = AppContextHolder.application;
                String drIdsForSnooze = dailyIds[0];

                // Only the first returned row is used; its date and offset time identify the
                // notification slot that the later update moves.
                final TodaysReminderDTO todaysReminderDTO = (TodaysReminderDTO) DailyReminderDao.queryReminders(db,
                        String.format(Locale.US,
                                "\tSELECT \t\t  R.R_NAME \t\t, R.R_ID \t\t, R.R_REMINDER_TYPE \t\t, DR.DR_TIME AS RT_TIME\t\t, DR.DR_STATE \t\t, DR.DR_DATE \t\t, DR.DR_ID \t\t, R.R_NOTE \t\t, COALESCE(DR.DR_TAKEN, 0) AS DR_TAKEN \t\t, 'Y' AS R_HAS_FINISHED_GENERATING_NOTIFICATIONS \t\t, COALESCE(DR.DR_HAS_BEEN_TOGGLED_AS_TAKEN, 0) AS DR_HAS_BEEN_TOGGLED_AS_TAKEN \t\t, COALESCE(DR.DR_HAS_REMINDER_BEEN_MOVED, 0) AS DR_HAS_REMINDER_BEEN_MOVED \t\t, 1 AS DR_EXISTS \t\t, DR.DR_IS_MANUALLY_ADDED \tFROM \t\tRX_REMINDER R \t\tINNER JOIN RX_DAILY_REMINDER DR ON DR.R_ID = R.R_ID \tWHERE \t\tDR.DR_ID IN (%s) ",
                                drIdsForSnooze)).get(0);

                final String drIds = dailyIds[0];
                final String rIds = dailyIds[1];
                final Date triggeredTime = todaysReminderDTO.getDate();
                final int triggeredTimeHhmm = todaysReminderDTO.getOffsetTime();

                final Date snoozeTime = new Date();

                // The snooze target is 30 minutes from now, not from the reminder's scheduled
                // time.
                final Date snoozeDateTime = DateUtils.getTimeAfterMinutes(30);

                //Set the new alarm for snooze time
                if (!DateUtils.isQuarterHour(snoozeDateTime) && !ReminderScheduleHelper.hasNotificationTime(db, snoozeDateTime)) {
                    // A one-shot alarm is set only when the target is off the quarter hour and no
                    // notification time exists at that moment yet.
                    try {
                        PRRecurrenceManager.getInstance().scheduleSnoozeAlarm(snoozeDateTime);
                    } catch (PRRecurrenceManager.InitializationException e) {
                        ReminderUtils.logError(e, "a");
                    }
                }

                // The target is split into midnight epoch seconds and a time code, the same pair
                // of columns that both the daily reminder and the notification-time tables use.
                final double snoozeEpochSeconds = DateUtils.getMidnightEpochSeconds(snoozeDateTime);
                final int snoozeHhmm = DateUtils.toHhmm(snoozeDateTime);
                // Every matched daily reminder gets DR_STATE 3 and the new date and time.
                db.execSQL(String.format(Locale.US, "UPDATE RX_DAILY_REMINDER SET DR_DATE = %f,DR_TIME = %d,DR_STATE = 3 WHERE DR_ID IN(%s)", snoozeEpochSeconds, snoozeHhmm, drIds));


                // The order must follow the placeholders: new date, new time, new combined time,
                // reminder ids, and then the old time and date that select the rows to move.
                final Object[] args = new Object[]{snoozeEpochSeconds, snoozeHhmm, DateUtils.toEpochSeconds(snoozeDateTime), rIds, triggeredTimeHhmm, DateUtils.toEpochSeconds(triggeredTime)};
                // Setting RNT_ON to 2 and resetting the generated flag lets the moved rows show up
                // in the snooze query of task 3000 and count as not yet generated.
                final String updateQuery = String.format(Locale.US, "UPDATE RX_REMINDER_NOTIFICATION_TIME SET RNT_DATE=%f,RNT_TIME=%d,RNT_COMBINED_TIME = %f,R_IS_GENERATED_NOTIFICATION=' ',RNT_ON = 2 WHERE R_ID IN (%s) AND RNT_TIME = %d AND RNT_DATE = %f ", args);


                db.execSQL(updateQuery);
                ReminderUtils.sendQuasaTraBroadcast(3, application);

            }
        }
    }

    public final void showNotification(SQLiteDatabase db, ArrayList<QuasaTraDTO> notifications, String action) {
        // Set on every call, even when the list is empty or null.
        notificationsShown = true;
        // The receiver broadcast goes out only for a non-empty list; the code-33 broadcast, the
        // marking and the drawer notification happen regardless.
        if (notifications != null && !notifications.isEmpty()) {
            //Pack everything into bundled objects in intent
            ArrayList<String> rIds = new ArrayList<>(notifications.size());
            for (QuasaTraDTO dto : notifications) {
                rIds.add(dto.getReminderId() + "");
            }
            final Intent notificationIntent = new Intent("com.calberel.provider.reminder.NOTIFY");
            notificationIntent.setComponent(new ComponentName(getApplicationContext(), "com.calberel.android.application.ui.receiver.QuasaTraNotificationReceiver"));
            notificationIntent.putExtra("REMINDER_IDS", rIds);
            notificationIntent.putExtra("NOTIFICATION_ACTION", action);
            notificationIntent.setPackage(getApplicationContext().getPackageName());
            getApplicationContext().sendBroadcast(notificationIntent);
        }
        ReminderUtils.sendQuasaTraBroadcast(33, getApplicationContext());

        //Mark earlier notification times as generated
        final double currentDateCode = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
        // Snooze runs mark rows up to the exact current minute; other runs use the quarter-hour
        // code of the current minute as the cutoff.
        final int hourQuarterCode;
        if (action != null && action.equals("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE")) {
            hourQuarterCode = DateUtils.toHhmm(DateUtils.getCurrentMinute());
        } else {
            hourQuarterCode = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
        }
        final Object[] args = new Object[]{currentDateCode, currentDateCode, hourQuarterCode};
        // Marks every row from earlier days, plus today's rows up to the cutoff, as generated, so
        // that later runs do not show them again.
        final String query = String.format(Locale.US, "UPDATE RX_REMINDER_NOTIFICATION_TIME SET R_IS_GENERATED_NOTIFICATION = 'Y' WHERE (RNT_DATE < %f) OR  (RNT_DATE = %f AND RNT_TIME <= %d) ", args);
        db.execSQL(query);

        // Retries a failed property load so that localNotificationEnabled reflects the config.
        if (ProviderConfig.configError) {
            ProviderConfig.loadProperties();
        }

        if (ProviderConfig.localNotificationEnabled) {
            // Show a notification to the user in the drawer
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            final String tickerText = getApplicationContext().getString(R.string.quasatra);
            final String contentTitle = getApplicationContext().getString(R.string.quasatra);
            final String contentText = getApplicationContext().getString(R.string.notification);

            // The channel id comes from DeviceUtils before building, since NotificationCompat on
            // Android 8 and later posts only to a channel.
            String CHANNEL_ID = DeviceUtils.createVitaminReminderChannel(notificationManager);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setTicker(tickerText)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(null)
                    .setContentTitle(contentTitle)
                    .setAutoCancel(true)
                    .setContentText(contentText)
                    .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification
                            .DEFAULT_VIBRATE)
                    .setVibrate(new long[]{0, 100, 200, 300})
                    .setSmallIcon(R.drawable.notify_status_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.notify_drawer_icon));
            // Snooze sends task 7000 and Take sends task 6000, both with the same reminder list,
            // which processTask then narrows to the triggered minute.
            builder
                    .addAction(0, getApplicationContext().getString(R.string.snooze),
                            createServicePendingIntent(7000, getApplicationContext(), notifications))
                    .addAction(0, getApplicationContext().getString(R.string.take),
                            createServicePendingIntent(6000, getApplicationContext(), notifications));


            // The fixed id 2 replaces any notification still shown from an earlier run.
            notificationManager.notify(2, builder.build());
        }
    }

    /**
     * Arms two repeating broadcasts: the delivery alarm from the next quarter hour with
     * alarmInterval, and the generator alarm from five minutes ahead with
     * perDayGenerationInterval. Each uses a fixed request code with FLAG_UPDATE_CURRENT, so
     * another call yields equal PendingIntents and replaces the existing alarms instead of adding
     * more.
     */
    public final void scheduleAlarms() {
        //Setup the delivery service
        Intent snoozeIntent = new Intent("com.calberel.provider.reminder.NOTIFICATION_HANDLER");
        snoozeIntent.setComponent(new ComponentName(getApplicationContext(), "com.calberel.provider.reminder.notifications.NotificationHandler"));
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (DeviceUtils.isAndroid12OrLater()) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT; // Adding FLAG_IMMUTABLE
        }
        // Request code 10 is also used by PRRecurrenceManager.scheduleSnoozeAlarm, but the
        // different action keeps the two PendingIntents apart.
        PendingIntent deliveryService = PendingIntent.getBroadcast(getApplicationContext(), 10, snoozeIntent, flag);

        Date startDate = DateUtils.getNextQuarterHour();

        // A missing manager is logged, not thrown, so scheduleAlarms returns normally with this
        // alarm unset.
        try {
            PRRecurrenceManager manager = PRRecurrenceManager.getInstance();
            // The interval comes from ProviderConfig statics, so a failed earlier load is retried
            // before the value is read.
            if (ProviderConfig.configError) {
                ProviderConfig.loadProperties();
            }
            manager.setupRepeatingAlarm(startDate, ProviderConfig.alarmInterval, deliveryService);
        } catch (PRRecurrenceManager.InitializationException e) {
            ReminderUtils.logError(e, "ReminderWorker");
        }

        Intent perDayIntent = new Intent("com.calberel.provider.reminder.NOTIFICATION_GENERATOR_HANDLER");
        perDayIntent.setComponent(new ComponentName(getApplicationContext(), "com.calberel.provider.reminder.notifications.NotificationGeneratorHandler"));
        int flagPerDayIntent = PendingIntent.FLAG_UPDATE_CURRENT;
        if (DeviceUtils.isAndroid12OrLater()) {
            flagPerDayIntent = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT; // Adding FLAG_IMMUTABLE
        }
        PendingIntent perDayRecurringReminderService = PendingIntent.getBroadcast(getApplicationContext(), 20, perDayIntent, flagPerDayIntent);

        // 5 * 60 seconds puts the first generator run five minutes after now.
        Date startPerDayDate = DateUtils.addSeconds(5 * 60, new Date());

        try {
            PRRecurrenceManager manager = PRRecurrenceManager.getInstance();
            if (ProviderConfig.configError) {
                ProviderConfig.loadProperties();
            }
            manager.setupRepeatingAlarm(startPerDayDate, ProviderConfig.perDayGenerationInterval, perDayRecurringReminderService);
        } catch (PRRecurrenceManager.InitializationException e) {
            ReminderUtils.logError(e, "ReminderWorker");
        }

    }

}
