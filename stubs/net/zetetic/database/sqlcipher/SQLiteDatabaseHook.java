// Stand-in for SQLCipher for Android: hands on to Android's own SQLite; no encryption.
package net.zetetic.database.sqlcipher;

/**
 * Steps run around keying a connection. The stand-in applies no key, so it keeps the hook it is
 * given and never calls it.
 */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
