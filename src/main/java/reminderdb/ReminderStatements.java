package reminderdb;

import android.content.ContentValues;
import android.text.TextUtils;

import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.date.DateUtils;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * The reminder provider's write path: a ReminderDTO into the rx_reminder.db tables that
 * ReminderQueries reads back (the reminder row, its schedule, its dosages and its prescriptions),
 * and a prescription photo into RX_IMAGES. Dates are stored as epoch seconds and times as hhmm
 * offsets, as ReminderQueries reads them; every value goes in as a bound parameter.
 */
public final class ReminderStatements {

    private ReminderStatements() {
    }

    /**
     * Inserts a new reminder with its schedule, dosages and prescriptions in one transaction.
     * Returns the new R_ID, or -1 when nothing was written. A migrated reminder keeps its old key
     * as R_MIGRATED_ID, which the migration uris check against.
     */
    public static int addReminder(ReminderDTO reminder, SQLiteDatabase db) {
        if (reminder == null) {
            return -1;
        }
        db.beginTransaction();
        try {
            // A reminder starts the day it is made unless a start date was picked; the daily list
            // takes a reminder from its start and creation days (midnights) on.
            if (reminder.getStartDate() == null) {
                reminder.setStartDate(DateUtils.getTodayMidnight());
            }
            ContentValues values = reminderValues(reminder);
            values.put("R_CREATED", DateUtils.getMidnightEpochSeconds(reminder.getCreated() != null ? reminder.getCreated() : new Date()));
            values.put("R_DELETED", "N");
            values.put("R_NEEDS_TO_DELETE", "N");
            values.put("R_HAS_FINISHED_GENERATING_NOTIFICATIONS", "N");
            int migratedId = reminder.getMigratedReminderID() > 0 ? reminder.getMigratedReminderID() : reminder.getKey();
            if (migratedId > 0) {
                values.put("R_MIGRATED_ID", migratedId);
            }
            long reminderId = db.insert("RX_REMINDER", null, values);
            if (reminderId <= 0) {
                return -1;
            }
            insertSchedule((int) reminderId, reminder, db);
            writePrescriptions((int) reminderId, reminder.getPrescriptions(), db);
            insertTodaysDailyReminders((int) reminderId, db);
            db.setTransactionSuccessful();
            return (int) reminderId;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rewrites a reminder from the ReminderDTO json in values' "Query_Request": the reminder row,
     * then its schedule and dosages replaced, its prescriptions updated or added. reminderId is the
     * uri's id, or empty for the root uri, where the DTO's key names the reminder. The reminder's
     * notification times not yet acted on are dropped, so they are generated again from the new
     * schedule. Returns the number of reminder rows updated.
     */
    public static int updateReminder(SQLiteDatabase db, ContentValues values, String reminderId) {
        ReminderDTO reminder = ReminderDTO.fromJson(values.getAsString("Query_Request"));
        if (reminder == null) {
            return 0;
        }
        int key = TextUtils.isEmpty(reminderId) ? reminder.getKey() : Integer.parseInt(reminderId);
        String[] keyArg = {String.valueOf(key)};
        db.beginTransaction();
        try {
            ContentValues reminderValues = reminderValues(reminder);
            reminderValues.put("R_HAS_FINISHED_GENERATING_NOTIFICATIONS", "N");
            int updated = db.update("RX_REMINDER", reminderValues, "R_ID=?", keyArg);
            if (updated > 0) {
                deleteSchedule(key, db);
                insertSchedule(key, reminder, db);
                writePrescriptions(key, reminder.getPrescriptions(), db);
                db.execSQL("DELETE FROM RX_REMINDER_NOTIFICATION_TIME WHERE R_ID = ? AND RNT_ON != 2", new Object[]{key});
                // Today's doses not yet acted on follow the new times: those at a time the reminder no
                // longer has go, and a new time gets its dose today, as a new reminder does.
                List<Object> args = new ArrayList<>();
                args.add(key);
                args.add(DateUtils.toEpochSeconds(DateUtils.getTodayMidnight()));
                StringBuilder kept = new StringBuilder();
                for (Date time : reminder.getTimes() != null ? reminder.getTimes() : new ArrayList<Date>()) {
                    kept.append(kept.length() == 0 ? "?" : ", ?");
                    args.add(DateUtils.toHhmmUtc(time));
                }
                db.delete("RX_DAILY_REMINDER", "R_ID = ? AND COALESCE(DR_STATE, 0) IN (0, 3) AND DR_DATE >= ?"
                        + (kept.length() == 0 ? "" : " AND DR_TIME NOT IN (" + kept + ")"), args.toArray());
                insertTodaysDailyReminders(key, db);
            }
            db.setTransactionSuccessful();
            return updated;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores a photo for the reminder's prescriptions: the image goes into RX_IMAGES and every
     * prescription linked to the reminder points at it. Returns the number of prescriptions
     * linked, or 0 when the image could not be stored.
     */
    public static int updateReminderImage(SQLiteDatabase db, String reminderId, byte[] image) {
        ContentValues imageValues = new ContentValues();
        imageValues.put("R_IMAGE", image);
        long imageId = db.insert("RX_IMAGES", null, imageValues);
        if (imageId <= 0) {
            return 0;
        }
        ContentValues prescriptionValues = new ContentValues();
        prescriptionValues.put("P_IMAGE_ID", imageId);
        prescriptionValues.put("P_HAS_IMAGE", 1);
        return db.update("RX_PRESCRIPTION", prescriptionValues,
                "P_ID IN (SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID = ?)", new String[]{reminderId});
    }

    /**
     * Removes the reminder's daily reminders that were not acted on (state 0, none, or 3,
     * snoozed) from today on (fromToday) or from tomorrow on; taken, skipped and missed rows stay
     * as history. extraWhere, when not empty, narrows the rows further.
     */
    public static int deletePendingDailyReminders(int reminderId, boolean fromToday, SQLiteDatabase db, String extraWhere) {
        double today = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
        String where = "R_ID = ? AND COALESCE(DR_STATE, 0) IN (0, 3) AND DR_DATE " + (fromToday ? ">=" : ">") + " ?"
                + (TextUtils.isEmpty(extraWhere) ? "" : " AND (" + extraWhere + ")");
        return db.delete("RX_DAILY_REMINDER", where, new Object[]{reminderId, today});
    }

    /** Marks today and the days after as needing their daily reminders generated again. */
    public static void regenerateDailyDates(SQLiteDatabase db) {
        double today = DateUtils.toEpochSeconds(DateUtils.getTodayMidnight());
        db.execSQL("UPDATE RX_DAILY_DATES SET DR_DOES_NEED_TO_GENERATE = 'Y' WHERE DD_DATE >= ?", new Object[]{today});
    }

    /** The RX_REMINDER columns that both an insert and an update write. */
    private static ContentValues reminderValues(ReminderDTO reminder) {
        ContentValues values = new ContentValues();
        values.put("R_NAME", reminder.getTitle());
        values.put("R_REMINDER_TYPE", reminder.getType());
        values.put("R_NOTE", reminder.getNote());
        values.put("R_UPCNUMBER", reminder.getUpcNumber());
        putDate(values, "R_START_DATE", reminder.getStartDate());
        putDate(values, "R_END_DATE", reminder.getEndDate());
        putDate(values, "R_ORIGINAL_DATE", reminder.getOriginalDate() != null ? reminder.getOriginalDate() : reminder.getStartDate());
        putDate(values, "R_WEEK_BEGINNING_OF_START_DATE", reminder.getStartDate() != null ? DateUtils.getStartOfWeek(reminder.getStartDate()) : null);
        values.put("R_IS_ON", reminder.isOn() ? "Y" : "N");
        values.put("R_NEEDS_SERVER_UPDATE", "Y");
        values.put("R_EVERY_X_DAYS_INTERVAL", reminder.getEveryXDaysOccursEveryXInterval());
        // An every-X-days reminder falls on one day of each interval, as the migration sets it; the
        // add flow leaves the repeat unset (-1), which the daily queries would never match.
        values.put("R_EVERY_X_DAYS_REPEATS", Math.max(1, reminder.getEveryXDaysDaysRepeat()));
        if (reminder.getType() == 64) {
            values.put("R_HOURLY_INTERVAL", reminder.getHourlyReminderRepeatsInterval());
            values.put("R_HOURLY_OCCURS", reminder.getHourlyReminderOccursInterval());
            if (reminder.getHourlyStartTime() != null) {
                values.put("R_HOURLY_START_TIME", DateUtils.toHhmm(reminder.getHourlyStartTime()));
            }
        }
        return values;
    }

    private static void putDate(ContentValues values, String column, Date date) {
        if (date != null) {
            values.put(column, DateUtils.toEpochSeconds(date));
        } else {
            values.putNull(column);
        }
    }

    /** Removes the schedule rows that insertSchedule writes, dosages first (they hang off the times). */
    private static void deleteSchedule(int reminderId, SQLiteDatabase db) {
        Object[] key = {reminderId};
        db.execSQL("DELETE FROM RX_REMINDER_DOSAGE WHERE RT_ID IN (SELECT RT_ID FROM RX_REMINDER_TIME WHERE R_ID = ?)", key);
        db.execSQL("DELETE FROM RX_REMINDER_TIME WHERE R_ID = ?", key);
        db.execSQL("DELETE FROM RX_HOURLY_TIME WHERE R_ID = ?", key);
        db.execSQL("DELETE FROM RX_REMINDER_DAY_OF_WEEK WHERE R_ID = ?", key);
        db.execSQL("DELETE FROM RX_REMINDER_WEEKLY WHERE R_ID = ?", key);
        db.execSQL("DELETE FROM RX_REMINDER_MONTH WHERE R_ID = ?", key);
        db.execSQL("DELETE FROM RX_REMINDER_DATE WHERE R_ID = ?", key);
    }

    /**
     * Writes the schedule the way ReminderQueries.loadSchedule reads it: hourly times (type 64) or
     * times with the dosage of the same index, weekdays for types 0, 2, 1024 and 2048, the weekly
     * interval for types 2 and 2048, the month rule for types 4 and 8 and the dates for type 1.
     * Type 8192 has no schedule.
     */
    private static void insertSchedule(int reminderId, ReminderDTO reminder, SQLiteDatabase db) {
        int type = reminder.getType();
        if (type == 8192) {
            return;
        }
        List<Date> times = reminder.getTimes();
        List<DosageDTO> dosages = reminder.getDosage();
        if (times != null) {
            // A reminder's times are its wall-clock times of day on UTC midnight, as the time screen
            // makes them and the reads give them back (DateUtils.getTimeFromHhmmOffset).
            for (int i = 0; i < times.size(); i++) {
                ContentValues timeValues = new ContentValues();
                timeValues.put("R_ID", reminderId);
                if (type == 64) {
                    timeValues.put("R_TIME", DateUtils.toHhmmUtc(times.get(i)));
                    db.insert("RX_HOURLY_TIME", null, timeValues);
                    continue;
                }
                timeValues.put("RT_TIME", DateUtils.toHhmmUtc(times.get(i)));
                long timeId = db.insert("RX_REMINDER_TIME", null, timeValues);
                if (timeId > 0 && dosages != null && i < dosages.size() && dosages.get(i) != null) {
                    DosageDTO dosage = dosages.get(i);
                    ContentValues dosageValues = new ContentValues();
                    dosageValues.put("RT_ID", timeId);
                    dosageValues.put("RD_DOSAGE_COUNT", dosage.getDOSAGE_COUNT());
                    dosageValues.put("D_ID", dosage.getDOSAGE_ID());
                    dosageValues.put("U_ID", dosage.getUNIT_ID());
                    db.insert("RX_REMINDER_DOSAGE", null, dosageValues);
                }
            }
        }
        if ((type == 0 || type == 2 || type == 1024 || type == 2048) && reminder.getDays() != null) {
            // Every day (1024) comes from its screens without days: every weekday of every week.
            List<Integer> days = type == 1024 && reminder.getDays().isEmpty() ? Arrays.asList(1, 2, 3, 4, 5, 6, 7) : reminder.getDays();
            for (Integer day : days) {
                ContentValues dayValues = new ContentValues();
                dayValues.put("R_ID", reminderId);
                dayValues.put("RDOW_DAY", day);
                db.insert("RX_REMINDER_DAY_OF_WEEK", null, dayValues);
            }
        }
        if (type == 2 || type == 2048 || type == 1024) {
            ContentValues weeklyValues = new ContentValues();
            weeklyValues.put("R_ID", reminderId);
            weeklyValues.put("RW_EVERY_X_WEEKS", type == 1024 ? 1 : reminder.getOccurEveryX());
            db.insert("RX_REMINDER_WEEKLY", null, weeklyValues);
        } else if (type == 4 || type == 8) {
            ContentValues monthValues = new ContentValues();
            monthValues.put("R_ID", reminderId);
            monthValues.put("RM_EVERY_X_MONTHS", reminder.getOccurEveryX());
            monthValues.put("RM_MONTHS_SINCE_2009", reminder.getMonthsSinceJan2009());
            putDate(monthValues, "RM_START_DATE", reminder.getStartDate());
            if (type == 4) {
                monthValues.put("RM_DAY_OF_MONTH", reminder.getMonthlySpecificDate());
            } else {
                monthValues.put("RM_DAY_OF_WEEK", reminder.getMonthlyDayOfWeekForNonDated());
                monthValues.put("RM_ON_THE_XTH_WEEK", reminder.getMonthlyDayOfWeekOccuranceNonDated());
            }
            db.insert("RX_REMINDER_MONTH", null, monthValues);
        } else if (type == 1 && reminder.getDates() != null) {
            for (Date date : reminder.getDates()) {
                ContentValues dateValues = new ContentValues();
                dateValues.put("R_ID", reminderId);
                dateValues.put("RD_DATE", DateUtils.toEpochSeconds(date));
                db.insert("RX_REMINDER_DATE", null, dateValues);
            }
        }
    }

    /**
     * Today's daily reminders of a new reminder (ReminderQueries.insertDailyRemindersSql for this
     * reminder only): today's list was generated before the reminder existed. Times already gone
     * by come in as passed.
     */
    private static void insertTodaysDailyReminders(int reminderId, SQLiteDatabase db) {
        Date today = DateUtils.getTodayMidnight();
        db.execSQL(String.format(Locale.US, app.date.ReminderQueries.insertDailyRemindersSql,
                DateUtils.getDayOfWeekSundayFirst(today), DateUtils.toEpochSeconds(today), DateUtils.getDayOfMonth2(today),
                DateUtils.monthsSince2009(today), DateUtils.toEpochSeconds(DateUtils.getStartOfWeek(today)), reminderId, 0,
                DateUtils.isLastWeekOfMonth(today) ? 1 : 0, DateUtils.getWeekOfMonth(today), DateUtils.toHhmm(new Date())));
    }

    /**
     * Updates each prescription already linked to the reminder (by its key) and adds the others,
     * linking them with their dosage in RX_REMINDER_PRESCRIPTION.
     */
    private static void writePrescriptions(int reminderId, List<PrescriptionDTO> prescriptions, SQLiteDatabase db) {
        if (prescriptions == null) {
            return;
        }
        for (PrescriptionDTO prescription : prescriptions) {
            ContentValues values = new ContentValues();
            values.put("P_NAME", prescription.getTitle());
            values.put("P_NOTE", prescription.getNote());
            values.put("P_PRESCRIPTION_NUMBER", prescription.getPrescriptionNumber());
            values.put("P_FORM_VTV_ID", prescription.getFormId());
            values.put("P_UNIT_VTV_ID", prescription.getUnitId());
            values.put("P_ROUTE_VTV_ID", prescription.getRouteId());
            values.put("P_UNITS", prescription.getPrescriptionUnitCount());
            values.put("P_STRENGTH", prescription.getStrength());
            values.put("P_CUSTOM_STRENGTH", prescription.getCustomStrength());
            values.put("P_SIGNATURA", prescription.getSignatura());
            values.put("P_DOCTOR_ID", prescription.getDrId());
            values.put("P_MANUAL_DOCTOR", prescription.getManualDrName());
            values.put("P_PHARMACY_ID", prescription.getPharmacyId());
            values.put("P_MANUAL_PHARMACY", prescription.getManualPharmacyName());
            values.put("RX_PHARMACY_LOCATION_ID", prescription.getPharmacyLocationId());
            values.put("P_FDA_GUID", prescription.getFdaGuid());
            values.put("P_DRUGID", prescription.getDrugId());
            values.put("P_DETAIL_URL", prescription.getDetailUrl());
            values.put("P_TYPE", prescription.getPrescriptionType());
            values.put("P_IS_ARCHIVED", prescription.isArchived() ? 1 : 0);
            values.put("P_KEEP_TRACK_OF_COUNTS", prescription.isKeepTrackOfCount() ? 1 : 0);
            values.put("P_KEEP_TRACK_THRESHHOLD", prescription.getKeepTrackOfCountAlertThreshhold());
            values.put("P_REORDER_ALERT_DATE_SEEN", prescription.isHasSeenReorderAlert() ? 1 : 0);
            if (prescription.getReorderAlertDate() != null) {
                values.put("P_REORDER_ALERT_DATE", DateUtils.toEpochSeconds(prescription.getReorderAlertDate()));
            }
            if (prescription.getFamilyMemberId() > 0) {
                values.put("FM_ID", prescription.getFamilyMemberId());
            }
            String[] linkArgs = {String.valueOf(reminderId), String.valueOf(prescription.getKey())};
            boolean linked = prescription.getKey() > 0 && db.update("RX_PRESCRIPTION", values,
                    "P_ID IN (SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID = ? AND P_ID = ?)", linkArgs) > 0;
            ContentValues link = new ContentValues();
            link.put("RP_DOSAGE", prescription.getAllotedDosage());
            link.put("RP_CUSTOM_DOSAGE", prescription.getAllotedCustom());
            if (linked) {
                db.update("RX_REMINDER_PRESCRIPTION", link, "R_ID = ? AND P_ID = ?", linkArgs);
                continue;
            }
            long prescriptionId = db.insert("RX_PRESCRIPTION", null, values);
            if (prescriptionId > 0) {
                link.put("R_ID", reminderId);
                link.put("P_ID", prescriptionId);
                db.insert("RX_REMINDER_PRESCRIPTION", null, link);
            }
        }
    }
}
