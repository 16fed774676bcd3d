/*
 * Runs ReminderQueries.insertDailyRemindersSql against an in-memory SQLite database whose tables
 * are created by the instance initializer. The tests count how many daily dose rows one day
 * produces. reminder() inserts a reminder starting at START with one 8:00 dose time. dosesOn()
 * clears the daily table, formats the insert for a single day and counts the rows it adds. Further
 * tests cover every-third-day and every-second-week schedules, and DateUtils.roundToDayStart.
 */
package app.date;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReminderQueriesTest {

    /**
     * Times here are whole seconds, not milliseconds; the Date test multiplies by 1000.
     */
    private static final long DAY = 86400;
    /**
     * The rounding test requires START to be the start of a day, in seconds since the epoch.
     */
    private static final long START = 1_700_006_400L;
    private static final long EIGHT_AM = 8 * 3600;

    /**
     * Passing null to create gives an in-memory database that disappears when close() runs after
     * each test.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    {
        // Each entry holds a table name and its column list, so prefixing "CREATE TABLE " gives a
        // complete statement.
        for (String table : new String[] {
                "RX_REMINDER (R_ID INTEGER PRIMARY KEY, R_NAME TEXT, R_REMINDER_TYPE INTEGER, R_CREATED REAL,"
                        + " R_START_DATE REAL, R_END_DATE REAL, R_WEEK_BEGINNING_OF_START_DATE REAL, R_IS_ON TEXT,"
                        + " R_DELETED TEXT, R_EVERY_X_DAYS_INTERVAL INTEGER, R_EVERY_X_DAYS_REPEATS INTEGER)",
                "RX_REMINDER_TIME (R_ID INTEGER, RT_TIME INTEGER)",
                "RX_REMINDER_DATE (R_ID INTEGER, RD_DATE REAL)",
                "RX_REMINDER_DAY_OF_WEEK (R_ID INTEGER, RDOW_DAY INTEGER)",
                "RX_REMINDER_WEEKLY (R_ID INTEGER, RW_EVERY_X_WEEKS INTEGER)",
                "RX_REMINDER_MONTH (R_ID INTEGER, RM_DAY_OF_MONTH INTEGER, RM_DAY_OF_WEEK INTEGER,"
                        + " RM_EVERY_X_MONTHS INTEGER, RM_ON_THE_XTH_WEEK INTEGER, RM_MONTHS_SINCE_2009 INTEGER)",
                "RX_HOURLY_TIME (R_ID INTEGER, R_TIME INTEGER)",
                "RX_DAILY_REMINDER (R_ID INTEGER, DR_TIME INTEGER, DR_STATE INTEGER, DR_DATE REAL,"
                        + " DR_IS_MANUALLY_ADDED INTEGER)"}) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    @After
    public void close() {
        db.close();
    }

    private void reminder(int id, int type, Long end, int everyXDays, int repeats) {
        // Created, start date and week-beginning all take START. end may be null for a reminder
        // with no end date. R_IS_ON is 'Y' and R_DELETED is 'N'.
        db.execSQL("INSERT INTO RX_REMINDER VALUES (?, 'pill', ?, ?, ?, ?, ?, 'Y', 'N', ?, ?)",
                new Object[] {id, type, START, START, end, START, everyXDays, repeats});
        // Each reminder has exactly one time, so a matching day yields one row and a non-matching
        // day yields none.
        db.execSQL("INSERT INTO RX_REMINDER_TIME VALUES (?, ?)", new Object[] {id, EIGHT_AM});
    }

    /**
     * How many doses the daily list gets for the reminder on the given day (weekday 1 Sunday to 7),
     * in the week starting weekStart.
     */
    private long dosesOn(int id, long date, int weekday, long weekStart) {
        // Clearing the table first makes the count reflect only this call's inserts.
        db.execSQL("DELETE FROM RX_DAILY_REMINDER");
        // Locale.US fixes how the numbers are formatted into the SQL, whatever the device's
        // default locale.
        db.execSQL(String.format(Locale.US, ReminderQueries.insertDailyRemindersSql,
                weekday, (double) date, 1, 0, (double) weekStart, id, 0, 0, 1, 0));
        return DatabaseUtils.queryNumEntries(db, "RX_DAILY_REMINDER");
    }

    @Test
    public void everyThirdDayRemindersComeOnTheirDaysBetweenStartAndEnd() {
        // Every three days until START + 30 days. Day 0 and day 3 match, and day 1 does not. Day
        // -3 is before the start. Day 33 is a multiple of 3 but falls after the end, so the end
        // date alone excludes it.
        reminder(1, 128, START + 30 * DAY, 3, 1);
        assertEquals(1, dosesOn(1, START, 1, START));
        assertEquals(0, dosesOn(1, START + DAY, 2, START));
        assertEquals(1, dosesOn(1, START + 3 * DAY, 4, START));
        assertEquals(0, dosesOn(1, START - 3 * DAY, 5, START - 7 * DAY));
        assertEquals(0, dosesOn(1, START + 33 * DAY, 1, START + 28 * DAY));
    }

    @Test
    public void everySecondWeekRemindersComeOnTheirWeekdayInEveryOtherWeek() {
        // Every second week on weekday 3, with no end. Day 2 in the start week matches, and day 3
        // is the wrong weekday. Day 9 is weekday 3 but in the week starting START + 7, the skipped
        // week. Day 16, in the week starting START + 14, matches again.
        reminder(2, 2, null, 0, 0);
        db.execSQL("INSERT INTO RX_REMINDER_WEEKLY VALUES (2, 2)");
        db.execSQL("INSERT INTO RX_REMINDER_DAY_OF_WEEK VALUES (2, 3)");
        assertEquals(1, dosesOn(2, START + 2 * DAY, 3, START));
        assertEquals(0, dosesOn(2, START + 3 * DAY, 4, START));
        assertEquals(0, dosesOn(2, START + 9 * DAY, 3, START + 7 * DAY));
        assertEquals(1, dosesOn(2, START + 16 * DAY, 3, START + 14 * DAY));
    }

    @Test
    public void aWholeMinuteTimeRoundsToItsDayStart() {
        // 12 hours 20 minutes into the day rounds back to START. Date takes milliseconds, hence
        // the multiplication by 1000.
        assertEquals(new Date(START * 1000), DateUtils.roundToDayStart(new Date((START + 12 * 3600 + 20 * 60) * 1000)));
    }
}
