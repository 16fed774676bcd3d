package database;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;


import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.date.ReminderDataLoader;
import app.reminder.history.TodayReminderQueries;
import app.date.ReminderUtils;
import app.security.crypt.PassPhraseApplication;

import com.calberel.provider.reminder.external.PRContract$History$Direction;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import reminderdb.ReminderQueries;

/**
 * The pill-reminder store "rx_reminder.db": one shared encrypted helper (SQL helper and connection
 * manager) for the reminder provider and workers, with the tables the reminder queries read and
 * the error texts the provider puts into its ValidationExceptions.
 */
public final class ServiceLocator extends EncryptedDatabaseHelper {

    public static final String DATABASE_NAME = "rx_reminder.db";

    public static ServiceLocator instance;

    public ServiceLocator(Context context) {
        super(context, DATABASE_NAME, 3);
    }

    /** The shared helper, made on first use from the application context. */
    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context.getApplicationContext());
        }
        return instance;
    }

    /** Opens the database (creating it when absent) and brings its tables up to date. */
    public void prepare() {
        SQLiteDatabase database = getDatabase(0);
        if (database != null) {
            ensureSchemaVersion(database);
        }
    }

    /**
     * The pass-phrase that the application resolves against this database (PassPhraseApplication
     * tries its known pass-phrases and stores the one that opens it); the helper's local
     * pass-phrase when none does.
     */
    @Override
    public synchronized void refreshPassphrase() {
        String resolved = null;
        if (context.getApplicationContext() instanceof PassPhraseApplication) {
            PassPhraseApplication application = (PassPhraseApplication) context.getApplicationContext();
            application.resolvePassPhrase(this);
            resolved = application.passPhrase;
        }
        passphrase = TextUtils.isEmpty(resolved) ? localPassphrase : resolved;
    }

    @Override
    public synchronized SQLiteDatabase openForReading(String passPhrase) {
        return SQLiteDatabase.openDatabase(databasePath, keyBytes(passPhrase), null,
                SQLiteDatabase.OPEN_READONLY, null, null);
    }

    @Override
    public synchronized SQLiteDatabase openForWriting(String passPhrase) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(databasePath, keyBytes(passPhrase), null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY, null, null);
        // A new file gets its tables at its first open, before the provider's first read or write.
        ensureSchemaVersion(database);
        return database;
    }

    private static byte[] keyBytes(String passPhrase) {
        return TextUtils.isEmpty(passPhrase) ? new byte[0] : passPhrase.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getDefaultPassphrase() {
        return localPassphrase;
    }

    /** The reminder tables, then the units and value types that the reminder screens list. */
    @Override
    public void createTables(SQLiteDatabase database) {
        for (String statement : TABLES) {
            database.execSQL(statement);
        }
        try {
            ReminderDataLoader.seedReminderTables(database, context);
        } catch (IOException e) {
            ReminderUtils.logErrorMessage(tag, "Seeding the reminder reference tables failed", e);
        }
    }

    /** "[Error-Code] message : uri", the text of a ValidationException for a bad uri segment. */
    public String errorMessage(int code, String message, Uri uri) {
        return "[" + code + "] " + message + " : " + uri;
    }

    /** The text for a uri whose segment named by detail (e.g. "256[From-Time]") is not valid. */
    public String uriErrorMessage(Uri uri, String detail) {
        return "[Invalid-Uri-Segment] " + detail + " : " + uri;
    }

    /** The text for a uri that has fewer segments than its pattern needs. */
    public String requestFormationError(Uri uri) {
        return errorMessage(257, "[Request-Formation]", uri);
    }

    /**
     * One page of a reminder's history, for "reminder/<id>/history/<direction>/from/<time>/limit/<n>":
     * forward gives the daily rows from the time on, oldest first; backward the rows before it,
     * newest first. The reminder comes back carrying that page as its today reminders.
     */
    public MatrixCursor pageHistory(SQLiteDatabase db, Uri uri, PRContract$History$Direction direction, String where) {
        List<String> segments = uri.getPathSegments();
        int reminderId = Integer.parseInt(segments.get(1));
        long from = Long.parseLong(segments.get(5));
        int limit = Integer.parseInt(segments.get(7));
        List<TodaysReminderDTO> rows = direction == PRContract$History$Direction.forward
                ? TodayReminderQueries.queryDailyRows(db, reminderId, from, Long.MAX_VALUE, where, limit, true)
                : TodayReminderQueries.queryDailyRows(db, reminderId, 0L, from, where, limit, false);
        List<ReminderDTO> reminders = new ArrayList<>();
        ReminderDTO reminder = ReminderQueries.getReminderById(reminderId, db);
        if (reminder != null) {
            reminder.setTodayReminders(rows);
            reminders.add(reminder);
        }
        return ReminderQueries.toMatrixCursor(reminders);
    }

    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS RX_REMINDER (R_ID INTEGER PRIMARY KEY AUTOINCREMENT, R_NAME TEXT,"
                    + " R_REMINDER_TYPE INTEGER, R_NOTE TEXT, R_CREATED REAL, R_START_DATE REAL, R_END_DATE REAL,"
                    + " R_ORIGINAL_DATE REAL, R_WEEK_BEGINNING_OF_START_DATE REAL, R_TIME INTEGER, R_IS_ON TEXT DEFAULT 'Y',"
                    + " R_DELETED TEXT DEFAULT 'N', R_DELETED_DATE REAL, R_EVERY_X_DAYS_INTERVAL INTEGER,"
                    + " R_EVERY_X_DAYS_REPEATS INTEGER, R_HOURLY_INTERVAL INTEGER, R_HOURLY_OCCURS INTEGER,"
                    + " R_HOURLY_START_TIME INTEGER, R_IMAGE_ID INTEGER, R_IS_GENERATED_NOTIFICATION TEXT,"
                    + " R_HAS_FINISHED_GENERATING_NOTIFICATIONS TEXT, R_MIGRATED_ID INTEGER, R_NEEDS_SERVER_UPDATE TEXT,"
                    + " R_NEEDS_TO_DELETE TEXT, R_UPCNUMBER TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_TIME (RT_ID INTEGER PRIMARY KEY AUTOINCREMENT, R_ID INTEGER,"
                    + " RT_TIME INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_DOSAGE (RT_ID INTEGER, RD_DOSAGE_COUNT REAL, D_ID INTEGER DEFAULT -1,"
                    + " U_ID INTEGER DEFAULT -1)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_DATE (R_ID INTEGER, RD_DATE REAL)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_DAY_OF_WEEK (R_ID INTEGER, RDOW_DAY INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_WEEKLY (R_ID INTEGER, RW_EVERY_X_WEEKS INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_MONTH (R_ID INTEGER, RM_DAY_OF_MONTH INTEGER,"
                    + " RM_DAY_OF_WEEK INTEGER, RM_EVERY_X_MONTHS INTEGER, RM_ON_THE_XTH_WEEK INTEGER, RM_MONTHS_SINCE_2009 INTEGER, RM_START_DATE REAL)",
            "CREATE TABLE IF NOT EXISTS RX_HOURLY_TIME (R_ID INTEGER, R_TIME INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_DAILY_REMINDER (DR_ID INTEGER PRIMARY KEY AUTOINCREMENT, R_ID INTEGER,"
                    + " DR_TIME INTEGER, DR_STATE INTEGER, DR_DATE REAL, DR_TAKEN REAL, DR_SNOOZE_DATE REAL,"
                    + " DR_SNOOZE_TIME INTEGER, DR_HAS_BEEN_TOGGLED_AS_TAKEN INTEGER DEFAULT 0,"
                    + " DR_HAS_REMINDER_BEEN_MOVED INTEGER DEFAULT 0, DR_IS_MANUALLY_ADDED INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS RX_DAILY_DATES (DD_DATE REAL, DR_DOES_NEED_TO_GENERATE TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_NOTIFICATION_TIME (RNT_ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " R_ID INTEGER, RNT_DATE REAL, RNT_TIME INTEGER, RNT_COMBINED_TIME REAL, RNT_ON TEXT, R_IS_GENERATED_NOTIFICATION TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_PRESCRIPTION (P_ID INTEGER PRIMARY KEY AUTOINCREMENT, P_NAME TEXT,"
                    + " P_NOTE TEXT, P_FOR TEXT, P_FORM TEXT, P_FORM_VTV_ID INTEGER, P_ROUTE TEXT, P_ROUTE_VTV_ID INTEGER,"
                    + " P_UNIT TEXT, P_UNITS TEXT, P_UNIT_VTV_ID INTEGER, P_STRENGTH TEXT, P_CUSTOM_STRENGTH TEXT,"
                    + " P_SIGNATURA TEXT, P_DETAIL_URL TEXT, P_DOCTOR_ID INTEGER, P_MANUAL_DOCTOR TEXT,"
                    + " P_PHARMACY_ID INTEGER, P_MANUAL_PHARMACY TEXT, RX_PHARMACY_LOCATION_ID TEXT,"
                    + " P_PRESCRIPTION_NUMBER TEXT, P_DRUGID TEXT, P_FDA_GUID TEXT, P_TYPE INTEGER, P_IMAGE_ID INTEGER,"
                    + " P_HAS_IMAGE TEXT, P_IS_ARCHIVED TEXT, P_KEEP_TRACK_OF_COUNTS TEXT, P_KEEP_TRACK_THRESHHOLD REAL,"
                    + " P_REORDER_ALERT_DATE REAL, P_REORDER_ALERT_DATE_SEEN INTEGER, FM_ID INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_REMINDER_PRESCRIPTION (R_ID INTEGER, P_ID INTEGER, RP_DOSAGE REAL,"
                    + " RP_CUSTOM_DOSAGE TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_IMAGES (R_IMAGE_ID INTEGER PRIMARY KEY AUTOINCREMENT, R_IMAGE BLOB)",
            "CREATE TABLE IF NOT EXISTS RX_FAMILY_MEMBER (FM_ID INTEGER PRIMARY KEY AUTOINCREMENT, FM_NAME TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_DOSAGE (D_ID INTEGER PRIMARY KEY, D_NAME TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_UNITS (U_ID INTEGER PRIMARY KEY, U_NAME TEXT, U_ORDER_ID INTEGER)",
            "CREATE TABLE IF NOT EXISTS RX_VALUE_TYPE (VT_ID INTEGER PRIMARY KEY, VT_NAME TEXT, VT_IS_EDITABLE TEXT)",
            "CREATE TABLE IF NOT EXISTS RX_VALUE_TYPE_VALUE (VTV_ID INTEGER PRIMARY KEY, VTV_NAME TEXT,"
                    + " VTV_VALUE TEXT, VTV_ORDER_ID INTEGER, VT_ID INTEGER)"
    };
}
