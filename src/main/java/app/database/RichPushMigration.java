/*
 * Base for Room migrations from a given start version to version 5 of the rich push message table.
 * Subclasses supply migrateData, and migrate runs it. If migrateData throws any Exception, migrate
 * logs it and rebuilds richpush empty, with its unique index on message_id, instead of failing.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.urbanairship.UALog;

@RestrictTo(value=RestrictTo.Scope.LIBRARY_GROUP)
public abstract class RichPushMigration extends Migration {

    public RichPushMigration(final int startVersion) {
        super(startVersion, 5);
    }

     public abstract void migrateData(@NonNull final SupportSQLiteDatabase supportSQLiteDatabase);

    @Override
    public final void migrate(@NonNull final SupportSQLiteDatabase database) {
        Exception failure = null;
        try {
            migrateData(database);
        } catch (Exception e) {
            failure = e;
            UALog.d(failure, "Migration (%d to %d) failed!", startVersion, endVersion);
        }
        if (failure == null) {
            return;
        }
        UALog.d("Attempting to recover (%d to %d) migration!", startVersion, endVersion);
        // Recovery drops any partial richpush_new and the old richpush, so every stored message is
        // lost. Errors in these statements propagate and fail the migration.
        database.execSQL("DROP TABLE IF EXISTS richpush_new");
        database.execSQL("DROP TABLE IF EXISTS richpush");
        database.execSQL("CREATE TABLE richpush (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, message_id TEXT, message_url TEXT, message_body_url TEXT, message_read_url TEXT, title TEXT, extra TEXT, unread INTEGER NOT NULL, unread_orig INTEGER NOT NULL, deleted INTEGER NOT NULL, timestamp TEXT, raw_message_object TEXT, expiration_timestamp TEXT );");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_richpush_message_id` ON `richpush` (`message_id`)");
    }

}
