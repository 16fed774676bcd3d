/*
 * Room adapter for deleting rows of the events table by the `id` column; bind fills the query's
 * single placeholder for each entity passed in.
 */
package analytics.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.urbanairship.analytics.data.AnalyticsDatabase;

public final class EventDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public EventDeletionAdapter(final AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        ((EventEntity) o).getClass();
        supportSQLiteStatement.bindLong(1, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
    }
}
