/*
 * Opens and caches one SQLCipher database per helper and recovers when the stored passphrase will
 * not open it. getDatabase first returns the cached open instance. Otherwise it opens through the
 * subclass's openForWriting or openForReading with the current passphrase. If that fails, it
 * refreshes the passphrase and retries once, and as a last resort deletes the file and creates it
 * anew. The passphrase comes from the subclass's refreshPassphrase, which runs at construction, on
 * event 8, when the passphrase is empty and before each retry. clearCachedDB drops the cached
 * instance so the next request reopens the file.
 */
package database;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.provider.reminder.R;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import app.appstate.NetworkHelper;
import app.security.crypt.DatabaseAccessor;
import identity.edge.EdgeIdentityManager;
import app.date.ReminderUtils;

public abstract class EncryptedDatabaseHelper extends SQLiteOpenHelper implements DatabaseAccessor {
    public Context context = null;
    public String databasePath = "";
    public final String localPassphrase;
    public String passphrase = "";
    /**
     * Holds the last database getDatabase produced, which may be null after a failed recreation,
     * and it is reused as long as it stays open.
     */
    public SQLiteDatabase cachedDatabase = null;
    public String tag = "";

    public abstract void refreshPassphrase();

    public abstract SQLiteDatabase openForReading(String str);

    public abstract SQLiteDatabase openForWriting(String str);

    public EncryptedDatabaseHelper(Context context, String str, int i) {
        super(context, str, new byte[0], null, i, 0, null, EdgeIdentityManager.getInstance().identityExtension, false);
        // The native library is loaded before refreshPassphrase or any open can touch the
        // database.
        System.loadLibrary("sqlcipher");
        this.context = context;
        this.databasePath = context.getDatabasePath(str).getPath();
        this.tag = getClass().getSimpleName();
        this.localPassphrase = context.getString(R.string.db_crypt_local_passphrase);
        // This runs from the base constructor, before subclass field initializers and constructor
        // bodies, so an override must not rely on them.
        refreshPassphrase();
    }

    public final SQLiteDatabase openDatabase(int i, String str) throws Exception {
        // Mode 0 opens writable; any other value opens read-only.
        if (i == 0) {
            return openForWriting(str);
        }
        return openForReading(str);
    }

    public final SQLiteDatabase getDatabase(int i) {
        // The class-wide lock covers the cache check as well as the opening and caching below.
        synchronized (EncryptedDatabaseHelper.class) {
            try {
                // The cached instance is returned whatever mode was asked for, so a readable
                // request can receive a writable database and the reverse.
                if (this.cachedDatabase != null && this.cachedDatabase.isOpen()) {
                    int logLevel = ReminderUtils.DEFAULT_FLAG;
                    SQLiteDatabase sQLiteDatabase = this.cachedDatabase;
                    return sQLiteDatabase;
                }
            } catch (Exception e) {
                ReminderUtils.logErrorMessage(this.tag, "Get_Database from local cache ----> failed", e);
            }
        File file = new File(this.databasePath);
        if (!file.exists()) {
            // Creating the parent directories lets the open step create the database file on first
            // use.
            file.getParentFile().mkdirs();
        }
        if (TextUtils.isEmpty(this.passphrase)) {
            // An empty passphrase gets one refresh; if it stays empty, the file is deleted and
            // recreated below.
            refreshPassphrase();
        }
        SQLiteDatabase database;
        if (!TextUtils.isEmpty(this.passphrase)) {
            try {
                int logLevel = ReminderUtils.DEFAULT_FLAG;
                database = openDatabase(i, this.passphrase);
            } catch (Exception e2) {
                ReminderUtils.logErrorMessage(this.tag, "Get_Database ----> DB-Crypt PassPhrase failed with retry", e2);
                refreshPassphrase();
                try {
                    // This is the second attempt, with the refreshed passphrase; if it also
                    // throws, the existing file and its data are discarded by recreateDatabase.
                    database = openDatabase(i, this.passphrase);
                } catch (Exception e3) {
                    ReminderUtils.logErrorMessage(this.tag, "Get_Database ----> DB-Crypt PassPhrase failed", e3);
                    database = recreateDatabase();
                }
            }
        } else {
            database = recreateDatabase();
        }
        // A null result from recreateDatabase is cached as null, so the next call goes through the
        // whole open sequence again.
        this.cachedDatabase = database;
        return database;
        }
    }

    /**
     * Empty by default, so an upgrade does nothing unless a subclass overrides this.
     */
    @Override
    public void migrate(int i, int i2, SQLiteDatabase sQLiteDatabase) {
    }

    // SQLiteOpenHelper's own hooks run the accessor's steps: creation makes the tables, an upgrade
    // migrates between the two versions.
    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        createTables(sQLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        migrate(oldVersion, newVersion, sQLiteDatabase);
    }

    /**
     * Tests a key by opening the database writable with it; str2 only labels the log message. It
     * returns true when the open succeeds, and closes that instance unless it is in a transaction.
     */
    public final boolean canOpenWithKey(String str, String str2) {
        int logLevel = ReminderUtils.DEFAULT_FLAG;
        SQLiteDatabase sQLiteDatabase;
        try {
            sQLiteDatabase = openDatabase(0, str);
        } catch (Exception e) {
            ReminderUtils.logErrorMessage(this.tag, "Error while opening DB using the key ".concat(str2), e);
            return false;
        }
        if (sQLiteDatabase != null && !sQLiteDatabase.inTransaction()) {
            try {
                sQLiteDatabase.close();
            } catch (Exception e2) {
                String simpleName = EncryptedDatabaseHelper.class.getSimpleName();
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e2, simpleName);
            }
        }
        return true;
    }

    @Override
    public final SQLiteDatabase getReadableDb() {
        return getDatabase(1);
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        return getDatabase(1);
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        return getDatabase(0);
    }

    @Override
    public final SQLiteDatabase getWritableDb() {
        return getDatabase(0);
    }

    public void onEvent(Integer num) {
        // Only event code 8 refreshes the passphrase; other codes are ignored, and num must not be
        // null.
        if (8 == num.intValue()) {
            String[] strArr = new String[0];
            ReminderUtils.logInfoList(this.tag, strArr, "App-Config service triggered");
            refreshPassphrase();
        }
    }

    /**
     * Brings a database to schema version 3: a version 0 file first gets its tables, then migrate
     * runs from the old version to 3. Because all of this runs in one transaction, an exception
     * leaves the stored version unchanged.
     */
    public final void ensureSchemaVersion(SQLiteDatabase sQLiteDatabase) {
        int version = sQLiteDatabase.getVersion();
        if (version != 3) {
            sQLiteDatabase.beginTransaction();
            try {
                if (version == 0) {
                    createTables(sQLiteDatabase);
                }
                migrate(version, 3, sQLiteDatabase);
                sQLiteDatabase.setVersion(3);
                sQLiteDatabase.setTransactionSuccessful();
            } finally {
                sQLiteDatabase.endTransaction();
            }
        }
    }

    public final synchronized void clearCachedDB() {
        try {
            // Only an open database is closed. The reference is cleared in finally, so even a
            // failing close leaves the next getDatabase call to reopen.
            if (this.cachedDatabase != null && this.cachedDatabase.isOpen()) {
                this.cachedDatabase.close();
            }
        } catch (Exception e) {
            ReminderUtils.logInfoList(this.tag, new String[0], "clearCachedDB() " + e.getMessage());
        } finally {
            this.cachedDatabase = null;
        }
    }

    // Deletes the database file and opens a new writable database
    public final SQLiteDatabase recreateDatabase() {
        int logLevel = ReminderUtils.DEFAULT_FLAG;
        SQLiteDatabase sQLiteDatabase;
        try {
            File file = new File(this.databasePath);
            // A failed delete is not treated as an error; the open below then runs against the
            // existing file with a refreshed passphrase.
            if (file.exists() && file.delete()) {
                if (NetworkHelper.debug) {
                    Log.i("BaseHelper", "File Deleted");
                }
            }
            refreshPassphrase();
            sQLiteDatabase = openDatabase(0, this.passphrase);
        } catch (Exception e5) {
            ReminderUtils.logErrorMessage(this.tag, "Get_Database --> Failed, Even after flushing", e5);
            // Callers receive null when even the fresh file cannot be opened.
            sQLiteDatabase = null;
        }
        return sQLiteDatabase;
    }
}
