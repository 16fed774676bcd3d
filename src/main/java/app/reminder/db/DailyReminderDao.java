/*
 * Keeps a per-date "generated" flag in RX_DAILY_DATES, fills RX_DAILY_REMINDER from the reminder
 * schedule tables, and turns cursor rows into TodaysReminderDTO objects. generateDailyReminders is
 * the entry point. It checks the flag with isDayGenerated and calls insertDailyReminders for the
 * requested date, then walks backwards from yesterday until it meets a generated day or the
 * configured limit. insertDailyReminders does its whole check-and-insert under the shared static
 * lock. queryReminders runs caller-supplied SQL and maps each row through readReminder, which
 * expects the column names used here. Dates are stored as epoch seconds and written into SQL with
 * Locale.US, so the decimal separator is always a dot.
 */
package app.reminder.db;

import android.content.ContentValues;

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ProviderConfig;

/**
 * Reads and generates the rows of the daily reminder table.
 */
public final class DailyReminderDao {



    /**
     * guards the check-and-insert of the generated dates
     */
    public static final Object lock = new Object();


    /**
     * Reads the current row of the cursor into a {@link TodaysReminderDTO}.
     * */
    public static TodaysReminderDTO readReminder(SQLiteCursor cursor)
    {
        // Each call builds a fresh object from the cursor's current row only; the cursor is not
        // moved here, so the caller must have positioned it first.
        TodaysReminderDTO drObj = new TodaysReminderDTO();

        // DR_ID is the daily row's own key, while R_ID links it to the reminder it was generated
        // from.
        drObj.setKey(cursor.getInt(cursor.getColumnIndex("DR_ID")));
        drObj.setReminderId(cursor.getInt(cursor.getColumnIndex("R_ID")));
        drObj.setType(cursor.getInt(cursor.getColumnIndex("R_REMINDER_TYPE")));

        // Stored as an integer; exactly 1 means toggled, and any other value, including 2, reads
        // as false.
        int isToggled = cursor.getInt(cursor.getColumnIndex("DR_HAS_BEEN_TOGGLED_AS_TAKEN"));
        drObj.setHasBeenMarkedAsTaken(isToggled == 1 ? true : false);

        // DR_DATE holds epoch seconds as a double, converted back to a Date here.
        Date reminderDate = DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("DR_DATE")));
        drObj.setDate(reminderDate);

        // A stored value of 0 or below means not taken, so the taken date is left unset rather
        // than set to the epoch.
        double dtTaken = cursor.getDouble(cursor.getColumnIndex("DR_TAKEN"));
        if(dtTaken > 0) {
            drObj.setTaken(DateUtils.dateFromEpochSeconds(dtTaken));
        }

        // RT_TIME is present only in queries that select it; when the index is -1 the DTO keeps
        // its own offset value.
        if (-1 != cursor.getColumnIndex("RT_TIME")) {
            drObj.setOffsetTime(cursor.getInt(cursor.getColumnIndex("RT_TIME")));
        }

        drObj.setName(cursor.getString(cursor.getColumnIndex("R_NAME")));

        // Must run after the RT_TIME read above, because the time is derived from whatever offset
        // the DTO holds at this point.
        drObj.setTime(DateUtils.getTimeFromHhmmOffset(drObj.getOffsetTime()));

        drObj.setNote(cursor.getString(cursor.getColumnIndex("R_NOTE")));

        // The single DR_STATE value is spread over five flags; at most one can be true, and a
        // state matching none of the listed actions leaves all five false.
        int state = cursor.getInt(cursor.getColumnIndex("DR_STATE"));
        drObj.setHasBeenMissed(state == PRContract.Action.MISSED.getValue());
        drObj.setHasBeenTaken(state == PRContract.Action.TAKE.getValue());
        drObj.setWasSkipped(state == PRContract.Action.SKIP.getValue());
        drObj.setHasBeenSnoozed(state == PRContract.Action.SNOOZE.getValue());
        drObj.setHasBeenPassedReminder(state == PRContract.Action.PASSEDREMINDER.getValue());


        // Snooze date and time are read only for snoozed rows, so other states leave them unset
        // even if the columns hold values.
        if(state == PRContract.Action.SNOOZE.getValue()){
            Date snoozeDate = DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("DR_SNOOZE_DATE")));
            drObj.setSnoozeDate(snoozeDate);
            drObj.setSnoozeTime(cursor.getInt(cursor.getColumnIndex("DR_SNOOZE_TIME")));
        }

        // Any non-zero value marks a manual entry.
        drObj.setManualEntry(cursor.getInt(cursor.getColumnIndex("DR_IS_MANUALLY_ADDED")) != 0);

        // the DR_EXISTS column is only present in some queries
        if (-1 != cursor.getColumnIndex("DR_EXISTS")) {
            // When the query does not select DR_EXISTS, the DTO keeps its own value for it.
            drObj.setExists(cursor.getInt(cursor.getColumnIndex("DR_EXISTS")) != 0);
        }
        // Any non-zero value counts as moved, unlike the taken toggle above, which needs exactly
        // 1.
        int isReminderMoved = cursor.getInt(cursor.getColumnIndex("DR_HAS_REMINDER_BEEN_MOVED"));
        drObj.setHasReminderBeenMoved(isReminderMoved != 0 ? true : false);
        return drObj;
    }


    /**
     * Generates the daily reminders for the given date if needed, and then for
     * the days before today that are not generated yet.
     * @param db
     * @param dateToGenerate
     */
    public static void generateDailyReminders(SQLiteDatabase db, Date dateToGenerate)
    {
        // When the requested date is already generated the method returns at once, so the backfill
        // of earlier days below is skipped as well.
        if (isDayGenerated(db, dateToGenerate) == false)
        {
            //Generate
            insertDailyReminders(db, dateToGenerate, false);

            //Generate the previous days as well...
            Date date = DateUtils.addDaysKeepingDst(-1, DateUtils.getTodayMidnight());
            // The loop has no bound of its own and ends only through one of the two breaks.
            // Example: with a threshold of 3 and no earlier days generated, it fills yesterday,
            // two days ago and three days ago, then stops at i == 3.
            for(int i =0; ; i++)
            {
                // Reloaded before each threshold check, so a failed configuration load gets
                // another try while walking back.
                if (ProviderConfig.configError) {
                    ProviderConfig.loadProperties();
                }
                //only go back as many days as specified
                if(i >= ProviderConfig.pastReminderGenThreshold)
                {
                    break;
                }

                // Stops at the first day already generated, taking every earlier day as generated
                // too.
                if(isDayGenerated(db, date) == false)
                {
                    // Backfilled days go through the ordinary path with forReminder false, so they
                    // get the same checks and flag as the requested date.
                    insertDailyReminders(db, date, false);
                }
                else
                {
                    //We can break out of generation of previous daily reminders because
                    //we have reached a day without need of generation (which means all
                    //previous days must have been already generated...
                    break;
                }
                // Steps back one calendar day while keeping DST-aware midnight, so the dates keep
                // matching the stored DD_DATE values.
                date = DateUtils.addDaysKeepingDst(-1, date);
            }
        }
    }


    /**
     *   Whether the daily reminders of the date are marked as generated.
     *
     *   @param db
     *   @param forDate
     *
     *   @return boolean
     * */
    public static boolean isDayGenerated(SQLiteDatabase db, Date forDate)
    {
        // A date counts as generated only when its row carries 'N'; a row with any other flag, or
        // no row at all, gives false. The match is on the exact epoch-seconds value formatted with
        // %f.
        String queryString = String.format(Locale.US,"SELECT COUNT(*) AS COUNTED FROM RX_DAILY_DATES WHERE DD_DATE = %f AND DR_DOES_NEED_TO_GENERATE = 'N'", DateUtils.toEpochSeconds(forDate));

        // More than one matching row still returns true; only a count of zero gives false.
        return ReminderDbUtils.queryInt(queryString, "COUNTED", db) > 0;
    }


    /**
     *   Runs the query and reads every row as a {@link TodaysReminderDTO}.
     *
     *   @param db
     *   @param queryStr
     *
     *   @return ArrayList
     * */
    public static ArrayList queryReminders (SQLiteDatabase db, String queryStr)
    {
        SQLiteCursor cursor = null;
        // Raw list of TodaysReminderDTO items; an empty result set gives an empty list, never
        // null.
        ArrayList dailyReminderList = new ArrayList();
        TodaysReminderDTO drObj;

        try
        {
            // The SQL runs as given with no bound arguments, so queryStr must be complete and
            // select the columns readReminder reads.
            cursor = (SQLiteCursor) db.rawQuery(queryStr, (String[]) null);

            // Moving the cursor to next valid row
            while (cursor.moveToNext())
            {
                drObj = readReminder(cursor);

                // Adding the daily reminders to the 'todaysReminderList'
                dailyReminderList.add(drObj);
            }
        }
        finally
        {
            // Closed in finally so the cursor is released even when reading a row throws.
            if(cursor !=null)
                cursor.close();
        }
        return dailyReminderList;
    }


    /**
     *   Marks the date as generated and inserts its daily reminders, unless
     *   they already exist.
     *
     *   @param db
     *   @param date
     *   @param forReminder
     *
     * */
    public static void insertDailyReminders(SQLiteDatabase db, Date date, boolean forReminder)
    {

        String queryString;

        //Synchronized so that two threads cannot both detect the date as not yet
        //generated and then both insert it
        synchronized (lock) {
            //Check if they were already generated...
            queryString = String.format(Locale.US,"SELECT COUNT(*) AS COUNTED FROM RX_DAILY_DATES WHERE DD_DATE = %f AND DR_DOES_NEED_TO_GENERATE = 'N'", DateUtils.toEpochSeconds(date));

            // First check, made inside the lock: has this date already been flagged 'N'?
            int counted = (int) ReminderDbUtils.queryInt(queryString, "COUNTED", db);
            // The insert path is taken only for ordinary generation of a date with no 'N' row;
            // forReminder calls always go to the update branch.
            if (counted == 0 && !forReminder) {
                //No row for this date yet... so we create it...
                queryString = String.format(Locale.US,"SELECT COUNT(*) AS COUNTED FROM RX_DAILY_DATES WHERE DD_DATE = %f", DateUtils.toEpochSeconds(date));
                // Here a row for the date exists but is not flagged 'N'; the method then returns
                // without changing the flag or inserting reminders.
                counted = (int) ReminderDbUtils.queryInt(queryString, "COUNTED", db);

                if (counted > 0) {
                    return;
                }
                // The new date row is created already flagged 'N', so later isDayGenerated calls
                // see this date as done.
                ContentValues values = new ContentValues();
                values.put("DD_DATE", DateUtils.toEpochSeconds(date));
                values.put("DR_DOES_NEED_TO_GENERATE", "N");

                db.insert("RX_DAILY_DATES", null, values);
            }
            else
            {
                // Reached when the date was already flagged or when forReminder is true; if there
                // is no row for the date, the update changes nothing and no row is created.
                db.execSQL(String.format(Locale.US, "update RX_DAILY_DATES set DR_DOES_NEED_TO_GENERATE = 'N' where DD_DATE = %f",
                        DateUtils.toEpochSeconds(date)));
            }

            if (forReminder)
            {
                // For forReminder calls, existing rows count only when they belong to reminders
                // whose type is not 4096.
                queryString = String.format(Locale.US,"SELECT COUNT(*) AS COUNTED FROM rx_daily_reminder WHERE DR_DATE = %f  AND R_ID IN (SELECT R_ID FROM RX_REMINDER WHERE R_REMINDER_TYPE != 4096)", DateUtils.toEpochSeconds(date));
                counted = (int) ReminderDbUtils.queryInt(queryString, "COUNTED", db);
            }
            else
            {
                // For ordinary generation, existing rows count unless their DR_STATE is 3.
                queryString =String.format(Locale.US,"SELECT COUNT(*) AS COUNTED FROM rx_daily_reminder WHERE DR_DATE = %f AND DR_STATE != 3", DateUtils.toEpochSeconds(date));
                counted = (int) ReminderDbUtils.queryInt(queryString, "COUNTED", db);
            }

            // Any counted row means the day already has reminders, so nothing is inserted; this
            // keeps repeated calls from duplicating rows.
            if (counted > 0)  {
                return;
            }

        int dayOfMonth = DateUtils.getDayOfMonth2(date);
        int dayOfWeek = DateUtils.getDayOfWeekSundayFirst(date);

        // Compared with each monthly reminder's stored count in the SQL. Example: 30 here, a
        // stored 24 and every 3 months give (30 - 24) % 3 = 0, so the reminder fires; a stored 25
        // gives 2, so it does not.
        int monthsSince2009 = DateUtils.monthsSince2009(date);
        double todayEpochSeconds = DateUtils.toEpochSeconds(date);

        // The weekly test uses the start of the week. Example: every 2 weeks needs a difference
        // that is a multiple of 1209600 seconds, so a week start one week after the stored week
        // beginning leaves 604800 and is skipped.
        double weekStartEpochSeconds = DateUtils.toEpochSeconds(DateUtils.getStartOfWeek(date));

        // 1 when the date falls in the last week of its month. A monthly-by-weekday reminder
        // stored with week 5 then fires on that weekday in the last week, whatever number
        // getWeekOfMonth gives.
        int onTheXthWeekToday = DateUtils.isLastWeekOfMonth(date) ? 1 : 0;
        int weekOfMonth = DateUtils.getWeekOfMonth(date);

        // Feeds the every-X-days test. Example: a reminder starting 3 days earlier (259200 s) with
        // interval 3 and 2 repeats gives 3 % 3 = 0, inside 0 to 1, so it fires; 5 days after its
        // start gives 2, outside the range, so it does not.
        double epochDate = DateUtils.toEpochSeconds(date);

        // Positional arguments: %1$d weekday, %2$f date, %3$d day of month, %4$d months count,
        // %5$f week start, %6$f value written to DR_DATE, %7$d last-week flag, %8$d week of month.
        // %% becomes the SQL modulo operator. Each UNION ALL branch selects one group of reminder
        // types that are on and not deleted. The outer filter keeps reminders whose start date and
        // creation time are on or before the date and whose end date, if set, is on or after it.
        // Rows are written ordered by time and then name, with state 0 and not manual.
        String generateStr = String.format(Locale.US,
                "\r\n" +
                        "\tINSERT INTO RX_DAILY_REMINDER ( DR_TIME , DR_STATE , DR_DATE , R_ID , DR_IS_MANUALLY_ADDED ) \r\n" +
                        "   SELECT RT_TIME , 0 , %6$f , R_ID , 0 FROM ( \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
                        "\tWHERE \r\n" +
                        "\t\tR.R_REMINDER_TYPE = 111111111110 \r\n" +
                        "\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
                        "\t\tINNER JOIN RX_REMINDER_DATE RD ON RD.R_ID = R.R_ID\r\n" +
                        "\tWHERE \r\n" +
                        "\t\tR.R_REMINDER_TYPE = 1 \r\n" +
                        "\t\tAND RD.RD_DATE = %2$f \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
                        "\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" +
                        "\tWHERE \r\n" +
                        "\t\t(R.R_REMINDER_TYPE = 4) \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        "\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n" +
                        "\t\tAND RM.RM_DAY_OF_MONTH = %3$d \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
                        "\t\tINNER JOIN RX_REMINDER_MONTH RM on RM.R_ID = R.R_ID\r\n" +
                        "\tWHERE \r\n" +
                        "\t\tR.R_REMINDER_TYPE = 8 \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        "\t\tAND ((%4$d - RM.RM_MONTHS_SINCE_2009) %% RM.RM_EVERY_X_MONTHS) = 0 \r\n" +
                        "\t\tAND (( 1 = %7$d AND RM.RM_ON_THE_XTH_WEEK = 5 ) OR ( RM.RM_ON_THE_XTH_WEEK = %8$d )) \r\n" +
                        "\t\tAND RM.RM_DAY_OF_WEEK = %1$d \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, HT.R_TIME AS RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_HOURLY_TIME HT ON HT.R_ID = R.R_ID \r\n" +
                        "\tWHERE \r\n" +
                        "\t\tR.R_REMINDER_TYPE = 64 \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID \r\n" +
                        "\tWHERE \r\n" +
                        "\t\t(R.R_REMINDER_TYPE = 128 OR R.R_REMINDER_TYPE = 4096)\r\n" +
                        "\t\tAND (((%2$f - R.R_START_DATE)/86400) %% R.R_EVERY_X_DAYS_INTERVAL) BETWEEN 0 AND (R.R_EVERY_X_DAYS_REPEATS-1) \r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        " \r\nUNION ALL\r\n" +
                        " \r\n" +
                        "\tSELECT \r\n" +
                        "\t\t  R.R_NAME \r\n" +
                        "\t\t, R.R_ID \r\n" +
                        "\t\t, R.R_REMINDER_TYPE \r\n" +
                        "\t\t, RT.RT_TIME \r\n" +
                        "\t\t, R.R_START_DATE \r\n" +
                        "\t\t, R.R_END_DATE \r\n" +
                        "\t\t, R.R_CREATED \r\n" +
                        "\tFROM \r\n" +
                        "\t\tRX_REMINDER R \r\n" +
                        "\t\tINNER JOIN RX_REMINDER_TIME RT ON RT.R_ID = R.R_ID\r\n" +
                        "\t\tINNER JOIN RX_REMINDER_WEEKLY RW on RW.R_ID = R.R_ID\r\n" +
                        "\tWHERE \r\n" +
                        "\t\t(R.R_REMINDER_TYPE = 2 OR R.R_REMINDER_TYPE = 0 OR R.R_REMINDER_TYPE = 2048 OR R.R_REMINDER_TYPE = 1024)\r\n" +
                        "\t\tAND R.R_IS_ON = 'Y' \r\n" +
                        "\t\tAND R.R_DELETED = 'N' \r\n" +
                        "\t\tAND ((%5$f - R.R_WEEK_BEGINNING_OF_START_DATE) %% (RW_EVERY_X_WEEKS * 7 * 86400)) = 0 \r\n" +
                        "\t\tAND R.R_ID IN ( SELECT R_ID FROM RX_REMINDER_DAY_OF_WEEK WHERE RDOW_DAY = %1$d ) \r\n" +
                        " ) AS SUB_TBL \r\n" +
                        "\tWHERE \r\n" +
                        "\t\t%2$f >= R_START_DATE\r\n" +
                        "\t\tAND %2$f >= R_CREATED \r\n" +
                        "\t\tAND (R_END_DATE IS NULL OR (R_END_DATE IS NOT NULL AND %2$f <= R_END_DATE))\r\n" +
                        "\tORDER BY SUB_TBL.RT_TIME ASC, SUB_TBL.R_NAME ASC\r\n " ,
                           dayOfWeek, epochDate, dayOfMonth, monthsSince2009, weekStartEpochSeconds, todayEpochSeconds, onTheXthWeekToday, weekOfMonth);

        // Runs inside the lock, so the counts checked above still hold when the rows are written;
        // a date with no matching reminders inserts nothing, and its date row keeps its 'N' flag.
        db.execSQL(generateStr);
        }
    }

}
