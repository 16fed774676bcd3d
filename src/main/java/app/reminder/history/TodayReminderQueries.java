package app.reminder.history;

import android.text.TextUtils;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.reminder.db.DailyReminderDao;

import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import reminderdb.ReminderQueries;

/**
 * Reads the daily reminder rows (RX_DAILY_REMINDER) of a day or a date range and hangs them on
 * their reminders as "today" reminders. Dates are epoch seconds, as DR_DATE stores them.
 */
public final class TodayReminderQueries {

    private static final long DAY_SECONDS = 86400L;

    /** The columns that DailyReminderDao.readReminder reads, for daily rows joined to their reminder. */
    private static final String DAILY_ROWS =
            "SELECT R.R_NAME, R.R_ID, R.R_REMINDER_TYPE, DR.DR_TIME AS RT_TIME, DR.DR_STATE, DR.DR_DATE,"
                    + " DR.DR_ID, R.R_NOTE, COALESCE(DR.DR_TAKEN, 0) AS DR_TAKEN, DR.DR_SNOOZE_DATE,"
                    + " DR.DR_SNOOZE_TIME, COALESCE(DR.DR_HAS_BEEN_TOGGLED_AS_TAKEN, 0) AS DR_HAS_BEEN_TOGGLED_AS_TAKEN,"
                    + " COALESCE(DR.DR_HAS_REMINDER_BEEN_MOVED, 0) AS DR_HAS_REMINDER_BEEN_MOVED, 1 AS DR_EXISTS,"
                    + " COALESCE(DR.DR_IS_MANUALLY_ADDED, 0) AS DR_IS_MANUALLY_ADDED"
                    + " FROM RX_REMINDER R INNER JOIN RX_DAILY_REMINDER DR ON DR.R_ID = R.R_ID"
                    + " WHERE DR.DR_DATE >= ? AND DR.DR_DATE < ?";

    private TodayReminderQueries() {
    }

    /** Sets each reminder's today reminders to its daily rows of today. */
    public static void attachTodayReminders(SQLiteDatabase db, List<ReminderDTO> reminders) {
        for (ReminderDTO reminder : reminders) {
            reminder.setTodayReminders(queryRemindersForToday(reminder.getKey(), db));
        }
    }

    /** The daily rows of one reminder for today, in time order. */
    public static List<TodaysReminderDTO> queryRemindersForToday(int reminderId, SQLiteDatabase db) {
        long start = (long) DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
        return queryDailyRows(db, reminderId, start, start + DAY_SECONDS, null, -1, true);
    }

    /**
     * Both times (milliseconds) moved to their midnight, as epoch seconds, the earlier first: for
     * example today 15:00 to tomorrow 15:00 gives today's and tomorrow's midnights.
     */
    public static long[] normalizeRange(long startMillis, long endMillis) {
        long start = DateUtils.toMidnightEpochSeconds(startMillis, TimeUnit.MILLISECONDS);
        long end = DateUtils.toMidnightEpochSeconds(endMillis, TimeUnit.MILLISECONDS);
        return start <= end ? new long[]{start, end} : new long[]{end, start};
    }

    /** Sets each reminder's today reminders to its daily rows from start up to end. */
    public static void attachRemindersInRange(SQLiteDatabase db, List<ReminderDTO> reminders, long start, long end) {
        for (ReminderDTO reminder : reminders) {
            reminder.setTodayReminders(queryDailyRows(db, reminder.getKey(), start, end, null, -1, true));
        }
    }

    /**
     * The reminders that have daily rows from fromTime up to toTime (reminderId -1 for all of
     * them), each carrying those rows. where is the provider's selection on the rows (R and DR
     * aliases) and may be empty; a positive limit caps the number of rows read. The times are the
     * history URI's milliseconds, taken to their days as normalizeRange does.
     */
    public static List<ReminderDTO> loadRemindersForRange(int reminderId, int limit, long fromTime, long toTime,
                                                          String where, SQLiteDatabase db) {
        LinkedHashMap<Integer, ReminderDTO> byReminder = new LinkedHashMap<>();
        long[] range = normalizeRange(fromTime, toTime);
        for (TodaysReminderDTO row : queryDailyRows(db, reminderId, range[0], range[1], where, limit, true)) {
            ReminderDTO reminder = byReminder.get(row.getReminderId());
            if (reminder == null) {
                reminder = ReminderQueries.getReminderById(row.getReminderId(), db);
                if (reminder == null) {
                    continue;
                }
                reminder.setTodayReminders(new ArrayList<TodaysReminderDTO>());
                byReminder.put(row.getReminderId(), reminder);
            }
            reminder.getTodayReminders().add(row);
        }
        return new ArrayList<>(byReminder.values());
    }

    /**
     * Daily rows with DR_DATE from start (inclusive) to end (exclusive), for one reminder or all
     * (reminderId -1), oldest first when ascending, at most limit rows when limit is positive.
     */
    public static List<TodaysReminderDTO> queryDailyRows(SQLiteDatabase db, int reminderId, long start, long end,
                                                         String where, int limit, boolean ascending) {
        StringBuilder sql = new StringBuilder(DAILY_ROWS);
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(start));
        args.add(String.valueOf(end));
        if (reminderId != -1) {
            sql.append(" AND DR.R_ID = ?");
            args.add(String.valueOf(reminderId));
        }
        if (!TextUtils.isEmpty(where)) {
            sql.append(" AND (").append(where).append(')');
        }
        String order = ascending ? " ASC" : " DESC";
        sql.append(" ORDER BY DR.DR_DATE").append(order).append(", DR.DR_TIME").append(order);
        if (limit > 0) {
            sql.append(" LIMIT ?");
            args.add(String.valueOf(limit));
        }
        List<TodaysReminderDTO> rows = new ArrayList<>();
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) db.rawQuery(sql.toString(), args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                rows.add(DailyReminderDao.readReminder(cursor));
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("TodayReminderQueries", "[Error : while reading daily reminders]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rows;
    }
}
