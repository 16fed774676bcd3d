/*
 * SQLCipher open helper for a password-keyed database at schema version 4. Create and upgrade only
 * log, and only when NetworkHelper.debug is set. Each open registers the owning AppDatabaseHelper
 * with ConfigStore and makes sure the appconfig key-value table exists.
 */
package app.database2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

import app.appstate.NetworkHelper;
import config.ConfigStore;
import app.persistence.AppDatabaseHelper;
import identity.edge.EdgeIdentityManager;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class EncryptedDatabaseHelper extends SQLiteOpenHelper {
    public final AppDatabaseHelper<SQLiteDatabase> databaseCallback;

    public EncryptedDatabaseHelper(Context context, AppDatabaseHelper databaseCallback, String filename, String password) {
        // The key is the password's UTF-8 bytes, or null when the password is empty or null.
        super(context, filename, toKeyBytes(password), null, 4, 0, null, EdgeIdentityManager.getInstance().identityExtension, false);
        this.databaseCallback = databaseCallback;
        // The sqlcipher native library is loaded after the superclass constructor returns, on
        // every construction.
        System.loadLibrary("sqlcipher");
    }

    /**
     * Encodes the password as UTF-8 bytes, or returns null when it is empty.
     */
    private static byte[] toKeyBytes(String password) {
        byte[] keyBytes = null;
        if (!TextUtils.isEmpty(password)) {
            CharBuffer charBuffer = CharBuffer.wrap(password);
            ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(charBuffer);
            // The array is sized from the buffer limit, which is the encoded length; for example,
            // "pässword" gives 9 bytes because ä takes two.
            keyBytes = new byte[byteBuffer.limit()];
            byteBuffer.get(keyBytes);
        }

        return keyBytes;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Only logs, and only when NetworkHelper.debug is set.
        if (NetworkHelper.debug) {
            Log.e("CustomSQLCipherHelper", "onCreate");
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (NetworkHelper.debug) {
            Log.e("CustomSQLCipherHelper", "onUpgrade");
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        // Runs on every open, so ConfigStore always points at the helper of the most recently
        // opened database.
        ConfigStore.instance.databaseHelper = databaseCallback;

        // The composite key allows one value for each feature and key pair, and IF NOT EXISTS
        // makes repeated opens harmless.
        String query = "CREATE TABLE IF NOT EXISTS appconfig(feature TEXT, key TEXT, value TEXT, PRIMARY KEY(feature, key))";
        db.execSQL(query);
    }
}
