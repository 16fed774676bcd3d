package app.reminder.data;

import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Date;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteCursor;

import app.date.DateUtils;

/*****************************************************
 * This class is reponsible for creating Todays Reminder
 *  Objects (Taken, Snoozed, Skipped, etc...)
 */
public final class TodaysReminderFactory {
    /**
     * Create a TodaysReminder object from a cursor.
     *
     * @param cursor the query result.This is a SqlCipherCursor
     * @return the new TodaysReminder object.
     */
    public static TodaysReminderDTO fromCursor(SQLiteCursor cursor) {
        TodaysReminderDTO reminder = new TodaysReminderDTO();
        // Only DR_ID has this guard, and a missing DR_ID reads column 0 instead. Every other
        // column is read unguarded, so the query must select them all.
        reminder.setKey(cursor.getInt(Math.max(cursor.getColumnIndex("DR_ID"), 0))); // the column index is -1 when the column is missing

        reminder.setReminderId(cursor.getInt(cursor.getColumnIndex("R_ID")));
        // Only exactly 1 counts as true here, while the flag columns below treat any non-zero
        // value as true.
        reminder.setHasBeenMarkedAsTaken(cursor.getInt(cursor.getColumnIndex("DR_HAS_BEEN_TOGGLED_AS_TAKEN")) == 1);

        reminder.setDate(DateUtils
                .dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("DR_DATE"))));

        double takenTimeEpoch = cursor.getDouble(cursor.getColumnIndex("DR_TAKEN"));
        // Zero or negative means not taken, and taken is then left unset.
        if (takenTimeEpoch > 0) {
            reminder.setTaken(DateUtils.dateFromEpochSeconds(takenTimeEpoch));
        }

        // This one is constant in the database (ex 0800)
        reminder.setOffsetTime(cursor.getInt(cursor.getColumnIndex("DR_TIME")));
        // This one is calculated from the offset (ex: 8:00 Am)
        reminder.setTime(DateUtils.getTimeFromHhmmOffset(reminder.getOffsetTime()));

        // The state is a single value, so at most one flag below is true. A state matching none
        // leaves them all false.
        int state = cursor.getInt(cursor.getColumnIndex("DR_STATE"));
        reminder.setHasBeenTaken(state == PRContract.Action.TAKE.getValue());
        reminder.setWasSkipped(state == PRContract.Action.SKIP.getValue());
        reminder.setHasBeenSnoozed(state == PRContract.Action.SNOOZE.getValue());
        reminder.setHasBeenMissed(state == PRContract.Action.MISSED.getValue());
        reminder.setHasBeenPassedReminder(state == PRContract.Action.PASSEDREMINDER.getValue());

        // Snooze date and time are read only for snoozed rows and stay unset otherwise.
        if (state == PRContract.Action.SNOOZE.getValue()) {
            // If it has been snoozed, update snooze times
            reminder.setSnoozeDate(DateUtils.dateFromEpochSeconds(cursor
                    .getDouble(cursor.getColumnIndex("DR_SNOOZE_DATE"))));
            reminder.setSnoozeTime(cursor.getInt(cursor.getColumnIndex("DR_SNOOZE_TIME")));
        }
        reminder.setManualEntry(cursor.getInt(cursor.getColumnIndex("DR_IS_MANUALLY_ADDED")) != 0);
        reminder.setHasReminderBeenMoved(cursor.getInt(cursor.getColumnIndex("DR_HAS_REMINDER_BEEN_MOVED")) != 0);
        return reminder;
    }

    /**
     * Creates a manually entered reminder that is marked as taken.
     *
     * @param timeTaken time (epoch milliseconds) when the reminder is marked as taken
     * @return TodaysReminderDTO object
     */
    public static TodaysReminderDTO createTakenReminder(long timeTaken) {
        final TodaysReminderDTO r = new TodaysReminderDTO();

        // timeTaken is in epoch milliseconds, unlike the epoch seconds read from the database
        // columns above.
        Date dateTimeTaken = new Date();
        dateTimeTaken.setTime(timeTaken);
        r.setTaken(dateTimeTaken);


        // Time of day as an offset (ex 0800)
        r.setOffsetTime(DateUtils.toHhmm(dateTimeTaken));

        // The date keeps only the day, and the time of day lives in the offset. The key and
        // reminder id are left unset.
        Date dateReminder = DateUtils.truncateToDay(dateTimeTaken);
        r.setDate(dateReminder);
        r.setHasBeenTaken(true);
        boolean isManualEntry = true;
        r.setManualEntry(isManualEntry);
        return r;
    }

    /**
     * Extract Instruction Notes from the reminder DTO
     *
     * @param reminderDTO ReminderDTO created for the reminder
     * @return the instruction notes as JSON, or an empty string when there is no prescription
     */
    public static String getPrescriptionNotesJson(final ReminderDTO reminderDTO) {
        String prescriptionNoteJson = "";
        final List<PrescriptionDTO> prescriptionDTOList = reminderDTO.getPrescriptions();
        // Only the first prescription's note is used. A null or empty list returns "" instead of
        // JSON.
        if (null != prescriptionDTOList && !prescriptionDTOList.isEmpty()) {
            final PrescriptionDTO prescriptionDTO = prescriptionDTOList.get(0);
            final String note = prescriptionDTO.getNote();
            final InstructionNotes prescriptionNote = new InstructionNotes();
            prescriptionNote.setAdditionalNotes(note);
            prescriptionNoteJson = prescriptionNote.toJson();
        }
        return prescriptionNoteJson;
    }


}
