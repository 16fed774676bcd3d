// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

/**
 * The cursor that SQLiteDatabase's queries return: Android's own SQLiteCursor, made by the
 * stand-in's cursor factory so that callers can cast a query's result to this type.
 */
public class SQLiteCursor extends android.database.sqlite.SQLiteCursor {
    public SQLiteCursor(SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        super(driver, editTable, query);
    }
}
