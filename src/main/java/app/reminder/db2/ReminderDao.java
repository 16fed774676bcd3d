/*
 * Reads reminder data from the SQLCipher database into DTOs. loadAllReminders walks every
 * RX_REMINDER row, and for each one loads its schedule through ReminderQueries and its
 * prescriptions through loadPrescriptions. loadPrescriptions runs a joined SELECT and maps each
 * row with readPrescription, which depends on the column aliases that query produces.
 * readTodaysReminder maps a daily reminder row and turns its DR_STATE into taken, skipped, snoozed
 * and missed flags by comparing it with PRContract.Action values. Query failures are caught and
 * logged rather than thrown, so callers can get partly filled results.
 */
package app.reminder.db2;

import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.DateUtils;
import app.date.ReminderUtils;
import app.db.MigrationManager;
import reminderdb.ReminderQueries;

public final class ReminderDao {

    /*
         * <p> Function to read PRESCRIPTION data <p>
         *
         * @param cursor An sqlite database row
         * @return PrescriptionDTO
         */
    public static PrescriptionDTO readPrescription(SQLiteCursor cursor) {

        // Reads only the row the cursor is already on; the caller moves the cursor. Every column
        // name looked up here must exist in the result, so it relies on the aliases from the query
        // in loadPrescriptions, where COALESCE supplies -1, 0 or '' in place of nulls.
        PrescriptionDTO prescription = new PrescriptionDTO();
        prescription.setFormId(cursor.getInt(cursor.getColumnIndex("P_FORM_VTV_ID")));
        prescription.setFormName(cursor.getString(cursor.getColumnIndex("P_FORM_VTV_NAME")));
        prescription.setUnitId(cursor.getInt(cursor.getColumnIndex("P_UNIT_VTV_ID")));
        prescription.setUnitName(cursor.getString(cursor.getColumnIndex("P_UNIT_VTV_NAME")));
        prescription.setKey(cursor.getInt(cursor.getColumnIndex("P_ID")));
        prescription.setPrescriptionUnitCount(cursor.getDouble(cursor.getColumnIndex("P_UNITS")));
        prescription.setDrId(cursor.getInt(cursor.getColumnIndex("P_DOCTOR_ID")));
        prescription.setPharmacyId(cursor.getInt(cursor.getColumnIndex("P_PHARMACY_ID")));
        prescription.setStrength(cursor.getDouble(cursor.getColumnIndex("P_STRENGTH")));
        prescription.setCustomStrength(cursor.getString(cursor.getColumnIndex("P_CUSTOM_STRENGTH")));
        prescription.setTitle(cursor.getString(cursor.getColumnIndex("P_NAME")));
        prescription.setNote(cursor.getString(cursor.getColumnIndex("P_NOTE")));
        prescription.setPrescriptionNumber(cursor.getString(cursor.getColumnIndex("P_PRESCRIPTION_NUMBER")));
        prescription.setAllotedCustom(cursor.getString(cursor.getColumnIndex("RP_CUSTOM_DOSAGE")));
        prescription.setAllotedDosage(cursor.getDouble(cursor.getColumnIndex("RP_DOSAGE")));
        prescription.setRouteId(cursor.getInt(cursor.getColumnIndex("P_ROUTE_VTV_ID")));
        prescription.setRouteName(cursor.getString(cursor.getColumnIndex("P_ROUTE_VTV_NAME")));
        // FM_ID reads as -1 when the prescription has no family member: the query's LEFT JOIN
        // leaves the column null, and COALESCE replaces it.
        prescription.setFamilyMemberId(cursor.getInt(cursor.getColumnIndex("FM_ID")));
        prescription.setFamilyMemberName(cursor.getString(cursor.getColumnIndex("FM_NAME")));
        prescription.setKeepTrackOfCountAlertThreshhold(cursor.getDouble(cursor.getColumnIndex("P_KEEP_TRACK_THRESHHOLD")));
        // Flag columns become booleans by comparing with 1, so any other stored value, including
        // the 0 default, reads as false.
        prescription.setKeepTrackOfCount(cursor.getInt(cursor.getColumnIndex("P_KEEP_TRACK_OF_COUNTS")) == 1);
        prescription.setHasSeenReorderAlert(cursor.getInt(cursor.getColumnIndex("P_REORDER_ALERT_DATE_SEEN")) == 1);
        prescription.setHasImage(cursor.getInt(cursor.getColumnIndex("P_HAS_IMAGE")) == 1);
        prescription.setArchived(cursor.getInt(cursor.getColumnIndex("P_IS_ARCHIVED")) == 1);
        prescription.setSignatura(cursor.getString(cursor.getColumnIndex("P_SIGNATURA")));
        // The query defaults a missing reorder date to 0, and only a positive value is converted.
        // With no alert date, the DTO's reorder date stays unset.
        double epochTime = cursor.getDouble(cursor.getColumnIndex("P_REORDER_ALERT_DATE"));
        if (epochTime > 0) {
            prescription.setReorderAlertDate(DateUtils.dateFromEpochSeconds(epochTime));
        }
        prescription.setManualDrName(cursor.getString(cursor.getColumnIndex("P_MANUAL_DOCTOR")));
        prescription.setManualPharmacyName(cursor.getString(cursor.getColumnIndex("P_MANUAL_PHARMACY")));
        prescription.setFdaGuid(cursor.getString(cursor.getColumnIndex("P_FDA_GUID")));
        prescription.setPharmacyLocationId(cursor.getString(cursor.getColumnIndex("RX_PHARMACY_LOCATION_ID")));
        return prescription;
    }


    /*
     * <p> Function to read TODAYS_REMINDER data <p>
     *
     * @param cursor An sqlite database row
     * @return TodaysReminderDTO
     */
    public static TodaysReminderDTO readTodaysReminder(SQLiteCursor cursor) {

        // Maps the daily reminder row at the cursor's position. DR_DATE and DR_TAKEN hold epoch
        // seconds read as doubles.
        TodaysReminderDTO todaysReminderDTO = new TodaysReminderDTO();
        todaysReminderDTO.setKey(cursor.getInt(cursor.getColumnIndex("DR_ID")));
        todaysReminderDTO.setReminderId(cursor.getInt(cursor.getColumnIndex("R_ID")));
        todaysReminderDTO.setHasBeenMarkedAsTaken(cursor.getInt(cursor.getColumnIndex("DR_HAS_BEEN_TOGGLED_AS_TAKEN")) == 1);

        // We use util routine dateFromEpochSeconds to get correct date from "epoch seconds value"
        todaysReminderDTO.setDate(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("DR_DATE"))));

        // Read if reminder was taken. If so, we get epoch seconds time stamp to get taken time for the reminder
        // We use util routine dateFromEpochSeconds to get correct date from "epoch seconds value"
        double taken = cursor.getDouble(cursor.getColumnIndex("DR_TAKEN"));

        // A DR_TAKEN of 0 or less means not taken and leaves the taken date unset.
        if (taken > 0)
            todaysReminderDTO.setTaken(DateUtils.dateFromEpochSeconds(taken));

        // DR_TIME is an hhmm integer such as 830. It is kept as the offset and also turned into a
        // Date by getTimeFromHhmmOffset.
        todaysReminderDTO.setOffsetTime(cursor.getInt(cursor.getColumnIndex("DR_TIME")));
        Date todaysReminderTime = DateUtils.getTimeFromHhmmOffset(todaysReminderDTO.getOffsetTime());
        todaysReminderDTO.setTime(todaysReminderTime);
        // The single DR_STATE value is compared with four Action values, one flag each. A state
        // that matches none of them leaves all four flags false.
        final int drState = cursor.getInt(cursor.getColumnIndex("DR_STATE"));
        todaysReminderDTO.setHasBeenTaken(drState == PRContract.Action.TAKE.getValue());
        todaysReminderDTO.setWasSkipped(drState == PRContract.Action.SKIP.getValue());
        todaysReminderDTO.setHasBeenSnoozed(drState == PRContract.Action.SNOOZE.getValue());
        todaysReminderDTO.setHasBeenMissed(drState == PRContract.Action.MISSED.getValue());
        // Unlike the == 1 checks in readPrescription, any non-zero value here reads as true.
        todaysReminderDTO.setManualEntry(cursor.getInt(cursor.getColumnIndex("DR_IS_MANUALLY_ADDED")) == 0 ? false : true);
        todaysReminderDTO.setHasReminderBeenMoved(cursor.getInt(cursor.getColumnIndex("DR_HAS_REMINDER_BEEN_MOVED")) == 0 ? false : true);
        return todaysReminderDTO;
    }


    /*
         * <p>	Routine to load prescription for given reminder</p>
         *
         * @param reminder the reminder whose prescriptions are loaded
         * @param db the database
         * @return void
         */
    public static void loadPrescriptions(ReminderDTO reminder, SQLiteDatabase db) {

        // Declared outside try so that finally can close the cursor even when the query or a row
        // read throws.
        SQLiteCursor cur = null;
        try {
            // The inner join on RX_REMINDER_PRESCRIPTION keeps only prescriptions linked to this
            // reminder. The left joins keep a prescription whose form, unit, route or family
            // member row is missing. The reminder key is formatted into the SQL with %d.
            String sqlQry = String.format(Locale.US, "\tSELECT "
                            + "\t\t  P.[P_ID]"
                            + "\t\t, P.[P_NAME]"
                            + "\t\t, COALESCE(P.P_UNITS, 0) AS P_UNITS"
                            + "\t\t, COALESCE(P.P_SIGNATURA, '') AS P_SIGNATURA "
                            + "\t\t, COALESCE(P.P_IS_ARCHIVED, 'N') AS P_IS_ARCHIVED "
                            + "\t\t, COALESCE(P.[P_PRESCRIPTION_NUMBER], '') AS P_PRESCRIPTION_NUMBER"
                            + "\t\t, COALESCE(P_FORM.[VTV_NAME], '') AS P_FORM_VTV_NAME"
                            + "\t\t, COALESCE(P_FORM.[VTV_ID], -1) AS P_FORM_VTV_ID"
                            + "\t\t, COALESCE(P_UNIT.[VTV_NAME], '') AS P_UNIT_VTV_NAME"
                            + "\t\t, COALESCE(P_UNIT.[VTV_ID], -1) AS P_UNIT_VTV_ID"
                            + "\t\t, COALESCE(P.[P_PHARMACY_ID], -1) AS P_PHARMACY_ID"
                            + "\t\t, COALESCE(P.[P_DOCTOR_ID], -1) AS P_DOCTOR_ID"
                            + "\t\t, COALESCE(P.[P_CUSTOM_STRENGTH], '') AS P_CUSTOM_STRENGTH"
                            + "\t\t, COALESCE(P_ROUTE.[VTV_NAME], '') AS P_ROUTE_VTV_NAME"
                            + "\t\t, COALESCE(P_ROUTE.[VTV_ID], -1) AS P_ROUTE_VTV_ID"
                            + "\t\t, P.P_NOTE "
                            + "\t\t, COALESCE(P.[P_STRENGTH], 0.0) AS P_STRENGTH"
                            + "\t\t, COALESCE(RP.[RP_DOSAGE], -1) AS RP_DOSAGE "
                            + "\t\t, COALESCE(RP.[RP_CUSTOM_DOSAGE], '') AS RP_CUSTOM_DOSAGE "
                            + "\t\t, COALESCE(FM.FM_ID, -1) AS FM_ID"
                            + "\t\t, COALESCE(FM.FM_NAME, '') AS FM_NAME"
                            + "\t\t, COALESCE(P.P_HAS_IMAGE, 0) AS P_HAS_IMAGE "
                            + "\t\t, COALESCE(P.P_KEEP_TRACK_OF_COUNTS, 0) AS P_KEEP_TRACK_OF_COUNTS"
                            + "\t\t, COALESCE(P.P_KEEP_TRACK_THRESHHOLD, 0) AS P_KEEP_TRACK_THRESHHOLD"
                            + "\t\t, COALESCE(P.P_MANUAL_PHARMACY, '') AS P_MANUAL_PHARMACY"
                            + "\t\t, COALESCE(P.P_MANUAL_DOCTOR, '') AS P_MANUAL_DOCTOR"
                            + "\t\t, COALESCE(P.P_REORDER_ALERT_DATE, 0) AS P_REORDER_ALERT_DATE"
                            + "\t\t, COALESCE(P.P_REORDER_ALERT_DATE_SEEN, 0) AS P_REORDER_ALERT_DATE_SEEN"
                            + "\t\t, COALESCE(P.P_FDA_GUID, '') AS P_FDA_GUID"
                            + "\t\t, COALESCE(RX_PHARMACY_LOCATION_ID, '') AS RX_PHARMACY_LOCATION_ID"
                            + "\t\t\tFROM "
                            + "\t\tRX_PRESCRIPTION P"
                            + "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_FORM ON P.[P_FORM_VTV_ID] = P_FORM.[VTV_ID]"
                            + "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_UNIT ON P.[P_UNIT_VTV_ID] = P_UNIT.[VTV_ID]"
                            + "\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_ROUTE ON P.[P_ROUTE_VTV_ID] = P_ROUTE.[VTV_ID]"
                            + "\t\tINNER JOIN RX_REMINDER_PRESCRIPTION RP ON RP.P_ID = P.P_ID "
                            + "\t\tLEFT OUTER JOIN RX_FAMILY_MEMBER FM ON FM.[FM_ID] = P.[FM_ID]"
                            + "\tWHERE"
                            + "\t\tRP.[R_ID] = %d"
                            + "\t", reminder.getKey());

            cur = (SQLiteCursor) db.rawQuery(sqlQry, null, null);

            // Rows go into a fresh list that is attached only after all rows are read. If any read
            // throws, setPrescriptions is skipped and the reminder keeps whatever prescriptions it
            // had.
            LinkedList<PrescriptionDTO> prescriptionList = new LinkedList<>();
            while (cur.moveToNext()) {
                PrescriptionDTO prescription = readPrescription(cur);
                prescriptionList.add(prescription);
            }
            reminder.setPrescriptions(prescriptionList);
        } catch (Exception e) {
            // Failures are logged, not rethrown, so loadAllReminders goes on to the next reminder.
            ReminderUtils.logErrorMessage("b", "[Error : While filling  Prescription into DTO]", e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }


    /**
     * <p>
     * Routine to load all reminders together with their schedules and prescriptions
     * </p>
     *
     * @param db      SQLiteDatabase object
     * @return LinkedList<ReminderDTO>
     */
    public static LinkedList loadAllReminders(SQLiteDatabase db) {

        // Each reminder is added before its schedule and prescriptions load, so a failure part way
        // through still returns the reminders read so far.
        LinkedList<ReminderDTO> reminders = new LinkedList<>();
        SQLiteCursor dbCursor = null;
        try {
            // Reads every reminder row, whether it is switched on or off.
            dbCursor = (SQLiteCursor) db.rawQuery("select * from RX_REMINDER", null, null);

            if (dbCursor != null) {
                // moveToFirst returns false on an empty table, which leaves the list empty.
                if (dbCursor.moveToFirst()) {
                    boolean loop;
                    do {
                        ReminderDTO reminder = ReminderQueries.readReminder(dbCursor);
                        reminders.add(reminder);
                        // Schedule and prescriptions are fetched by separate queries while this
                        // cursor stays open on the outer rows.
                        ReminderQueries.loadSchedule(reminder, db);
                        loadPrescriptions(reminder, db);
                        loop = dbCursor.moveToNext();
                    } while (loop);
                }
            }
        } catch (Exception e) {
            // A failure in reading a row, loading a schedule or moving the cursor sets
            // MigrationManager.dirty before it is logged. Prescription failures never reach here,
            // because loadPrescriptions catches its own.
            MigrationManager.dirty = true;
            ReminderUtils.logErrorMessage("b", "[Error : while getting reminder]", e);
        } finally {
            if (dbCursor != null) {
                dbCursor.close();
            }
        }

        // Returned as a raw LinkedList. After an error, it holds only the reminders added before
        // the failure.
        return reminders;
    }
}
