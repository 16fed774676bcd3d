/*
 * Scheduling helpers for reminders, most of them reading or writing RX_REMINDER_NOTIFICATION_TIME
 * and RX_DAILY_REMINDER through SQL built with String.format under Locale.US. The date rules
 * (remaining days, day of week, daily and weekly intervals) work only on a ReminderDTO and a Date.
 * The database methods key rows by today's midnight in epoch seconds plus a time slot. That slot
 * is toHhmm of the current minute for the snooze action and toHourQuarterCode otherwise, computed
 * the same way in loadTodaysReminders and markNotificationGenerated.
 */
package app.reminder.notify;

import android.text.TextUtils;

import com.adobe.marketing.mobile.edge.identity.CursorHelper;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderNotificationTimeDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;
import com.calberel.provider.reminder.internal.model.QuasaTraDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.reminder.db.DailyReminderDao;

public final class ReminderScheduleHelper {
    /**
     * ReminderNotificationCounter reads this as its slot value before the current minute replaces
     * it.
     */
    public static final int defaultValue = 0;

    public static int getRemainingDays(ReminderDTO reminderDBModel, Date date) {
        // The count changes only when the end date falls within 90 days of date. It is then
        // measured from the current time, not from date, truncated toward zero, and 1 is added. An
        // end date 10.5 days from now gives 1 + 10 = 11, and one 2.5 days in the past gives 1 +
        // (-2) = -1. No end date, or a later one, gives 90.
        Date date1 = DateUtils.addDaysKeepingDst(90, date);
        if (reminderDBModel.getEndDate() != null &&
                (DateUtils.toEpochSeconds(reminderDBModel.getEndDate()) - DateUtils.toEpochSeconds(date1)) <= 0d) {
            return 1 + (int) ((DateUtils.toEpochSeconds(reminderDBModel.getEndDate()) - DateUtils.getNowEpochSeconds()) / 86400.0);
        } else {
            return 90;
        }
    }

    public static ArrayList<ReminderNotificationTimeDTO> createNotificationTimes(ReminderDTO reminderDBModel, Date nextNotificationDate) {
        int numTimes = reminderDBModel.getTimes().size();
        ArrayList<ReminderNotificationTimeDTO> ntList = new ArrayList<ReminderNotificationTimeDTO>();
        // Each stored time becomes one inactive entry carrying the reminder key, toHhmmUtc of that
        // time and the same nextNotificationDate. A reminder with no times yields an empty list.
        for (int j = 0; j < numTimes; j++) {
            int time = DateUtils.toHhmmUtc(reminderDBModel.getTimes().get(j));
            ReminderNotificationTimeDTO notificationTime = new ReminderNotificationTimeDTO();
            notificationTime.setReminderId(reminderDBModel.getKey());
            notificationTime.setReminderActive(false);
            notificationTime.setNotificationTime(time);
            notificationTime.setNotificationDate(nextNotificationDate);
            ntList.add(notificationTime);
        }

        return ntList;
    }

    public static ArrayList<QuasaTraDTO> loadTodaysReminders(SQLiteDatabase db, String action, boolean isPreviousMinute) {
        int defaultValInteger = ReminderUtils.DEFAULT_FLAG;
        ArrayList<QuasaTraDTO> reminderList = null;

        int minute = defaultValInteger;
        // TextUtils.isEmpty treats null like an empty action, so both fall back to
        // toHourQuarterCode; only the snooze action uses the exact toHhmm minute.
        if (!TextUtils.isEmpty(action)) {
            if ("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE".equals(action)) {
                minute = DateUtils.toHhmm(DateUtils.getCurrentMinute());
            } else {
                minute = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
            }
        } else {
            minute = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
        }
        Date date = DateUtils.getTodayMidnight();
        // Today's daily reminders are generated first so the query below can see today's
        // RX_DAILY_REMINDER rows.
        DailyReminderDao.generateDailyReminders(db, date);

        String query;
        double midnight = DateUtils.toEpochSeconds(date);

        int prevQuarter = DateUtils.getPreviousQuarterHourCode(minute);

        // In SQL, AND binds tighter than OR, so this WHERE has three alternatives. The first is
        // rows due or snoozed at the current slot in state 0, 3 or null. The second is today's
        // rows at the previous quarter-hour code, either plain in state 0 or snoozed in state 3.
        // The third is state 0 rows dated 86400 seconds before today with DR_TIME 2345.
        if (isPreviousMinute) {
            query = String.format(Locale.US,
                    "   SELECT          R.R_NAME        " +
                            ", R.R_ID        " +
                            ", R.R_REMINDER_TYPE        " +
                            ", DR.DR_TIME AS RT_TIME       " +
                            ", DR.DR_STATE        " +
                            ", DR.DR_DATE        " +
                            ", DR.DR_SNOOZE_DATE        " +
                            ", DR.DR_SNOOZE_TIME        " +
                            ", DR.DR_ID        " +
                            ", NULL AS R_NOTE        " +
                            ", R.R_CREATED        " +
                            ", COALESCE(DR.DR_TAKEN, 0) AS DR_TAKEN        " +
                            ", COALESCE(DR.DR_IS_MANUALLY_ADDED, 0) AS DR_IS_MANUALLY_ADDED        " +
                            ", 'Y' AS R_HAS_FINISHED_GENERATING_NOTIFICATIONS        " +
                            ", COALESCE(DR.DR_HAS_BEEN_TOGGLED_AS_TAKEN, 0) AS DR_HAS_BEEN_TOGGLED_AS_TAKEN        " +
                            ", COALESCE(DR.DR_HAS_REMINDER_BEEN_MOVED, 0) AS DR_HAS_REMINDER_BEEN_MOVED        " +
                            ", 1 AS DR_EXISTS    " +
                            "FROM        RX_REMINDER R        " +
                            "INNER JOIN RX_DAILY_REMINDER DR ON DR.R_ID = R.R_ID    " +
                            "WHERE        " +
                            "((DR.DR_DATE = %1$f AND DR_SNOOZE_DATE IS NULL) OR DR_SNOOZE_DATE = %1$f) AND ((DR.DR_TIME = %2$d AND DR_SNOOZE_TIME IS NULL) OR DR_SNOOZE_TIME = %2$d)" +
                            "        AND (DR.DR_STATE = 0 OR DR.DR_STATE = 3 OR DR.DR_STATE IS NULL )" +
                            "         OR ( DR.DR_DATE = %1$f AND ((DR.DR_TIME = %3$d  AND DR.DR_STATE = 0) OR (DR_SNOOZE_TIME = %3$d  AND DR.DR_STATE = 3)))" +
                            "          OR ( DR.DR_DATE = (%1$f - 86400) AND DR.DR_TIME = 2345  AND (0 - DR.DR_TIME = - DR.DR_TIME)  AND DR.DR_STATE = 0)" +
                            "    ORDER BY        DR_TIME ASC",
                    midnight, minute, prevQuarter);
        } else {
            // Without the previous-minute flag only the first alternative applies: rows whose date
            // and time, or snooze date and time, match today and the current slot.
            query = String.format(Locale.US,
                    "   SELECT          R.R_NAME        " +
                            ", R.R_ID        " +
                            ", R.R_REMINDER_TYPE        " +
                            ", DR.DR_TIME AS RT_TIME       " +
                            ", DR.DR_STATE        " +
                            ", DR.DR_DATE        " +
                            ", DR.DR_SNOOZE_DATE        " +
                            ", DR.DR_SNOOZE_TIME        " +
                            ", DR.DR_ID        " +
                            ", NULL AS R_NOTE        " +
                            ", R.R_CREATED        " +
                            ", COALESCE(DR.DR_TAKEN, 0) AS DR_TAKEN        " +
                            ", COALESCE(DR.DR_IS_MANUALLY_ADDED, 0) AS DR_IS_MANUALLY_ADDED        " +
                            ", 'Y' AS R_HAS_FINISHED_GENERATING_NOTIFICATIONS        " +
                            ", COALESCE(DR.DR_HAS_BEEN_TOGGLED_AS_TAKEN, 0) AS DR_HAS_BEEN_TOGGLED_AS_TAKEN        " +
                            ", COALESCE(DR.DR_HAS_REMINDER_BEEN_MOVED, 0) AS DR_HAS_REMINDER_BEEN_MOVED        " +
                            ", 1 AS DR_EXISTS    " +
                            "FROM        RX_REMINDER R        " +
                            "INNER JOIN RX_DAILY_REMINDER DR ON DR.R_ID = R.R_ID    " +
                            "WHERE        " +
                            "((DR.DR_DATE = %1$f AND DR_SNOOZE_DATE IS NULL) OR DR_SNOOZE_DATE = %1$f) AND ((DR.DR_TIME = %2$d AND DR_SNOOZE_TIME IS NULL) OR DR_SNOOZE_TIME = %2$d)" +
                            "        AND (DR.DR_STATE = 0 OR DR.DR_STATE = 3 OR DR.DR_STATE IS NULL )" +
                            "   ORDER BY        DR_TIME ASC",
                    midnight, minute);
        }
        ArrayList<TodaysReminderDTO> tempList = null;

        tempList = DailyReminderDao.queryReminders(db, query);
        // When no rows match, reminderList stays null rather than becoming an empty list.
        if (!tempList.isEmpty()) {
            int n = tempList.size();
            // The value starts at -1 so the first row always computes a timestamp. Later
            // consecutive rows with the same offset reuse newTs.
            int temPreviousOffset = -1;

            reminderList = new ArrayList<QuasaTraDTO>();
            long newTs = 0l;
            for (int i = 0; i < n; i++) {
                QuasaTraDTO d = new QuasaTraDTO();
                d.setId(tempList.get(i).getKey());
                d.setReminderId(tempList.get(i).getReminderId());
                int offset = tempList.get(i).getOffsetTime();
                if (offset != temPreviousOffset) {// recompute the timestamp only when the offset changes
                    // The timestamp is rebuilt from text. The offset's time is formatted with
                    // DateUtils.timeFormat, joined to today's yyyy-MM-dd date and parsed back in
                    // the default time zone.
                    Date parsedDate = DateUtils.getTimeFromHhmmOffset(offset);

                    DateFormat formatter = DateUtils.timeFormat;
                    String time = formatter.format(parsedDate);

                    Calendar cal = Calendar.getInstance();
                    Date setDate = null;

                    DateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd");
                    DateFormat timeformatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                    // A 12-hour time needs the hh:mm a pattern to parse. For example, today's date
                    // plus 8:30 PM parses to 20:30 local time, and its epoch milliseconds become
                    // newTs.
                    if (time.contains("AM") || time.contains("PM") || time.contains("am") || time.contains("pm")) {
                        timeformatter = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
                    }
                    // If parsing fails, the exception is dropped and newTs keeps its previous
                    // value (0 for the first row), while temPreviousOffset still moves to this
                    // offset.
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append(dateformatter.format(cal.getTime()));
                        sb.append(" " + time.trim());
                        setDate = timeformatter.parse(sb.toString());
                        newTs = setDate.getTime();
                    } catch (Exception e) {
                    }
                    temPreviousOffset = offset;
                }
                // The value stored is epoch milliseconds, written as a decimal string.
                d.setDateTime(String.valueOf(newTs));//time to epoch
                reminderList.add(d);
            }
            reminderList.size();
            int defaultFlag = ReminderUtils.DEFAULT_FLAG;
        }

        return reminderList;
    }

    public static boolean isScheduledForDay(ReminderDTO reminder, Date date) {
        // Date's weekday from getDayOfWeekSundayFirst is compared with each entry of getDays().
        // Comparing an Integer with an int unboxes it, so a null entry throws
        // NullPointerException; an empty list never matches.
        int day = DateUtils.getDayOfWeekSundayFirst(date);
        for (Integer targetDay : reminder.getDays()) {
            if (targetDay == day) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasNotificationTime(SQLiteDatabase db, Date time) {
        boolean result = false;
        try {
            String query;
            // This is the same active-row count as hasPendingNotification, but for any given time:
            // its own day's midnight and the exact toHhmm minute, with no quarter-hour code. Any
            // exception, including a failed query, returns false.
            double midnightEpochSeconds = DateUtils.getMidnightEpochSeconds(time);
            int hhmm = DateUtils.toHhmm(time);

            query = String.format(Locale.US,
                    "SELECT COUNT(*) AS COUNTED FROM RX_REMINDER_NOTIFICATION_TIME WHERE ( RNT_ON = 1 OR RNT_ON = 2 OR RNT_ON = 4 ) AND RNT_DATE = %f AND RNT_TIME = %d ",
                    midnightEpochSeconds, hhmm);
            int defaultValue = ReminderUtils.DEFAULT_FLAG;
            int j = CursorHelper.queryInt(query, "COUNTED", db);
            result = j > 0;
        } catch (Exception e) {
        }
        return result;
    }

    public static ReminderNotificationTimeDTO fromCursor(SQLiteCursor cursor) {
        // Columns are read by name, so the cursor must sit on a row holding RNT_ID, RNT_ON,
        // RNT_DATE, RNT_TIME and RNT_COMBINED_TIME. The reminder id receives RNT_ID, and only
        // RNT_ON 1 reads as active.
        ReminderNotificationTimeDTO result = new ReminderNotificationTimeDTO();
        result.setReminderId(cursor.getInt(cursor.getColumnIndex("RNT_ID")));
        result.setReminderActive(cursor.getInt(cursor.getColumnIndex("RNT_ON")) == 1);
        result.setNotificationDate(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("RNT_DATE"))));
        result.setNotificationTime(cursor.getInt(cursor.getColumnIndex("RNT_TIME")));
        result.setCombinedTime(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("RNT_COMBINED_TIME"))));
        return result;
    }

    public static void markNotificationGenerated(SQLiteDatabase db, String action) {
        String query;
        double date = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
        int time = 0;
        // A null action takes the quarter-hour code without equals being called on null.
        if (action != null && action.equals("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE")) {
            time = DateUtils.toHhmm(DateUtils.getCurrentMinute());
        } else {
            time = DateUtils.toHourQuarterCode(DateUtils.getCurrentMinute());
        }
        // Only RNT_ON 3 rows at today's slot are flagged, a state that hasPendingNotification and
        // hasNotificationTime do not count.
        query = String.format(Locale.US,
                "UPDATE RX_REMINDER_NOTIFICATION_TIME SET R_IS_GENERATED_NOTIFICATION = 'Y' WHERE RNT_DATE = %f AND RNT_TIME = %d AND RNT_ON = 3",
                date, time);
        int defaultValue = ReminderUtils.DEFAULT_FLAG;
        db.execSQL(query);
    }

    public static boolean isDueByDailyInterval(ReminderDTO reminder, Date date) {
        double elapsed = DateUtils.toEpochSeconds(date) - DateUtils.toEpochSeconds(reminder.getStartDate());
        if (elapsed < 0.0) {
            return false;
        }
        // Whole days since the start are counted. The reminder is due on the
        // getEveryXDaysDaysRepeat consecutive days that begin at each multiple of
        // getEveryXDaysOccursEveryXInterval. With interval 7 and repeat 2, day 7 matches at i = 0,
        // day 8 matches at i = 1 (8 - 1 = 7), and day 9 does not. A repeat of 0 or less gives
        // false, and an interval of 0 throws ArithmeticException.
        double daysSinceStart = elapsed / 86400.0;
        for (int i = 0; i < reminder.getEveryXDaysDaysRepeat(); i++) {
            int day = (int) daysSinceStart - i;
            if ((day % reminder.getEveryXDaysOccursEveryXInterval()) == 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDueByWeeklyInterval(ReminderDTO reminder, Date date) {
        Date from = DateUtils.getStartOfWeek(date);
        Date to = reminder.getStartDate();

        boolean isDue = false;

        Calendar fromDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();

        fromDate.setTime(from);
        toDate.setTime(to);

        long fromTime = fromDate.getTimeInMillis();
        long toTime = toDate.getTimeInMillis();

        // The difference runs from the start of date's week to the reminder's start date, so it is
        // negative when the reminder began earlier, and it is cut toward zero to whole weeks. A
        // start 21 days earlier gives -3 weeks, which is due with getOccurEveryX 3 but not with 2.
        // A start 10 days earlier truncates to -1, and an interval of 0 throws
        // ArithmeticException.
        long diff = toTime - fromTime;

        diff /= 1000L;

        int diffDays = (int) (diff / 604800.0);

        if ((diffDays % reminder.getOccurEveryX()) == 0) {
            isDue = true;
        }
        return isDue;
    }

}
