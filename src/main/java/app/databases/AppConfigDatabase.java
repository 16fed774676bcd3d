/*
 * Gives the app-config database through an SQLCipher helper, so getWritableDatabase returns an
 * encrypted SQLiteDatabase.
 */
package app.databases;

import android.content.Context;

import com.calberel.android.application.model.AppPreferences;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import app.database2.EncryptedDatabaseHelper;
import app.persistence.AppDatabaseHelper;

/**
 * The encrypted "appconfig.db" that holds the app-config values, keyed with the pass-phrase saved
 * under "master_db_crypt_pass_phrase".
 */
public final class AppConfigDatabase extends AppDatabaseHelper<SQLiteDatabase> {
    public final EncryptedDatabaseHelper db;

    public AppConfigDatabase(Context context, String name) {
        super(context, name);
        // The pass-phrase is read from preferences here, at construction, and passed to the helper
        // together with this object and the name.
        this.db = new EncryptedDatabaseHelper(context, this, name,
                AppPreferences.getStringValue(context, "master_db_crypt_pass_phrase"));
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return db.getWritableDatabase();
    }
}
