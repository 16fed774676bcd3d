/*
 * Room adapter that writes EventEntity rows into the events table. bind fills the insert's seven
 * placeholders in column order: a 0 id, the string fields (SQL NULL where a field is null), data
 * as the string returned by a static JSON helper, and eventSize as an integer. The statement
 * replaces any row that conflicts on a unique key such as eventId.
 */
package analytics.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.urbanairship.analytics.data.AnalyticsDatabase;

public final class EventInsertionAdapter extends EntityInsertionAdapter {
    public final EventStore eventStore;

    public EventInsertionAdapter(final EventStore eventStore, final AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
        this.eventStore = eventStore;
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final EventEntity eventEntity = (EventEntity) o;
        eventEntity.getClass();
        // Binding 0 into nullif(?, 0) makes the id column receive NULL rather than 0.
        supportSQLiteStatement.bindLong(1, 0);
        final String type = eventEntity.type;
        // @NonNull on the constructor is not enforced, so a null field is bound as SQL NULL
        // instead of failing here.
        if (type == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, type);
        }
        final String eventId = eventEntity.eventId;
        if (eventId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, eventId);
        }
        final String time = eventEntity.time;
        if (time == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, time);
        }
        // Throws if the store's converters field is null; the conversion itself is the static call
        // on the next line.
        this.eventStore.converters.getClass();
        final String data = com.urbanairship.json.f.d(eventEntity.data);
        if (data == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, data);
        }
        final String sessionId = eventEntity.sessionId;
        if (sessionId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, sessionId);
        }
        // The int widens to long for bindLong, so no value can overflow.
        supportSQLiteStatement.bindLong(7, (long) eventEntity.eventSize);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes a row whose eventId equals the new one before inserting, so saving
        // the same event twice keeps a single row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `events` (`id`,`type`,`eventId`,`time`,`data`,`sessionId`,`eventSize`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
