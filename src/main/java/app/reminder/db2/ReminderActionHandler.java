/*
 * Applies a reminder action (turn on, turn off, take, skip, snooze or missed) to the SQLCipher
 * database by rewriting rows of RX_DAILY_REMINDER, RX_REMINDER and RX_REMINDER_NOTIFICATION_TIME
 * with SQL built by string formatting. applyAction maps the DTO's action code to a
 * PRContract.Action. For the dose actions it first turns each scheduled instant into the two keys
 * the daily table uses: UTC midnight in epoch seconds and a UTC hhmm integer. Take and skip also
 * adjust the prescription's keep-track count, skip and the on/off toggle hand follow-up work to
 * ReminderTaskRunner by task name, and snooze may schedule an extra alarm.
 */
package app.reminder.db2;

import android.text.TextUtils;

import com.adobe.marketing.mobile.edge.identity.CursorHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderActionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.utils.managers.PRRecurrenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.reminder.notify.ReminderScheduleHelper;
import app.reminder.notify.ReminderTaskRunner;
import reminderdb.ReminderQueries;
import reminders.ReminderDbHelper;

public final class ReminderActionHandler {

    /**
     * Reminder IDs and schedule times are read as parallel arrays by the take and skip loops:
     * index i of reminderIDs uses the time derived from scheduleTimes[i]. If reminderIDs is longer
     * than scheduleTimes, those loops throw ArrayIndexOutOfBoundsException. An Action value with
     * no case below leaves the database untouched.
     */
    public static void applyAction(SQLiteDatabase db, ReminderActionDTO reminderAction) {
        final PRContract.Action action = PRContract.Action.get(reminderAction.getAction());
        int[] reminderIDs = reminderAction.getReminderID();
        long[] scheduleTimes = reminderAction.getDateTime();
        long snoozeTime = reminderAction.getSnoozeTime();

        switch (action) {
            // Turning on and turning off share one routine; the boolean picks both the stored flag
            // and the background task name.
            case TURN_ON:
                ReminderStateToggler.setReminderState(db, reminderIDs, true);
                break;

            case TURN_OFF:
                ReminderStateToggler.setReminderState(db, reminderIDs, false);
                break;

            case TAKE:
                // Each schedule time becomes a UTC midnight in epoch seconds and a UTC hhmm value.
                // For an instant 3 days plus 8 h 30 min after the epoch, dates[i] = 259200 and
                // times[i] = 8*100 + 30 = 830.
                long[] dates = new long[scheduleTimes.length];
                int[] times = new int[scheduleTimes.length];
                for (int i = 0; i < scheduleTimes.length; i++) {
                    DateTime postTime = new DateTime(scheduleTimes[i], DateTimeZone.UTC);
                    dates[i] = postTime.toDateMidnight().getMillis() / 1000;
                    int hhmm = postTime.getHourOfDay() * 100;
                    times[i] = hhmm + postTime.getMinuteOfHour();
                }

                // Save reminder taken time
                db.execSQL(String.format(Locale.US,
                        "UPDATE RX_DAILY_REMINDER SET DR_STATE = 1, " +
                        " DR_TAKEN = %f WHERE R_ID IN (%s) AND DR_DATE IN (%s) AND DR_TIME IN (%s)",
                        DateUtils.toEpochSeconds(new Date()),
                        CursorHelper.joinInts(reminderIDs),
                        CursorHelper.joinLongs(dates),
                        CursorHelper.joinInts(times)), null);

                // Deducts the dose from each reminder's keep-track count, but only when that count
                // is positive. A dosage count of zero or less is treated as 1, so a count of 30
                // with dosage 0 becomes 29, and with dosage 2 becomes 28. times[i] pairs the i-th
                // reminder with the i-th schedule time.
                for (int i = 0; i < reminderIDs.length; i++) {
                    double dcv = ReminderQueries.getKeepTrackThreshold(db, "" + reminderIDs[i]);
                    double count = ReminderQueries.getDosageCount(reminderIDs[i], times[i], db);
                    if (dcv > 0) {
                        count = count > 0 ? count : 1;
                        ReminderDbHelper.updateKeepTrackThreshold(db, "" + reminderIDs[i], dcv - count);
                    }
                }
                break;

            case SKIP:
                long[] skipDatesSeconds = new long[scheduleTimes.length];
                int[] skipTimes = new int[scheduleTimes.length];
                // Same date and time conversion as for TAKE, with the hhmm value taken from
                // DateUtils.toHhmmUtc on the same instant.
                for (int i = 0; i < scheduleTimes.length; i++) {
                    Date skipDate = new Date();
                    skipDate.setTime(scheduleTimes[i]);
                    skipDatesSeconds[i] = new DateTime(scheduleTimes[i], DateTimeZone.UTC).toDateMidnight().getMillis() / 1000;
                    skipTimes[i] = DateUtils.toHhmmUtc(skipDate);
                }
                // Built here but run only after the state read below. Like the other updates, its
                // three IN lists match independently, so any row whose ID, date and time each
                // appear somewhere in their list qualifies, not only the index-aligned triples.
                String ruleUpdateSkipQuery = String.format(Locale.US,
                                "UPDATE RX_DAILY_REMINDER SET DR_STATE = 2 WHERE R_ID IN (%s) AND DR_DATE IN (%s) AND DR_TIME IN (%s)",
                                CursorHelper.joinInts(reminderIDs),
                                CursorHelper.joinLongs(skipDatesSeconds),
                                CursorHelper.joinInts(skipTimes));

                // Reads the state the matched rows held before skipping. Only the first row
                // returned is inspected, and that one value decides the count restore for every
                // ID.
                String skippedRemindertakenQry = String.format(Locale.US,
                        "SELECT DR_STATE FROM RX_DAILY_REMINDER WHERE R_ID IN (%1$s) AND DR_DATE IN (%2$s) AND DR_TIME IN (%3$s)",
                        CursorHelper.joinInts(reminderIDs),
                        CursorHelper.joinLongs(skipDatesSeconds),
                        CursorHelper.joinInts(skipTimes));
                // Stays 0 when no row matches or the query fails, which skips the count restore
                // below.
                int takenVal = 0;
                SQLiteCursor curTakenReminder = null;
                try {
                    curTakenReminder = (SQLiteCursor) db.rawQuery(skippedRemindertakenQry, null, null);
                    if (curTakenReminder.moveToFirst()) {
                        int colIndex = curTakenReminder.getColumnIndex("DR_STATE");
                        takenVal = curTakenReminder.getInt(colIndex);
                    }
                } catch (Exception e) {
                    // A failed read is logged and handled like an untaken dose; the skip update
                    // still runs.
                    ReminderUtils.logErrorMessage("d", "[Error : while getting prescription]", e);
                } finally {
                    if (curTakenReminder != null) {
                        curTakenReminder.close();
                    }
                }
                // A dose already marked taken had its count deducted by TAKE, so skipping it adds
                // the dosage count back, using at least 1. For example, 29 with dosage 0 returns
                // to 30. Unlike TAKE, there is no check that the stored count is positive.
                if (takenVal == PRContract.Action.TAKE.getValue()) {
                    for (int i = 0; i < reminderIDs.length; i++) {
                        double dcv = ReminderQueries.getKeepTrackThreshold(db, "" + reminderIDs[i]);
                        double count = ReminderQueries.getDosageCount(reminderIDs[i], skipTimes[i], db);
                        count = count > 0 ? count : 1;
                        double newCount = dcv + count;
                        ReminderDbHelper.updateKeepTrackThreshold(db, Integer.toString(reminderIDs[i]), newCount);
                    }
                }
                // Must follow the state read and count restore; run earlier, the state read would
                // see the new skipped state and the restore would not happen.
                db.execSQL(ruleUpdateSkipQuery);
                // Queues one background toggle per reminder with OnOrOff 0, Time as the hhmm value
                // and Date rebuilt from the midnight seconds times 1000, e.g. 259200 seconds
                // becomes 259200000 ms.
                for(int i = 0; i < reminderIDs.length; i++) {
                    Date dDate = new Date();
                    dDate.setTime(skipDatesSeconds[i] * 1000);
                    int dTime = skipTimes[i];
                    int rID = reminderIDs[i];
                    HashMap skipReminderParameteres = new HashMap();
                    skipReminderParameteres.put("Date",dDate);
                    skipReminderParameteres.put("Time",dTime);
                    skipReminderParameteres.put("OnOrOff",0);
                    skipReminderParameteres.put("ReminderId",rID);
                    ReminderTaskRunner.executeAsync("toggleReminderThreadedAction", skipReminderParameteres, db);
                }
                break;

            case SNOOZE:
                long[] snoozeDatesSeconds = new long[scheduleTimes.length];
                int[] snoozeTimes = new int[scheduleTimes.length];
                for (int i = 0; i < scheduleTimes.length; i++) {
                    Date snoozeDate = new Date();
                    snoozeDate.setTime(scheduleTimes[i]);
                    snoozeDatesSeconds[i] = new DateTime(scheduleTimes[i], DateTimeZone.UTC).toDateMidnight().getMillis() / 1000;
                    snoozeTimes[i] = DateUtils.toHhmmUtc(snoozeDate);
                }

                // Calculate new snoozed time
                DateUtils.getCurrentMinute();
                // The snoozed target is the Date that getTimeAfterMinutes returns for the DTO's
                // snooze value, narrowed from long to int. Both updates below store it as midnight
                // epoch seconds plus hhmm.
                Date currentTime = DateUtils.getTimeAfterMinutes((int) snoozeTime);
                // An extra alarm is scheduled only when the target is not on a quarter hour and
                // hasNotificationTime finds no notification at that instant. An
                // InitializationException is logged, and the database updates still run.
                if (!DateUtils.isQuarterHour(currentTime) && !ReminderScheduleHelper.hasNotificationTime(db, currentTime)) {
                    try {
                        PRRecurrenceManager.getInstance().scheduleSnoozeAlarm(currentTime);
                    } catch (PRRecurrenceManager.InitializationException e) {
                        LogAndTrack.logError(e, ReminderActionHandler.class.getSimpleName());
                    }
                }
                // Moves matching daily rows to the snoozed date and time. The OR branch also
                // matches rows already snoozed to the given date and time, so a snoozed reminder
                // can be snoozed again.
                db.execSQL(String.format(Locale.US,
                        "UPDATE RX_DAILY_REMINDER SET DR_SNOOZE_DATE = %1$f,DR_SNOOZE_TIME = %2$d,DR_STATE = 3 WHERE R_ID IN (%3$s) " +
                        "AND ((DR_DATE IN (%4$s) AND DR_TIME IN (%5$s)) OR (DR_SNOOZE_DATE IN (%4$s) AND DR_SNOOZE_TIME IN (%5$s)))",
                        DateUtils.getMidnightEpochSeconds(currentTime),
                        DateUtils.toHhmm(currentTime),
                        CursorHelper.joinInts(reminderIDs),
                        CursorHelper.joinLongs(snoozeDatesSeconds),
                        CursorHelper.joinInts(snoozeTimes)), null);

                // updates the RX_REMINDER_NOTIFICATION_TIME table to reflect the new snoozed time
                db.execSQL(String.format(Locale.US,
                        "UPDATE RX_REMINDER_NOTIFICATION_TIME SET RNT_DATE=%1$f,RNT_TIME=%2$d,"
                                + "RNT_COMBINED_TIME = %3$f,R_IS_GENERATED_NOTIFICATION=' ',RNT_ON = 2 WHERE"
                                + " R_ID IN (%4$s) AND RNT_DATE IN (%5$s) " + "AND RNT_TIME IN (%6$s) ",
                        DateUtils.getMidnightEpochSeconds(currentTime),
                        DateUtils.toHhmm(currentTime),
                        DateUtils.toEpochSeconds(currentTime),
                        CursorHelper.joinInts(reminderIDs),
                        CursorHelper.joinLongs(snoozeDatesSeconds),
                        CursorHelper.joinInts(snoozeTimes)), null);
                break;

            case MISSED:
                long[] missedDatesSeconds = new long[scheduleTimes.length];
                int[] missedTimes = new int[scheduleTimes.length];
                for (int i = 0; i < scheduleTimes.length; i++) {
                    Date missedDate = new Date();
                    missedDate.setTime(scheduleTimes[i]);
                    missedDatesSeconds[i] = new DateTime(scheduleTimes[i], DateTimeZone.UTC).toDateMidnight().getMillis() / 1000;
                    missedTimes[i] = DateUtils.toHhmmUtc(missedDate);
                }
                // Missed only changes the state; counts, notifications and background tasks are
                // left alone.
                db.execSQL(String.format(Locale.US,
                        "UPDATE RX_DAILY_REMINDER SET DR_STATE = 4 WHERE R_ID IN (%s) AND DR_DATE IN (%s) AND DR_TIME IN (%s)",
                        CursorHelper.joinInts(reminderIDs),
                        CursorHelper.joinLongs(missedDatesSeconds),
                        CursorHelper.joinInts(missedTimes)), null);
                break;

        }
    }

    /**
     * Provides database operations for setting a reminder's state.
     */
    public static final class ReminderStateToggler {

        /**
         * Sets the state for a given reminder.
         *
         * @param db the SQLiteDatabase instance.
         * @param reminderIDs the ID's of the reminders to set the state for.
         * @param state true to turn the reminders on, false to turn them off.
         */
        public static void setReminderState(SQLiteDatabase db, int[] reminderIDs, boolean state) {
            // R_IS_ON is stored as 'Y' or 'N'.
            String value = state ? "Y" : "N";
            List<String> reminderTimes = new ArrayList<>();
            // IDs are bound as string arguments with one placeholder each, so three IDs give the
            // selection "R_ID IN (?,?,?) ".
            String[] selectionArgs = new String[reminderIDs.length];
            for (int i = 0; i < reminderIDs.length; i++) {
                selectionArgs[i] = Integer.toString(reminderIDs[i]);
            }
            String selection = "R_ID IN (" + TextUtils.join(",", Collections.nCopies(reminderIDs.length, "?")) + ") ";
            // The reminders are loaded before R_IS_ON is rewritten, and this list is what the
            // background task receives.
            LinkedList<ReminderDTO> remList = ReminderQueries.getRemindersWhere(db, selection, selectionArgs);
            // Unlike the query above, this update embeds the IDs directly through joinInts instead
            // of binding them.
            db.execSQL(String.format(Locale.US, "UPDATE RX_REMINDER SET R_IS_ON = '%s' WHERE R_ID IN (%s)", value, CursorHelper.joinInts(reminderIDs)));
            // The task name chosen by the flag is dispatched with the list loaded earlier and the
            // same database handle.
            if (state) {
                ReminderTaskRunner.executeAsync("turnReminderOnThreadedAction", remList, db);
            } else {
                ReminderTaskRunner.executeAsync("turnReminderOffThreadedAction", remList, db);
            }
        }
    }

}
