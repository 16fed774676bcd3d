// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.database.DatabaseErrorHandler;

/**
 * Opens, creates and upgrades a named database through an inner
 * android.database.sqlite.SQLiteOpenHelper, and hands the subclass this package's SQLiteDatabase
 * in onConfigure, onCreate, onUpgrade and onOpen (a downgrade is refused, as Android's helper
 * does). The password and the key hook are accepted and not used; minimumSupportedVersion is not
 * used either.
 */
public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, byte[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version,
            int minimumSupportedVersion, DatabaseErrorHandler errorHandler,
            SQLiteDatabaseHook databaseHook, boolean enableWriteAheadLogging) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name,
                factory != null ? factory : SQLiteDatabase::newCursor, version, errorHandler) {
            @Override
            public void onConfigure(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
        helper.setWriteAheadLoggingEnabled(enableWriteAheadLogging);
    }

    /** One wrapper per open Android database, so every callback and getter hands out the same object. */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.android() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    public SQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return wrap(helper.getReadableDatabase());
    }

    public void close() {
        helper.close();
        synchronized (this) {
            wrapped = null;
        }
    }

    public void onConfigure(SQLiteDatabase db) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }
}
