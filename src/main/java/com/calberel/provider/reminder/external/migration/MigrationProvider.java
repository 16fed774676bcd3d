/*
 * Content provider over the legacy encrypted reminder database, used for migration. onCreate
 * checks whether the legacy database file exists, stores the answer in legacyDbAvailable, and
 * writes a state value to shared preferences when the file is missing. The public query, insert,
 * update and delete methods log a message and refuse to act when there is no legacy database;
 * otherwise they defer to BaseContentProvider. queryRows routes three matched URIs to one of three
 * actions: dumping a plain copy, requesting migration, or only logging.
 */
package com.calberel.provider.reminder.external.migration;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ProviderErrorText;

import com.adobe.marketing.mobile.edge.identity.ReminderDbUtils;
import com.calberel.provider.reminder.R;

import app.db.MigrationManager;
import app.db.QuasaTraDbHelper;
import app.date.ReminderUtils;

import database.BaseContentProvider;

import app.storage.LegacyDbFiles;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class MigrationProvider extends BaseContentProvider {

    /**
     * The constructor sets -1 as the code for the root path. URIs that are not registered also
     * give -1 from match, and queryRows ignores them.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static
    {
        uriMatcher.addURI("com.nornenix.roi.provider.legacy.pill", "reminder/dump", 1015);
        uriMatcher.addURI("com.nornenix.roi.provider.legacy.pill", "reminder/migrate", 1016);
        uriMatcher.addURI("com.nornenix.roi.provider.legacy.pill", "reminder/ensure", 1019);
    }

    /**
     * These fields are set in onCreate. The other methods read them, so they hold valid values
     * only after onCreate has run.
     */
    public Context context = null;
    public QuasaTraDbHelper dbHelper = null;
    public boolean legacyDbAvailable = false;

    @Override
    public final void deleteRows(SQLiteDatabase database, Uri uri) {
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        // Passes 0 to the helper. dbHelper must already have been set by onCreate, or this call
        // throws a NullPointerException.
        return dbHelper.getDatabase(0);
    }

    @Override
    public final int insertRow(SQLiteDatabase database, Uri uri, ContentValues contentvalues) {
        return 0;
    }

    @Override
    public final Cursor queryRows(SQLiteDatabase database, Uri uri, String s, String[] as) {
        // Codes 1015, 1016 and 1019 correspond to reminder/dump, reminder/migrate and
        // reminder/ensure on the legacy authority. Any other URI matches no branch and returns
        // null.
        int i = uriMatcher.match(uri);
        if(i==1015)
        {
            String[] strings = new String[1];
            strings[0] = "rxmindme_encrypted.db";
            ReminderUtils.logInfoList("MigrationProvider", strings, "Dumping Legacy DB : ");
            // Exports an unencrypted copy of the legacy database file, opened with the helper's
            // passphrase, under the plain_ name, and then hands that name to LegacyDbFiles.
            ReminderDbUtils.exportPlainCopy(database, "plain_rxmindme_encrypted.db",
                    context.getDatabasePath("rxmindme_encrypted.db").getAbsolutePath(), dbHelper.passphrase);
            LegacyDbFiles.copyDatabase(dbHelper.databasePath, "plain_rxmindme_encrypted.db");
        }
        else if(i==1016)
        {
            ReminderUtils.logInfoList("MigrationProvider", new String[] { "Is LEGACY-DB Available", legacyDbAvailable+"" }, "*** Migration requested *** ");
            // Migration is requested only when the legacy file existed at onCreate. Otherwise the
            // request is only logged.
            if(legacyDbAvailable)
            {
                Context appContext = context.getApplicationContext();
                MigrationManager.getInstance(appContext).requestMigration(dbHelper);
            }
        }
        else if(i==1019)
        {
            ReminderUtils.logInfoList("MigrationProvider", new String[]{""} , "Ensuring DB Creation");
        }

        // Every branch returns null, so callers get no cursor and use these queries only for their
        // side effects.
        return null;
    }

    @Override
    public final int updateRows(SQLiteDatabase database, Uri uri, ContentValues contentvalues) {
        return 0;
    }

    @Nullable
    @Override
    public final String getType(Uri u)
    {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(Uri uri, ContentValues contentvalues)
    {
        // When there is no legacy database, insert returns the given URI with id -1 appended
        // instead of null, so callers can detect the refusal.
        if(!legacyDbAvailable)
        {
            String msg = ProviderErrorText.message("Legacy-DB Un-Available, Not allowing to insert", uri);
            ReminderUtils.logInfoList("MigrationProvider", new String[0], msg);
            return ContentUris.withAppendedId(uri, -1L);
        }
        return super.insert(uri, contentvalues);
    }

    @Override
    public final boolean onCreate()
    {
        ReminderUtils.logInfoList("MigrationProvider", new String[]{"onCreate"} , "B: MigrationProvider");
        context = getContext();
        dbHelper = QuasaTraDbHelper.getInstance(context);
        // Availability is decided here, from whether the legacy database file exists at creation
        // time. A file that appears later is not seen until onCreate runs again.
        String dbPath = context.getDatabasePath("rxmindme_encrypted.db").getPath();
        File dbFile = new File(dbPath);
        legacyDbAvailable = dbFile.exists();

        if (!(legacyDbAvailable))
        {
            // Record that there is no legacy database to migrate
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(
                            context.getString(R.string.persistence_file_name),
                            Context.MODE_PRIVATE).edit();

            // Stores state value 10 under the migration-state key. commit writes it synchronously,
            // so the value is saved before onCreate returns.
            editor.putInt(context.getString(R.string.key_mig_external_state), 10);
            editor.commit();
        }

        String[] arrayOfString1 = new String[2];
        arrayOfString1[0] = "onCreate";
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(" - Is Legacy-DB Available?");
        localStringBuilder.append(this.legacyDbAvailable);
        arrayOfString1[1] = localStringBuilder.toString();
        ReminderUtils.logInfoList("MigrationProvider", arrayOfString1, "A: MigrationProvider");
        if (this.legacyDbAvailable) {
            this.dbHelper = QuasaTraDbHelper.getInstance(this.context);
        }
        // Returning false when the file is missing reports to the platform that the provider did
        // not load.
        return this.legacyDbAvailable;
    }


    @Nullable
    @Override
    public final Cursor query(Uri u, String[] as, String s, String[] as1, String s1)
    {
        if(!legacyDbAvailable)
        {
            String s2 = ProviderErrorText.message("Legacy-DB Un-Available, Not allowing to query", u);
            ReminderUtils.logInfoList("MigrationProvider", new String[0], s2);
            return null;
        }
        else if( s1 != null)
            return super.query(u, as, s, as1, s1);
        else
            return super.query(u, as, s, as1, null);
    }

    @Override
    public final int update(Uri uri, ContentValues contentvalues, String s, String[] as)
    {
        if(!legacyDbAvailable)
        {
            String s1 = ProviderErrorText.message("Legacy-DB Un-Available, Not allowing to update", uri);
            ReminderUtils.logInfoList("MigrationProvider", new String[0], s1);
            return 0;
        }
        else
        {
            return super.update(uri, contentvalues, s, as);
        }
    }

    @Override
    public final int delete(Uri uri, String s, String[] as)
    {
        // Callers always receive 0, because the count from super.delete is not kept.
        int i = 0;
        if(!legacyDbAvailable)
        {
            String msg = ProviderErrorText.message("Legacy-DB Un-Available, Not allowing to delete", uri);
            ReminderUtils.logInfoList("MigrationProvider", new String[0], msg);
            return i;
        }
        else
        {
            super.delete(uri, s, as);
            return i;
        }
    }
}
