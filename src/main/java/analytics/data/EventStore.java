package analytics.data;

import androidx.annotation.NonNull;

import com.urbanairship.analytics.data.AnalyticsDatabase;
import com.urbanairship.json.f;

/**
 * The events table of the analytics database: inserts events and empties the table, converting
 * their data to JSON text with converters.
 */
public final class EventStore {
    /** The JSON type converters of the data column. */
    public final f converters = new f();
    public final AnalyticsDatabase database;
    private final EventInsertionAdapter insertion;
    private final EventDeleteAllStatement deleteAll;

    public EventStore(@NonNull AnalyticsDatabase database) {
        this.database = database;
        this.insertion = new EventInsertionAdapter(this, database);
        this.deleteAll = new EventDeleteAllStatement(database);
    }

    /** Stores the event, replacing a stored one with the same eventId. */
    @SuppressWarnings("unchecked")
    public void insert(@NonNull EventEntity event) {
        database.beginTransaction();
        try {
            insertion.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes every stored event. */
    public void deleteAll() {
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteAll.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAll.release(statement);
        }
    }
}
