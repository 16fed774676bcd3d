/*
 * Static helpers that read daily reminder rows from an SQLCipher database and attach them to
 * reminder DTOs. Each attach or load method walks the given reminders and runs one query per
 * reminder key through queryRemindersForToday or queryReminders. It then stores the resulting list
 * on that reminder with setTodayReminders. The query methods build the SQL text by formatting
 * values into it, map each cursor row with TodaysReminderFactory, and close the cursor in a
 * finally block. loadRemindersForRange first converts its millisecond bounds with normalizeRange
 * and fetches the reminders themselves before attaching rows.
 */
package reminders;

import android.text.TextUtils;

import com.calberel.provider.reminder.external.model.ReminderDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;

import app.reminder.data.TodaysReminderFactory;


public final class ReminderQueries
{
    // Converts both millisecond bounds through DateUtils and returns them in ascending order.
    public static final long[] normalizeRange(final long startMillis, final long endMillis) {
        // Integer division drops sub-second milliseconds before conversion, so 1999 ms becomes 1
        // s.
        long start = DateUtils.toMidnightEpochSeconds(
                startMillis / 1000L,
                TimeUnit.SECONDS
        );
        long end = DateUtils.toMidnightEpochSeconds(
                endMillis / 1000L,
                TimeUnit.SECONDS
        );

        if (start > end) {
            long tmp = start;
            start = end;
            end = tmp;
        }

        return new long[]{start, end};
    }

    /**
     * Mutates each DTO in place and returns the same list object; an empty list comes back
     * unchanged with no queries run.
     */
    public static final List<ReminderDTO> attachTodayReminders(
            SQLiteDatabase db,
            LinkedList<ReminderDTO> reminders
    ) {
        for (ReminderDTO reminder : reminders)
        {
            ArrayList todays =
                    queryRemindersForToday(reminder.getKey(), db);

            reminder.setTodayReminders(todays);
        }
        return reminders;
    }

    /**
     * After ordering, the bounds are used exactly as given, with no midnight conversion, and
     * compared directly with DR_DATE and DR_SNOOZE_DATE.
     */
    public static final List<ReminderDTO> attachRemindersInRange(
            SQLiteDatabase db,
            LinkedList<ReminderDTO> reminders,
            long startMillis,
            long endMillis
    ) {
        long start = startMillis;
        long end = endMillis;

        if (start > end) {
            long tmp = start;
            start = end;
            end = tmp;
        }

        for (ReminderDTO reminder : reminders)
        {
            // A limit of -1 and an empty condition leave out both the LIMIT and the extra AND
            // clause.
            ArrayList todays =
                    queryReminders(
                            reminder.getKey(),
                            -1,
                            start,
                            end,
                            "",
                            db
                    );

            reminder.setTodayReminders(todays);
        }
        return reminders;
    }

    public static ArrayList queryRemindersForToday(int rId, SQLiteDatabase db) {
        ArrayList remindersListFromDB = new ArrayList<>();
        // Locale.US keeps digits ASCII and uses a dot as the decimal point in %f, so the SQL
        // parses the same under any device locale. A row matches when either its date or its
        // snooze date equals today's midnight value, and results are ordered newest date and time
        // first.
        String query = String.format(
                Locale.US,
                "SELECT * FROM RX_DAILY_REMINDER WHERE R_ID=%1$d " +
                        " AND  ( DR_DATE =%2$f " +
                        " OR   DR_SNOOZE_DATE = %2$f )" +
                        "ORDER BY DR_DATE DESC , DR_TIME DESC ",
                rId,
                DateUtils.getMidnightEpochSeconds(new Date())
        );
        SQLiteCursor c = null;
        try {
            c = (SQLiteCursor) db.rawQuery(query, null, null);
            while (c.moveToNext()) {
                remindersListFromDB.add(TodaysReminderFactory.fromCursor(c));
            }
        } finally {
            if (null != c) {
                c.close();
            }
        }
        return remindersListFromDB;
    }

    /**
     * A row is in range when it is not snoozed and its DR_DATE lies in [startTime, endTime), or
     * when its DR_SNOOZE_DATE lies in that range. A snoozed row is therefore placed only by its
     * snooze date.
     */
    public static ArrayList queryReminders(
            int rId,
            int limit,
            long startTime,
            long endTime,
            final String whereCondition,
            final SQLiteDatabase db
    ) {
        ArrayList remindersListFromDB = new ArrayList<>();

        final String dateOrder = " DR_DATE DESC , DR_TIME DESC";
        String query = String.format(
                Locale.US,
                "SELECT * FROM RX_DAILY_REMINDER WHERE R_ID=%1$d " +
                        " AND ((DR_DATE >=%2$d " +
                        " AND DR_DATE <%3$d AND DR_SNOOZE_DATE IS NULL)" +
                        " OR (DR_SNOOZE_DATE" +
                        " >=%2$d " +
                        " AND DR_SNOOZE_DATE <" +
                        "%3$d)) ",
                rId,
                startTime,
                endTime
        );

        // The condition is appended verbatim after the range clause and before ORDER BY, so it
        // must be a complete SQL boolean expression over RX_DAILY_REMINDER columns.
        if (!TextUtils.isEmpty(whereCondition)) {
            query = query.concat(" AND " + whereCondition + " ");
        }
        query = query.concat(String.format(Locale.US, "ORDER BY %s", dateOrder));
        // A limit of -1 means no limit; a limit of 5 appends " LIMIT 5 ".
        if (-1 != limit) {
            query = query.concat(String.format(Locale.US, " LIMIT %d ", limit));
        }
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) db.rawQuery(query, null, null);
            while (cursor.moveToNext()) {
                remindersListFromDB.add(TodaysReminderFactory.fromCursor(cursor));
            }
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return remindersListFromDB;
    }

    /**
     * Returns the DTOs fetched for the normalized range, each carrying its daily rows filtered by
     * the same bounds, limit and condition. The limit applies per reminder, not to the total.
     */
    public static LinkedList loadRemindersForRange(
            int rId,
            int limit,
            long startTimeMillis,
            long endTimeMillis,
            String whereCondition,
            SQLiteDatabase db
    )
    {
        final long[] normalized = normalizeRange(startTimeMillis, endTimeMillis);

        // Fully qualified because the simple name ReminderQueries would resolve to this class.
        LinkedList<ReminderDTO> reminders =
                reminderdb.ReminderQueries.getRemindersForRange(
                        db,
                        rId,
                        normalized[0],
                        normalized[1]
                );

        long start = normalized[0];
        long end = normalized[1];

        if (start > end) {
            long tmp = start;
            start = end;
            end = tmp;
        }

        for (ReminderDTO reminder : reminders)
        {
            ArrayList todays =
                    queryReminders(
                            reminder.getKey(),
                            limit,
                            start,
                            end,
                            whereCondition,
                            db
                    );

            reminder.setTodayReminders(todays);
        }

        return reminders;
    }

}
