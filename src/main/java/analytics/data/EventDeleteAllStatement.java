/*
 * Gives Room a shared, reusable statement that deletes every row of the events table, with no
 * arguments to bind.
 */
package analytics.data;

import androidx.room.SharedSQLiteStatement;

import com.urbanairship.analytics.data.AnalyticsDatabase;

public final class EventDeleteAllStatement extends SharedSQLiteStatement {
    public EventDeleteAllStatement(final AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events";
    }
}
