/*
 * Writes reminder changes into the SQLCipher database. updateDailyReminder fills RX_DAILY_REMINDER
 * columns from a taken-reminder DTO built for the given timestamp. updateKeepTrackThreshold sets a
 * threshold on the prescriptions reached through RX_REMINDER_PRESCRIPTION. Both methods take their
 * target ids as one ready-made string that goes into an IN clause.
 */
package reminders;

import android.content.ContentValues;

import app.date.DateUtils;
import app.reminder.data.TodaysReminderFactory;

import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Represents the helper class for different database operations
 */
public final class ReminderDbHelper {

    public final static byte[] TRUE_FLAG_BYTES = {0, 0, 0, 1};
    public final static byte[] FALSE_FLAG_BYTES = {0, 0, 0, 0};
    public final static int NONE = 0;
    public final static byte[] LABEL_BYTES = {73, 110, 116, 101, 103, 114, 105, 116, 121};


    /**
     * DR_TIME and DR_DATE are set only when isUpdateTime is true, and DR_TAKEN only when the DTO
     * has a taken value. Dates are stored as epoch seconds, and the method returns the update
     * count.
     */
    public static int updateDailyReminder(final SQLiteDatabase sqLiteDb, final String idString, final long dateWithTimeStamp, final boolean isUpdateTime) {
        final ContentValues contentValues = new ContentValues();
        final TodaysReminderDTO todaysReminder = TodaysReminderFactory.createTakenReminder(dateWithTimeStamp);

        if (isUpdateTime) {
            contentValues.put("DR_TIME", todaysReminder.getOffsetTime());
            if (todaysReminder.getDate() != null) {
                contentValues.put("DR_DATE",  DateUtils.toEpochSeconds(todaysReminder.getDate()));
            }
        }
        if (todaysReminder.getTaken() != null) {
            contentValues.put("DR_TAKEN",  DateUtils.toEpochSeconds(todaysReminder.getTaken()));
        }
        
        // idString is placed in the IN clause as given, so it must be a comma-separated id list
        // such as 3,7,12.
        return (int) sqLiteDb.update("RX_DAILY_REMINDER", contentValues, "DR_ID IN ("
                + idString + ") ", null);
    }

    /**
     * Sets the keep track threshold of the prescriptions linked to the given reminder ids.
     */
    public static void updateKeepTrackThreshold(final SQLiteDatabase sqLiteDb, final String daoIdString, final double altKeepTrackThreshold) {
        // Locale.US keeps a dot as the decimal separator, and %f writes six decimals, so 0.75
        // becomes 0.750000. daoIdString goes into the inner IN list as given.
        final String query = String.format(Locale.US, "UPDATE RX_PRESCRIPTION SET P_KEEP_TRACK_THRESHHOLD = %f WHERE P_ID IN ( SELECT P_ID FROM RX_REMINDER_PRESCRIPTION WHERE R_ID IN (%s))", altKeepTrackThreshold, daoIdString);
        sqLiteDb.execSQL(query);
    }
}
