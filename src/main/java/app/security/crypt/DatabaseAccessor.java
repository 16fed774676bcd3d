package app.security.crypt;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * An encrypted database as the pass-phrase resolution sees it: its default pass-phrase, the
 * readable and writable handles, and the table creation and migration steps.
 */
public interface DatabaseAccessor {
    /** The pass-phrase the database falls back to when no other one is known. */
    String getDefaultPassphrase();

    /** Creates the tables of a new database. */
    void createTables(SQLiteDatabase database);

    /** Brings the schema from version oldVersion to newVersion. */
    void migrate(int oldVersion, int newVersion, SQLiteDatabase database);

    SQLiteDatabase getReadableDb();

    SQLiteDatabase getWritableDb();
}
