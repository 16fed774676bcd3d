package com.adobe.marketing.mobile.edge.identity;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * The key hook that the app's encrypted databases open with. The app sets no cipher options of its
 * own, so both steps leave SQLCipher's defaults in place.
 */
public final class DatabaseKeyHook implements SQLiteDatabaseHook {

    /** Before the key is applied: no settings to change. */
    @Override
    public void preKey(SQLiteConnection connection) {
        // SQLCipher's default cipher settings apply.
    }

    /** After the key is applied: no settings to change. */
    @Override
    public void postKey(SQLiteConnection connection) {
        // SQLCipher's default cipher settings apply.
    }
}
