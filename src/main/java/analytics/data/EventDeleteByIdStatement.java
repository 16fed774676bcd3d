/*
 * Gives Room a shared, reusable statement that deletes the events row whose eventId equals the one
 * bound argument.
 */
package analytics.data;

import androidx.room.SharedSQLiteStatement;

import com.urbanairship.analytics.data.AnalyticsDatabase;

public final class EventDeleteByIdStatement extends SharedSQLiteStatement {
    public EventDeleteByIdStatement(final AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events WHERE eventId = ?";
    }
}
