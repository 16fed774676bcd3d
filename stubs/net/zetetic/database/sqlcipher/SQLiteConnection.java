// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

/**
 * A database connection as SQLiteDatabaseHook sees it. Only the type is needed: the stand-in never
 * keys a connection, so no instance is made.
 */
public final class SQLiteConnection {
    private SQLiteConnection() {
    }
}
