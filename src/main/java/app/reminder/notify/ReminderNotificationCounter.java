package app.reminder.notify;

import com.adobe.marketing.mobile.edge.identity.CursorHelper;

import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ReminderUtils;

public class ReminderNotificationCounter {

    /**
     * True when today has notification rows with RNT_ON 1, 2 or 4 at the current slot. Snooze
     * actions match the exact hhmm minute; all others match the quarter-hour code. With
     * isPreviousMinute, RNT_ON 1 or 2 rows at the previous quarter also count.
     */
    public static boolean hasPendingNotification(SQLiteDatabase db, String action, boolean isPreviousMinute) {
        int minuteDefaultVal = ReminderScheduleHelper.defaultValue;

        int minute = minuteDefaultVal;
        double date = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());

        String query;
        if ("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE".equals(action)) {
            minute = DateUtils.toHhmm(DateUtils.getCurrentMinute());
        } else {
            minute = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
        }
        if (isPreviousMinute) {
            // Locale.US keeps a dot decimal separator in %f so SQL reads the date as a number.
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
}
