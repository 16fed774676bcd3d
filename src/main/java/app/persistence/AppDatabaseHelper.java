package app.persistence;

import android.content.Context;

/**
 * One of the app's named databases, as the database registry hands it out. A subclass opens the
 * database file it is named after and returns the open handle, of type T.
 */
public abstract class AppDatabaseHelper<T> {
    public final Context context;
    public final String name;

    protected AppDatabaseHelper(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** The database, opened for writing. */
    public abstract T getWritableDatabase();
}
