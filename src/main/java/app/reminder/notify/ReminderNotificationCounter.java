/*
 * Counts and seeds today's rows in RX_REMINDER_NOTIFICATION_TIME. hasPendingNotification builds a
 * COUNT query for today's midnight and the current time slot, and reports whether any active row
 * (RNT_ON 1, 2 or 4) matches. appStartupSequenceThreadedAction first has DailyReminderDao generate
 * today's daily reminders, then inserts the missing notification rows. The second method has the
 * (Object, SQLiteDatabase) shape that ReminderTaskRunner looks up by name.
 */
package app.reminder.notify;

import com.adobe.marketing.mobile.edge.identity.CursorHelper;

import java.util.Date;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.reminder.db.DailyReminderDao;

public class ReminderNotificationCounter {

    public static boolean hasPendingNotification(SQLiteDatabase db, String action, boolean isPreviousMinute) {
        int minuteDefaultVal = ReminderScheduleHelper.defaultValue;

        int minute = minuteDefaultVal;
        double date = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());

        String query;
        // The snooze action keys rows by toHhmm of the current minute; every other action, null
        // included, uses toHourQuarterCode.
        if ("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE".equals(action)) {
            minute = DateUtils.toHhmm(DateUtils.getCurrentMinute());
        } else {
            minute = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
        }
        // Locale.US keeps a dot as the decimal separator in the %f date, so the SQL stays valid in
        // any device locale. The previous-minute form also counts RNT_ON 1 or 2 rows at the
        // previous quarter-hour code, while RNT_ON 4 counts only at the current slot.
        if (isPreviousMinute) {
            query = String.format(Locale.US,
                    "SELECT COUNT(*) AS COUNTED FROM RX_REMINDER_NOTIFICATION_TIME WHERE (" +
                            "( RNT_ON = 1 OR RNT_ON = 2 OR RNT_ON = 4 ) AND RNT_DATE = %1$f  AND RNT_TIME = %2$d  ) " +
                            " OR ( (RNT_ON = 1 OR RNT_ON = 2) AND RNT_DATE = %1$f  AND RNT_TIME = %3$d  ) ",
                    date, minute, DateUtils.getPreviousQuarterHourCode(minute));
        } else {
            query = String.format(Locale.US,
                    "SELECT COUNT(*) AS COUNTED FROM RX_REMINDER_NOTIFICATION_TIME WHERE ( RNT_ON = 1 OR RNT_ON = 2 OR RNT_ON = 4 ) AND RNT_DATE = %f AND RNT_TIME = %d ", date, minute);
        }
        Boolean testPendingNotificationsQuery = false;
        int defaultFlag = ReminderUtils.DEFAULT_FLAG;
        int j = CursorHelper.queryInt(query, "COUNTED", db);
        return testPendingNotificationsQuery = j > 0;

    }

    /**
     * The notification generator's run (NotificationGeneratorHandler, through ReminderTaskRunner):
     * today's daily reminders are generated, and each dose of today that is still to come and has
     * no notification time yet gets one (RNT_ON 1, at its date and hhmm time), which
     * hasPendingNotification counts at the dose's slot.
     */
    public static void appStartupSequenceThreadedAction(Object data, SQLiteDatabase db) {
        Date today = DateUtils.getTodayMidnight();
        DailyReminderDao.generateDailyReminders(db, today);
        // This runs after generateDailyReminders so that today's RX_DAILY_REMINDER rows exist.
        // RNT_COMBINED_TIME reads DR_TIME as hhmm: with integer arithmetic, 830 adds 8*3600 +
        // 30*60 = 30600 seconds to DR_DATE. The NOT EXISTS check stops a second run from inserting
        // duplicates for the same reminder, date and time.
        db.execSQL("INSERT INTO RX_REMINDER_NOTIFICATION_TIME (R_ID, RNT_DATE, RNT_TIME, RNT_COMBINED_TIME, RNT_ON)"
                + " SELECT DR.R_ID, DR.DR_DATE, DR.DR_TIME, DR.DR_DATE + (DR.DR_TIME / 100) * 3600 + (DR.DR_TIME % 100) * 60, 1"
                + " FROM RX_DAILY_REMINDER DR WHERE DR.DR_DATE = ? AND DR.DR_STATE = 0 AND NOT EXISTS (SELECT RNT_ID"
                + " FROM RX_REMINDER_NOTIFICATION_TIME RNT WHERE RNT.R_ID = DR.R_ID AND RNT.RNT_DATE = DR.DR_DATE AND RNT.RNT_TIME = DR.DR_TIME)",
                new Object[]{DateUtils.toEpochSeconds(today)});
    }
}
