// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;

/**
 * An open database: every call goes to the wrapped android.database.sqlite.SQLiteDatabase. The
 * password and the key hook are accepted and not used, so the file is a plain SQLite file. Queries
 * return SQLiteCursor (this package's), unless the caller gives its own cursor factory.
 */
public final class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;
    public static final int NO_LOCALIZED_COLLATORS = android.database.sqlite.SQLiteDatabase.NO_LOCALIZED_COLLATORS;
    public static final int CREATE_IF_NECESSARY = android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The Android database this one hands on to. */
    android.database.sqlite.SQLiteDatabase android() {
        return db;
    }

    /** Opens the file at path with the flags; the password and hook are not used. */
    public static SQLiteDatabase openDatabase(String path, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags,
            DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(
                path, factory != null ? factory : SQLiteDatabase::newCursor, flags, errorHandler));
    }

    /** Opens the file at path with the flags; the password and hook are not used. */
    public static SQLiteDatabase openDatabase(String path, byte[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags,
            DatabaseErrorHandler errorHandler, SQLiteDatabaseHook hook) {
        return openDatabase(path, (String) null, factory, flags, errorHandler, hook);
    }

    /** The factory the stand-in opens with, so that query results are this package's SQLiteCursor. */
    static Cursor newCursor(android.database.sqlite.SQLiteDatabase db, SQLiteCursorDriver driver,
            String editTable, SQLiteQuery query) {
        return new SQLiteCursor(driver, editTable, query);
    }

    /** Accepted and not used: there is no key to change. */
    public void changePassword(String password) {
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs, CancellationSignal cancellationSignal) {
        return db.rawQuery(sql, selectionArgs, cancellationSignal);
    }

    /**
     * Binds each argument by its type (null, whole number, decimal, boolean, byte[] or, for
     * anything else, its text), as execSQL(String, Object[]) does.
     */
    public Cursor rawQuery(String sql, Object[] bindArgs) {
        if (bindArgs == null || bindArgs.length == 0) {
            return db.rawQuery(sql, null);
        }
        android.database.sqlite.SQLiteDatabase.CursorFactory factory = (d, driver, editTable, query) -> {
            bindAll(query, bindArgs);
            return newCursor(d, driver, editTable, query);
        };
        return db.rawQueryWithFactory(factory, sql, null, null);
    }

    private static void bindAll(SQLiteProgram program, Object[] args) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                DatabaseUtils.bindObjectToProgram(program, i + 1, args[i]);
            }
        }
    }

    public Cursor rawQueryWithFactory(android.database.sqlite.SQLiteDatabase.CursorFactory factory,
            String sql, String[] selectionArgs, String editTable) {
        return db.rawQueryWithFactory(factory, sql, selectionArgs, editTable);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        if (bindArgs == null) {
            db.execSQL(sql);
        } else {
            db.execSQL(sql, bindArgs);
        }
    }

    /** Runs one statement of any kind, one that returns rows included, and drops its rows. */
    public void rawExecSQL(String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    /** Deletes the matching rows, binding each argument by its type as rawQuery(String, Object[]) does. */
    public int delete(String table, String whereClause, Object[] whereArgs) {
        String sql = "DELETE FROM " + table
                + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause);
        try (android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql)) {
            bindAll(statement, whereArgs);
            return statement.executeUpdateDelete();
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        return new SQLiteStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
