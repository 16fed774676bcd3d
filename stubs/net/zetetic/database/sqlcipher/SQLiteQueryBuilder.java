// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

/**
 * Android's own query builder under this name: setTables, getTables and the static
 * buildQueryString come from android.database.sqlite.SQLiteQueryBuilder.
 */
public class SQLiteQueryBuilder extends android.database.sqlite.SQLiteQueryBuilder {
    public SQLiteQueryBuilder() {
    }
}
