/*
 * Reads medication reminders from an encrypted SQLCipher database into ReminderDTO objects, along
 * with their schedules, linked prescriptions and per-time dosages. A reminder row is read first
 * with readReminder, then loadSchedule, loadPrescriptions and loadDosages each run further queries
 * keyed by that reminder's id and fill the same DTO. getReminderById, getRemindersForRange and
 * getRemindersWhere repeat that read-then-load sequence for one reminder or for each matching
 * reminder. Smaller helpers return single values such as dosage counts or a prescription
 * threshold, and toMatrixCursor wraps a reminder list as JSON inside a one-cell cursor.
 */
package reminderdb;

import android.app.Application;
import android.database.MatrixCursor;
import android.text.TextUtils;

import androidx.appcompat.app.JsonHelper;

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils;
import com.mobile.calberel.preferredstore.model.PreferredStoreInfo;
import com.calberel.android.application.storelocator.model.WagStoreInfo;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

import com.calberel.android.application.model.AppPreferences;
import app.date.DateUtils;
import app.date.ReminderUtils;
import app.reminder.db.DailyReminderDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteCursor;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * All methods are static and take the database as a parameter, so the class holds no connection or
 * cursor between calls.
 */
public class ReminderQueries {
    public static final int DEFAULT_VALUE = 0;
    public static ReminderQueries instance = null;

    /**
     * The result has one column, Query_Response, and exactly one row holding the whole list
     * serialised by ReminderDTOList.toJson, so a reader must parse that JSON rather than iterate
     * rows.
     */
    public static MatrixCursor toMatrixCursor(List<ReminderDTO> list) {
        ReminderDTOList reminderDTOList = new ReminderDTOList();
        reminderDTOList.setReminderList(list);
        String json = reminderDTOList.toJson();
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"Query_Response"});
        matrixCursor.addRow(new String[]{json});
        return matrixCursor;
    }

    /**
     * The cursor must sit on an RX_REMINDER_DOSAGE row with RT_ID, RD_DOSAGE_COUNT, D_ID and U_ID
     * columns. The ids are copied first, and the dosage and unit names are then looked up in
     * RX_DOSAGE and RX_UNITS with separate queries on the same database. For example, D_ID -1 and
     * U_ID 3 give the type "Tablet" and the U_NAME of the RX_UNITS row whose U_ID is 3.
     */
    public static DosageDTO readDosage(SQLiteCursor cursor, SQLiteDatabase database) {
        DosageDTO dosageDTO = new DosageDTO();
        dosageDTO.setRT_ID(cursor.getInt(cursor.getColumnIndex("RT_ID")));
        dosageDTO.setDOSAGE_COUNT(cursor.getDouble(cursor.getColumnIndex("RD_DOSAGE_COUNT")));
        int dosageId = cursor.getInt(cursor.getColumnIndex("D_ID"));
        dosageDTO.setDOSAGE_ID(dosageId);
        int unitId = cursor.getInt(cursor.getColumnIndex("U_ID"));
        dosageDTO.setUNIT_ID(unitId);
        // -1 means no dosage row, so the default form is used
        if (dosageId == -1) {
            dosageDTO.setDOSAGE_TYPE("Tablet");
        } else {
            SQLiteCursor dosageCursor = null;
            try {
                // Only the first matching row is used; when no row matches, the dosage type stays
                // unset.
                dosageCursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT *  FROM RX_DOSAGE WHERE D_ID IN (%d)", new Object[]{Integer.valueOf(dosageDTO.getDOSAGE_ID())}), null, null);
                if (dosageCursor.moveToFirst()) {
                    dosageDTO.setDOSAGE_TYPE(dosageCursor.getString(dosageCursor.getColumnIndex("D_NAME")));
                }
            } catch (Exception ignored) {
                // the dosage type stays unset when the lookup fails
            } finally {
                // Runs whether or not the lookup succeeded, so the inner cursor is closed before
                // the unit lookup starts.
                ReminderDbUtils.closeCursor(dosageCursor);
            }
        }
        // -1 means no unit row, so the default unit is used
        if (unitId == -1) {
            dosageDTO.setUNIT_NAME("Count");
        } else {
            SQLiteCursor unitCursor = null;
            try {
                unitCursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT *  FROM RX_UNITS WHERE U_ID IN (%d)", new Object[]{Integer.valueOf(dosageDTO.getUNIT_ID())}), null, null);
                if (unitCursor.moveToFirst()) {
                    dosageDTO.setUNIT_NAME(unitCursor.getString(unitCursor.getColumnIndex("U_NAME")));
                }
            } catch (Exception ignored) {
                // An error in the unit lookup returns the DTO with the unit name unset; the
                // finally block still closes the cursor before the return completes.
                return dosageDTO;
            } finally {
                ReminderDbUtils.closeCursor(unitCursor);
            }
        }
        return dosageDTO;
    }

    /**
     * Expects a row shaped by the query in loadPrescriptions. Boolean flags are true only when the
     * stored value is exactly 1.
     */
    public static PrescriptionDTO readPrescription(SQLiteCursor cursor) {
        // Each column name must match an alias in the loadPrescriptions query. getColumnIndex
        // returns -1 for a missing column, so a query change that drops an alias breaks this
        // mapping.
        PrescriptionDTO prescriptionDTO = new PrescriptionDTO();
        prescriptionDTO.setFormId(cursor.getInt(cursor.getColumnIndex("P_FORM_VTV_ID")));
        prescriptionDTO.setFormName(cursor.getString(cursor.getColumnIndex("P_FORM_VTV_NAME")));
        prescriptionDTO.setUnitId(cursor.getInt(cursor.getColumnIndex("P_UNIT_VTV_ID")));
        prescriptionDTO.setUnitName(cursor.getString(cursor.getColumnIndex("P_UNIT_VTV_NAME")));
        prescriptionDTO.setKey(cursor.getInt(cursor.getColumnIndex("P_ID")));
        prescriptionDTO.setPrescriptionUnitCount(cursor.getDouble(cursor.getColumnIndex("P_UNITS")));
        prescriptionDTO.setDrId(cursor.getInt(cursor.getColumnIndex("P_DOCTOR_ID")));
        prescriptionDTO.setPharmacyId(cursor.getInt(cursor.getColumnIndex("P_PHARMACY_ID")));
        prescriptionDTO.setStrength(cursor.getDouble(cursor.getColumnIndex("P_STRENGTH")));
        prescriptionDTO.setCustomStrength(cursor.getString(cursor.getColumnIndex("P_CUSTOM_STRENGTH")));
        prescriptionDTO.setTitle(cursor.getString(cursor.getColumnIndex("P_NAME")));
        prescriptionDTO.setNote(cursor.getString(cursor.getColumnIndex("P_NOTE")));
        prescriptionDTO.setPrescriptionNumber(cursor.getString(cursor.getColumnIndex("P_PRESCRIPTION_NUMBER")));
        prescriptionDTO.setAllotedCustom(cursor.getString(cursor.getColumnIndex("RP_CUSTOM_DOSAGE")));
        prescriptionDTO.setAllotedDosage(cursor.getDouble(cursor.getColumnIndex("RP_DOSAGE")));
        prescriptionDTO.setRouteId(cursor.getInt(cursor.getColumnIndex("P_ROUTE_VTV_ID")));
        prescriptionDTO.setRouteName(cursor.getString(cursor.getColumnIndex("P_ROUTE_VTV_NAME")));
        prescriptionDTO.setFamilyMemberId(cursor.getInt(cursor.getColumnIndex("FM_ID")));
        prescriptionDTO.setFamilyMemberName(cursor.getString(cursor.getColumnIndex("FM_NAME")));
        prescriptionDTO.setKeepTrackOfCountAlertThreshhold(cursor.getDouble(cursor.getColumnIndex("P_KEEP_TRACK_THRESHHOLD")));
        prescriptionDTO.setKeepTrackOfCount(cursor.getInt(cursor.getColumnIndex("P_KEEP_TRACK_OF_COUNTS")) == 1);
        prescriptionDTO.setHasSeenReorderAlert(cursor.getInt(cursor.getColumnIndex("P_REORDER_ALERT_DATE_SEEN")) == 1);
        prescriptionDTO.setHasImage(cursor.getInt(cursor.getColumnIndex("P_HAS_IMAGE")) == 1);
        prescriptionDTO.setArchived(cursor.getInt(cursor.getColumnIndex("P_IS_ARCHIVED")) == 1);
        prescriptionDTO.setSignatura(cursor.getString(cursor.getColumnIndex("P_SIGNATURA")));
        // The query coalesces a missing reorder date to 0, so only a positive value is turned into
        // a Date and 0 leaves the reorder date unset.
        double d = cursor.getDouble(cursor.getColumnIndex("P_REORDER_ALERT_DATE"));
        if (d > 0.0d) {
            prescriptionDTO.setReorderAlertDate(DateUtils.dateFromEpochSeconds(d));
        }
        prescriptionDTO.setManualDrName(cursor.getString(cursor.getColumnIndex("P_MANUAL_DOCTOR")));
        prescriptionDTO.setManualPharmacyName(cursor.getString(cursor.getColumnIndex("P_MANUAL_PHARMACY")));
        prescriptionDTO.setFdaGuid(cursor.getString(cursor.getColumnIndex("P_FDA_GUID")));
        prescriptionDTO.setPharmacyLocationId(cursor.getString(cursor.getColumnIndex("RX_PHARMACY_LOCATION_ID")));
        prescriptionDTO.setPrescriptionImageID(cursor.getInt(cursor.getColumnIndex("P_IMAGE_ID")));
        prescriptionDTO.setPrescriptionType(cursor.getInt(cursor.getColumnIndex("P_TYPE")));
        prescriptionDTO.setDrugId(cursor.getString(cursor.getColumnIndex("P_DRUGID")));
        prescriptionDTO.setDetailUrl(cursor.getString(cursor.getColumnIndex("P_DETAIL_URL")));
        return prescriptionDTO;
    }

    /**
     * The cursor must be positioned on an RX_REMINDER row. Only this row is read here; times,
     * days, prescriptions and dosages are filled later by the load methods, which need the key and
     * type set here.
     */
    public static ReminderDTO readReminder(SQLiteCursor cursor) {
        ReminderDTO reminderDTO = new ReminderDTO();
        reminderDTO.setKey(cursor.getInt(cursor.getColumnIndex("R_ID")));
        reminderDTO.setUpcNumber(cursor.getString(cursor.getColumnIndex("R_UPCNUMBER")));
        reminderDTO.setName(cursor.getString(cursor.getColumnIndex("R_NAME")));
        // The title is a copy of R_NAME; the row has no separate title column.
        reminderDTO.setTitle(reminderDTO.getName());
        reminderDTO.setNote(cursor.getString(cursor.getColumnIndex("R_NOTE")));
        reminderDTO.setCreated(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("R_CREATED"))));
        reminderDTO.setStartDate(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("R_START_DATE"))));
        reminderDTO.setOriginalDate(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("R_ORIGINAL_DATE"))));
        // The end date is read as text, so that null, an empty string and the literal text "null"
        // can all mean no end date. For example "12.5" is parsed to 12.5 and converted from epoch
        // seconds, while "NULL" matches equalsIgnoreCase and leaves the end date unset.
        String string = cursor.getString(cursor.getColumnIndex("R_END_DATE"));
        if (string != null && string.length() > 0 && !string.equalsIgnoreCase("null")) {
            reminderDTO.setEndDate(DateUtils.dateFromEpochSeconds(Double.parseDouble(string)));
        }
        reminderDTO.setDeletedDtate(DateUtils.dateFromEpochSeconds(cursor.getDouble(cursor.getColumnIndex("R_DELETED_DATE"))));
        reminderDTO.setType(cursor.getInt(cursor.getColumnIndex("R_REMINDER_TYPE")));
        // These five flags are stored as strings and decided by ReminderUtils.isAffirmative rather
        // than by a numeric comparison.
        reminderDTO.setOn(ReminderUtils.isAffirmative(cursor.getString(cursor.getColumnIndex("R_IS_ON"))));
        reminderDTO.setNeedsServerUpdate(ReminderUtils.isAffirmative(cursor.getString(cursor.getColumnIndex("R_NEEDS_SERVER_UPDATE"))));
        reminderDTO.setNeedsDelete(ReminderUtils.isAffirmative(cursor.getString(cursor.getColumnIndex("R_NEEDS_TO_DELETE"))));
        reminderDTO.setDeleted(ReminderUtils.isAffirmative(cursor.getString(cursor.getColumnIndex("R_DELETED"))));
        reminderDTO.setHasFinishedGeneratingReminders(ReminderUtils.isAffirmative(cursor.getString(cursor.getColumnIndex("R_HAS_FINISHED_GENERATING_NOTIFICATIONS"))));
        reminderDTO.setEveryXDaysOccursEveryXInterval(cursor.getInt(cursor.getColumnIndex("R_EVERY_X_DAYS_INTERVAL")));
        reminderDTO.setEveryXDaysDaysRepeat(cursor.getInt(cursor.getColumnIndex("R_EVERY_X_DAYS_REPEATS")));
        // The hourly fields are read only for type 64, so for every other type they keep the DTO's
        // defaults.
        if (reminderDTO.getType() == 64) {
            int hourlyStartTime = cursor.getInt(cursor.getColumnIndex("R_HOURLY_START_TIME"));
            DateUtils.getTodayMidnight();
            reminderDTO.setHourlyStartTime(DateUtils.getTimeFromHhmmOffset(hourlyStartTime));
            reminderDTO.setHourlyReminderRepeatsInterval(cursor.getInt(cursor.getColumnIndex("R_HOURLY_INTERVAL")));
            reminderDTO.setHourlyReminderOccursInterval(cursor.getInt(cursor.getColumnIndex("R_HOURLY_OCCURS")));
        }
        return reminderDTO;
    }

    /**
     * Collects the dosages for every RX_REMINDER_TIME row of this reminder, one DosageDTO per
     * RX_REMINDER_DOSAGE row. readDosage runs its own queries while this cursor is still open. Any
     * exception is logged and setDosage is skipped, so the DTO keeps whatever dosage list it had
     * before.
     */
    public static void loadDosages(ReminderDTO reminderDTO, SQLiteDatabase database) {
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT *  FROM RX_REMINDER_DOSAGE WHERE RT_ID IN (select RT_ID from RX_REMINDER_TIME WHERE R_ID IN (%d))", Integer.valueOf(reminderDTO.getKey())), null, null);
            LinkedList<DosageDTO> dosages = new LinkedList<>();
            while (cursor.moveToNext()) {
                dosages.add(readDosage(cursor, database));
            }
            reminderDTO.setDosage(dosages);
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while filling prescription into DTO]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The INNER JOIN on RX_REMINDER_PRESCRIPTION keeps only prescriptions linked to this reminder,
     * while the LEFT OUTER JOINs keep prescriptions that have no form, unit, route or family
     * member. The COALESCE calls replace the missing values with -1 ids, empty names or 0 counts,
     * and each alias is the name readPrescription reads. On an exception the error is logged and
     * setPrescriptions is skipped.
     */
    public static void loadPrescriptions(ReminderDTO reminderDTO, SQLiteDatabase database) {
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "\tSELECT \t\t  P.[P_ID]\t\t, P.[P_NAME]\t\t, COALESCE(P.P_UNITS, 0) AS P_UNITS\t\t, COALESCE(P.P_SIGNATURA, '') AS P_SIGNATURA \t\t, COALESCE(P.P_IS_ARCHIVED, 'N') AS P_IS_ARCHIVED \t\t, COALESCE(P.[P_PRESCRIPTION_NUMBER], '') AS P_PRESCRIPTION_NUMBER\t\t, COALESCE(P_FORM.[VTV_NAME], '') AS P_FORM_VTV_NAME\t\t, P.[P_FORM_VTV_ID]\t\t, COALESCE(P_UNIT.[VTV_NAME], '') AS P_UNIT_VTV_NAME\t\t, COALESCE(P_UNIT.[VTV_ID], -1) AS P_UNIT_VTV_ID\t\t, COALESCE(P.[P_PHARMACY_ID], -1) AS P_PHARMACY_ID\t\t, COALESCE(P.[P_DOCTOR_ID], -1) AS P_DOCTOR_ID\t\t, COALESCE(P.[P_CUSTOM_STRENGTH], '') AS P_CUSTOM_STRENGTH\t\t, COALESCE(P_ROUTE.[VTV_NAME], '') AS P_ROUTE_VTV_NAME\t\t, COALESCE(P_ROUTE.[VTV_ID], -1) AS P_ROUTE_VTV_ID\t\t, P.P_NOTE \t\t, COALESCE(P.[P_STRENGTH], 0.0) AS P_STRENGTH\t\t, COALESCE(RP.[RP_DOSAGE], -1) AS RP_DOSAGE \t\t, COALESCE(RP.[RP_CUSTOM_DOSAGE], '') AS RP_CUSTOM_DOSAGE \t\t, COALESCE(FM.FM_ID, -1) AS FM_ID\t\t, COALESCE(FM.FM_NAME, '') AS FM_NAME\t\t, COALESCE(P.P_HAS_IMAGE, 0) AS P_HAS_IMAGE \t\t, COALESCE(P.P_KEEP_TRACK_OF_COUNTS, 0) AS P_KEEP_TRACK_OF_COUNTS\t\t, COALESCE(P.P_KEEP_TRACK_THRESHHOLD, 0) AS P_KEEP_TRACK_THRESHHOLD\t\t, COALESCE(P.P_MANUAL_PHARMACY, '') AS P_MANUAL_PHARMACY\t\t, COALESCE(P.P_MANUAL_DOCTOR, '') AS P_MANUAL_DOCTOR\t\t, COALESCE(P.P_REORDER_ALERT_DATE, 0) AS P_REORDER_ALERT_DATE\t\t, COALESCE(P.P_REORDER_ALERT_DATE_SEEN, 0) AS P_REORDER_ALERT_DATE_SEEN\t\t, COALESCE(P.P_FDA_GUID, '') AS P_FDA_GUID\t\t, COALESCE(RX_PHARMACY_LOCATION_ID, '') AS RX_PHARMACY_LOCATION_ID\t\t, COALESCE(P.[P_IMAGE_ID], '') AS P_IMAGE_ID\t\t, COALESCE(P.[P_TYPE], -1) AS P_TYPE\t\t, COALESCE(P.[P_DRUGID], '') AS P_DRUGID\t\t, COALESCE(P.[P_DETAIL_URL], '') AS P_DETAIL_URL\t\t\tFROM \t\tRX_PRESCRIPTION P\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_FORM ON P.[P_FORM_VTV_ID] = P_FORM.[VTV_ID]\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_UNIT ON P.[P_UNIT_VTV_ID] = P_UNIT.[VTV_ID]\t\tLEFT OUTER JOIN RX_VALUE_TYPE_VALUE P_ROUTE ON P.[P_ROUTE_VTV_ID] = P_ROUTE.[VTV_ID]\t\tINNER JOIN RX_REMINDER_PRESCRIPTION RP ON RP.P_ID = P.P_ID \t\tLEFT OUTER JOIN RX_FAMILY_MEMBER FM ON FM.[FM_ID] = P.[FM_ID]\tWHERE\t\tRP.[R_ID] = %d\t", Integer.valueOf(reminderDTO.getKey())), null, null);
            LinkedList<PrescriptionDTO> prescriptions = new LinkedList<>();
            while (cursor.moveToNext()) {
                prescriptions.add(readPrescription(cursor));
            }
            reminderDTO.setPrescriptions(prescriptions);
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while filling  Prescription into DTO]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Must run after readReminder, because it branches on the type and queries by the key already
     * set on the DTO. Type 8192 gets an empty times list and nothing else. Every other type reads
     * its times, then days of the week for types 0, 2, 1024 and 2048, then either the weekly
     * interval for types 2 and 2048 or the month or date rows for types 8, 4 and 1.
     */
    public static void loadSchedule(ReminderDTO reminderDTO, SQLiteDatabase database) {
        if (reminderDTO.getType() == 8192) {
            reminderDTO.setTimes(new ArrayList<>());
            return;
        }
        int type = reminderDTO.getType();
        List times;
        // hourly reminders keep their times in a separate table
        if (type == 64) {
            // The cursor is handed straight to ReminderDbUtils.columnInts, which has no try block
            // here, so a failed query propagates to the caller.
            times = ReminderDbUtils.columnInts((SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT R_TIME FROM RX_HOURLY_TIME WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), null, null), "R_TIME");
        } else {
            times = ReminderDbUtils.columnInts((SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT RT_TIME FROM RX_REMINDER_TIME WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), null, null), "RT_TIME");
        }
        // Each stored integer is converted by DateUtils.getTimeFromHhmmOffset and appended to the
        // list returned by getTimes, in the order the query returned the rows.
        for (int index = 0; index < times.size(); index++) {
            Date date = DateUtils.getTimeFromHhmmOffset((Integer) times.get(index));
            reminderDTO.getTimes().add(date);
        }
        if (reminderDTO.getType() == 0 || reminderDTO.getType() == 2 || reminderDTO.getType() == 1024 || reminderDTO.getType() == 2048) {
            reminderDTO.setDays(ReminderDbUtils.columnInts((SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT RDOW_DAY FROM RX_REMINDER_DAY_OF_WEEK WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), null, null), "RDOW_DAY"));
        }
        // Types 2 and 2048 take the else branch and read only RW_EVERY_X_WEEKS; every other type
        // goes through the month and date checks below.
        if (reminderDTO.getType() != 2 && reminderDTO.getType() != 2048) {
            if (reminderDTO.getType() == 8) {
                SQLiteCursor monthCursor = null;
                try {
                    monthCursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT RM_DAY_OF_WEEK , RM_EVERY_X_MONTHS , RM_ON_THE_XTH_WEEK , RM_START_DATE , RM_MONTHS_SINCE_2009 FROM RX_REMINDER_MONTH WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), null, null);
                    // Each row overwrites the same fields, so when several RX_REMINDER_MONTH rows
                    // exist for the reminder, the last row read wins. RM_START_DATE is selected
                    // but not copied into the DTO.
                    while (monthCursor.moveToNext()) {
                        reminderDTO.setMonthlyDayOfWeekForNonDated(monthCursor.getInt(monthCursor.getColumnIndex("RM_DAY_OF_WEEK")));
                        reminderDTO.setOccurEveryX(monthCursor.getInt(monthCursor.getColumnIndex("RM_EVERY_X_MONTHS")));
                        reminderDTO.setMonthlyDayOfWeekOccuranceNonDated(monthCursor.getInt(monthCursor.getColumnIndex("RM_ON_THE_XTH_WEEK")));
                        reminderDTO.setMonthsSinceJan2009(monthCursor.getInt(monthCursor.getColumnIndex("RM_MONTHS_SINCE_2009")));
                    }
                } catch (Exception e) {
                    ReminderUtils.logErrorMessage("d", "[Error : while getting reminder - For Type]", e);
                } finally {
                    if (monthCursor != null) {
                        monthCursor.close();
                    }
                }
            } else if (reminderDTO.getType() == 4) {
                SQLiteCursor monthCursor = null;
                try {
                    monthCursor = (SQLiteCursor) database.rawQuery(String.format(Locale.US, "SELECT RM_DAY_OF_MONTH , RM_EVERY_X_MONTHS , RM_START_DATE , RM_MONTHS_SINCE_2009 FROM RX_REMINDER_MONTH WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), null, null);
                    // This is the same overwrite rule as type 8, but it reads the day of the month
                    // instead of the day of week and week occurrence.
                    while (monthCursor.moveToNext()) {
                        reminderDTO.setMonthlySpecificDate(monthCursor.getInt(monthCursor.getColumnIndex("RM_DAY_OF_MONTH")));
                        reminderDTO.setOccurEveryX(monthCursor.getInt(monthCursor.getColumnIndex("RM_EVERY_X_MONTHS")));
                        reminderDTO.setMonthsSinceJan2009(monthCursor.getInt(monthCursor.getColumnIndex("RM_MONTHS_SINCE_2009")));
                    }
                } catch (Exception e) {
                    ReminderUtils.logErrorMessage("d", "[Error : while getting reminder - For Type]", e);
                } finally {
                    if (monthCursor != null) {
                        monthCursor.close();
                    }
                }
            } else if (reminderDTO.getType() == 1) {
                // Dates are collected as raw doubles first, so the cursor is closed before any
                // DateUtils conversion runs.
                String sql = String.format(Locale.US, "SELECT RD_DATE FROM RX_REMINDER_DATE WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey()));
                LinkedList dates = new LinkedList<>();
                SQLiteCursor dateCursor = null;
                // This try block has no catch, so a query error reaches the caller after the
                // finally closes the cursor.
                try {
                    dateCursor = (SQLiteCursor) database.rawQuery(sql, null, null);
                    while (dateCursor.moveToNext()) {
                        dates.add(Double.valueOf(dateCursor.getDouble(dateCursor.getColumnIndex("RD_DATE"))));
                    }
                } finally {
                    if (dateCursor != null) {
                        dateCursor.close();
                    }
                }
                for (int index = 0; index < dates.size(); index++) {
                    Date date = DateUtils.dateFromEpochSeconds((Double) dates.get(index));
                    reminderDTO.getDates().add(date);
                }
            } else {
                reminderDTO.getType();
            }
        } else {
            reminderDTO.setOccurEveryX(ReminderDbUtils.queryInt(String.format(Locale.US, "SELECT RW_EVERY_X_WEEKS FROM RX_REMINDER_WEEKLY WHERE R_ID = %d", Integer.valueOf(reminderDTO.getKey())), "RW_EVERY_X_WEEKS", database));
        }
    }

    /**
     * Returns the RD_DOSAGE_COUNT of the first dosage row for the reminder time whose RT_TIME
     * equals time. It returns 0.0 when no row matches or when the query fails, and the failure is
     * only logged.
     */
    public static double getDosageCount(int reminderId, int time, SQLiteDatabase database) {
        String format = String.format(Locale.US, "SELECT RD_DOSAGE_COUNT FROM RX_REMINDER_DOSAGE WHERE RT_ID IN (SELECT RT_ID FROM RX_REMINDER_TIME WHERE R_ID=%d AND RT_TIME = %d)", new Object[]{Integer.valueOf(reminderId), Integer.valueOf(time)});
        double d = 0.0d;
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(format, null);
            if (cursor.moveToFirst()) {
                d = cursor.getDouble(cursor.getColumnIndex("RD_DOSAGE_COUNT"));
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while getting prescription]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return d;
    }

    /**
     * Reads the first column of the row whose ROWID is rowId and returns it as a long. The table
     * and column names are concatenated into the SQL, while the row id is bound as a parameter. It
     * returns -1 when no row exists or the query fails.
     */
    public static long getLongByRowId(String tableName, String asLong, long rowId, SQLiteDatabase database) {
        long value = -1L;
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery("SELECT " + asLong + " FROM " + tableName + " WHERE ROWID = ?", new String[]{Long.toString(rowId)}, null);
            if (cursor.moveToFirst()) {
                value = cursor.getLong(0);
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : Getting while getting data by using RowId]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * The COALESCE makes the query return 1 when the reminder has no dosage rows, because MIN over
     * no rows is NULL. For example, counts 0.5 and 2 give 0.5, no rows give 1.0, and a failed
     * query gives 0.0.
     */
    public static double getMinDosageCount(int reminderId, SQLiteDatabase database) {
        String format = String.format(Locale.US, "SELECT COALESCE(MIN(RD_DOSAGE_COUNT),1) AS RD_DOSAGE_COUNT FROM RX_REMINDER_DOSAGE WHERE RT_ID IN (SELECT RT_ID FROM RX_REMINDER_TIME WHERE R_ID=%d)", new Object[]{Integer.valueOf(reminderId)});
        double d = 0.0d;
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(format, null);
            if (cursor.moveToFirst()) {
                d = cursor.getDouble(cursor.getColumnIndex("RD_DOSAGE_COUNT"));
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while getting prescription]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return d;
    }

    /**
     * Builds the store from JSON kept under PREF_STORE_DETAILS and returns null when JsonHelper
     * yields no object. The zip field is the second comma-separated part of mStoreCityZip, so
     * "Springfield, 12345" passes " 12345" with its leading space, and a value without a comma
     * makes the [1] index throw.
     */
    public static PreferredStoreInfo getPreferredStore(Application application) {
        WagStoreInfo wagStoreInfo = (WagStoreInfo) JsonHelper.fromJson(AppPreferences.getStringOrNull(application, "PREF_STORE_DETAILS"), WagStoreInfo.class);
        if (wagStoreInfo != null) {
            return new PreferredStoreInfo(wagStoreInfo.mStoreName, wagStoreInfo.mStoreNumber, wagStoreInfo.mStoreStreet, wagStoreInfo.mStoreCity, wagStoreInfo.mStoreCityZip.split(",")[1], wagStoreInfo.mStorePostalCode, wagStoreInfo.mStoreTypeCode, wagStoreInfo.mStorePhone, wagStoreInfo.mStoreDistance, wagStoreInfo.mStoreLatitude, wagStoreInfo.mStoreLongitude, wagStoreInfo.storeAvailableTime, wagStoreInfo.isPharmacy);
        }
        return null;
    }

    public static double getKeepTrackThreshold(SQLiteDatabase database, String str) {
        // str is parsed with Integer.parseInt before the try block, so a non-numeric id throws
        // NumberFormatException to the caller instead of being logged.
        String format = String.format(Locale.US, "SELECT P_KEEP_TRACK_THRESHHOLD FROM RX_PRESCRIPTION WHERE P_ID IN (SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID = %d)", new Object[]{Integer.valueOf(Integer.parseInt(str))});
        double d = 0.0d;
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(format, null);
            // Only the first matching prescription is read; when the reminder has several linked
            // prescriptions, the others' thresholds are ignored. With no match or a failure the
            // result is 0.0.
            if (cursor.moveToFirst()) {
                d = cursor.getDouble(cursor.getColumnIndex("P_KEEP_TRACK_THRESHHOLD"));
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while getting prescription]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return d;
    }

    /**
     * Returns null when no row matches the id or when reading fails. The base row is read first
     * because the load steps query by its key and branch on its type. loadPrescriptions and
     * loadDosages log their own errors, so a reminder can come back without prescriptions or
     * dosages.
     */
    public static ReminderDTO getReminderById(int id, SQLiteDatabase database) {
        SQLiteCursor cursor = null;
        try {
            // The SQL comes from selectByIdSql on the app.date ReminderQueries class, with the id
            // bound as its single parameter.
            cursor = (SQLiteCursor) database.rawQuery(app.date.ReminderQueries.selectByIdSql, new String[]{String.valueOf(id)});
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            ReminderDTO reminderDTO = readReminder(cursor);
            // Because the outer try catches everything, an exception thrown from loadSchedule,
            // such as from the type 1 date query, makes the whole lookup return null.
            loadSchedule(reminderDTO, database);
            loadPrescriptions(reminderDTO, database);
            loadDosages(reminderDTO, database);
            return reminderDTO;
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while getting reminder - For ID]", e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Passing -1 as i selects reminders with any daily entry whose DR_DATE lies in [start, end).
     * Any other value restricts the query to that reminder id and also matches entries whose
     * DR_SNOOZE_DATE falls in the same range. Daily reminders are generated from today's midnight
     * before the query, so RX_DAILY_REMINDER is up to date when it is read.
     */
    public static LinkedList getRemindersForRange(SQLiteDatabase database, int i, long start, long end) {
        DailyReminderDao.generateDailyReminders(database, DateUtils.getTodayMidnight());
        List arrayList = new ArrayList();
        String str = "SELECT * FROM RX_REMINDER WHERE R_ID IN (SELECT R_ID FROM RX_DAILY_REMINDER WHERE R_ID = ? AND ((DR_DATE >= ? AND DR_DATE < ?) OR (DR_SNOOZE_DATE >= ? AND DR_SNOOZE_DATE < ?))  ORDER BY DR_TIME)";
        if (-1 == i) {
            str = "SELECT * FROM RX_REMINDER WHERE R_ID IN (SELECT R_ID FROM RX_DAILY_REMINDER WHERE DR_DATE >= ? AND DR_DATE < ? ORDER BY DR_TIME)";
        } else {
            // The argument order must match the placeholders: for i = 7, start = 100 and end = 200
            // the array is ["7", "100", "200", "100", "200"], while for i = -1 it is ["100",
            // "200"].
            arrayList.add("" + i);
        }
        arrayList.add("" + start);
        arrayList.add("" + end);
        if (-1 != i) {
            // the snooze range uses the same bounds
            arrayList.add("" + start);
            arrayList.add("" + end);
        }
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        LinkedList linkedList = new LinkedList();
        SQLiteCursor cursor = null;
        try {
            cursor = (SQLiteCursor) database.rawQuery(str, strArr, null);
            if (cursor.moveToFirst()) {
                do {
                    // Each reminder is added to the list before its schedule, prescriptions and
                    // dosages load. If one of those steps throws, the catch below ends the loop,
                    // and the list is returned with the reminders read so far, including the one
                    // that was partly loaded.
                    ReminderDTO reminderDTO = readReminder(cursor);
                    linkedList.add(reminderDTO);
                    loadSchedule(reminderDTO, database);
                    loadPrescriptions(reminderDTO, database);
                    loadDosages(reminderDTO, database);
                } while (cursor.moveToNext());
                linkedList.size();
                int flag = ReminderUtils.DEFAULT_FLAG;
            }
        } catch (Exception e) {
            ReminderUtils.logErrorMessage("d", "[Error : while getting reminder]", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return linkedList;
    }

    /**
     * With no arguments and an empty clause, every RX_REMINDER row is read. Otherwise str is
     * appended after WHERE and strArr supplies the bound values, so str must hold one placeholder
     * for each element. For example, "R_ID = ?" with {"5"} selects reminder 5.
     */
    public static LinkedList getRemindersWhere(SQLiteDatabase database, String str, String[] strArr) {
        int length = strArr == null ? 0 : strArr.length;
        if (length == 0 && TextUtils.isEmpty(str)) {
            LinkedList linkedList = new LinkedList();
            SQLiteCursor cursor = null;
            try {
                cursor = (SQLiteCursor) database.rawQuery("select * from RX_REMINDER", null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // This uses the same load order as the other list readers: the base row
                        // first, then the schedule, prescriptions and dosages. On an exception the
                        // list holds the reminders read so far.
                        ReminderDTO reminderDTO = readReminder(cursor);
                        linkedList.add(reminderDTO);
                        loadSchedule(reminderDTO, database);
                        loadPrescriptions(reminderDTO, database);
                        loadDosages(reminderDTO, database);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                ReminderUtils.logErrorMessage("d", "[Error : while getting reminder]", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return linkedList;
        } else {
            LinkedList linkedList2 = new LinkedList();
            SQLiteCursor cursor = null;
            try {
                // The caller's clause becomes part of the SQL text as it stands, and only the
                // strArr values are passed as bound parameters.
                cursor = (SQLiteCursor) database.rawQuery(" SELECT * FROM RX_REMINDER WHERE ".concat(str), strArr, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        ReminderDTO reminderDTO = readReminder(cursor);
                        linkedList2.add(reminderDTO);
                        loadSchedule(reminderDTO, database);
                        loadPrescriptions(reminderDTO, database);
                        loadDosages(reminderDTO, database);
                    } while (cursor.moveToNext());
                }
                linkedList2.size();
                int flag = ReminderUtils.DEFAULT_FLAG;
            } catch (Exception e) {
                ReminderUtils.logErrorMessage("d", "[Error : while getting reminder]", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return linkedList2;
        }
    }
}
