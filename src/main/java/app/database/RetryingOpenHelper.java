/*
 * Wraps another SupportSQLiteOpenHelper so that opening a database retries instead of failing at
 * once. It first ensures the parent directory exists. It then tries up to five times, closing the
 * delegate and pausing 350 ms after each of the first four failures. As a last step it may delete
 * the database file and try once more. Readable and writable opens share openDatabase, and all
 * opening runs under one lock, so only one thread opens at a time.
 */
package app.database;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.IOException;

@RestrictTo(value=RestrictTo.Scope.LIBRARY_GROUP)
public final class RetryingOpenHelper implements SupportSQLiteOpenHelper {

    @NonNull
    public final SupportSQLiteOpenHelper delegate;

    /**
     * Java monitors are reentrant, so getReadableDatabase and getWritableDatabase can hold this
     * lock while openDatabase takes it again.
     */
    public final Object lock = new Object();
    public final boolean deleteOnFailure;

    public RetryingOpenHelper(@NonNull final SupportSQLiteOpenHelper delegate,
                       final boolean deleteOnFailure) {
        this.delegate = delegate;
        this.deleteOnFailure = deleteOnFailure;
    }

    public SupportSQLiteDatabase openDatabase(final boolean write) {
        synchronized (lock) {
            String databaseName = getDatabaseName();
            // A helper with no database name skips this step. Creating the parent keeps the first
            // open from failing on a missing folder.
            if (databaseName != null) {
                File parent = new File(getDatabaseName()).getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
            }
            File cannotOpenDatabaseFile = null;
            // Four failures here cost up to 4 × 350 = 1400 ms of sleeping before the fifth attempt
            // below.
            for (int i = 0; i < 4; i++) {
                try {
                    SupportSQLiteOpenHelper delegate = this.delegate;
                    return write ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
                } catch (final Exception e) {
                    try {
                        close();
                    } catch (Exception ignored) {}
                    SystemClock.sleep(350L);
                }
            }
            try {
                SupportSQLiteOpenHelper delegate = this.delegate;
                return write ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
            } catch (final Exception e) {
                try {
                    close();
                } catch (Exception ignored2) {}
                // When there is no file name or deletion is disabled, the fifth failure ends here,
                // wrapped in a RuntimeException.
                if (databaseName == null || !deleteOnFailure) {
                    throw new RuntimeException(e);
                }
                // The error is checked both as thrown and as its direct cause, because the SQLite
                // exception may arrive wrapped in another exception.
                Throwable cause = e.getCause();
                SQLiteCantOpenDatabaseException cre = cause instanceof SQLiteCantOpenDatabaseException
                        ? (SQLiteCantOpenDatabaseException)cause
                        : e instanceof SQLiteCantOpenDatabaseException ? (SQLiteCantOpenDatabaseException)e : null;
                if (cre != null) {
                    cannotOpenDatabaseFile = new File(databaseName);
                }
                SQLiteDatabaseLockedException le = null;
                if (cause instanceof SQLiteDatabaseLockedException) {
                    le = (SQLiteDatabaseLockedException)cause;
                } else if (e instanceof SQLiteDatabaseLockedException) {
                    le = (SQLiteDatabaseLockedException)e;
                }
                // Only a cannot-open or locked error deletes the file, and with it all its data.
                // Any other error goes straight to the final attempt without deleting anything.
                if (cannotOpenDatabaseFile != null || le != null) {
                    String name = getDatabaseName();
                    if (name != null) {
                        File database = new File(name);
                        try {
                            database.delete();
                        } catch (Exception ignored3) {}
                    }
                }
                // This is the sixth and last attempt. Any exception it throws propagates
                // unwrapped, unlike the wrapped failure above.
                SupportSQLiteOpenHelper delegate = this.delegate;
                return write ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
            }
        }
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    @Nullable
    public final String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    @NonNull
    public final SupportSQLiteDatabase getReadableDatabase() {
        synchronized (lock) {
            return openDatabase(false);
        }
    }

    @Override
    @NonNull
    public final SupportSQLiteDatabase getWritableDatabase() {
        synchronized (lock) {
            return openDatabase(true);
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(final boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class RetryingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

        @NonNull
        public final SupportSQLiteOpenHelper.Factory delegateFactory;

        public RetryingOpenHelperFactory(@NonNull FrameworkSQLiteOpenHelperFactory delegateFactory) {
            this.delegateFactory = delegateFactory;
        }

        @Override
        @NonNull
        public final SupportSQLiteOpenHelper create(@NonNull final SupportSQLiteOpenHelper.Configuration configuration) {
            // Every helper made here has deletion on failure enabled, so a cannot-open or locked
            // error that persists through five attempts removes the database file.
            return new RetryingOpenHelper(delegateFactory.create(configuration), true);
        }
    }
}
