/*
 * Gives Room a shared, reusable statement that deletes all events rows recorded under the session
 * id bound as its one argument.
 */
package analytics.data;

import androidx.room.SharedSQLiteStatement;

import com.urbanairship.analytics.data.AnalyticsDatabase;

public final class EventDeleteBySessionStatement extends SharedSQLiteStatement {
    public EventDeleteBySessionStatement(final AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM events WHERE sessionId = ?";
    }
}
