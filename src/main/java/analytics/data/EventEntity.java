/*
 * Represents one stored analytics event as a row of the events table, with a unique index on
 * eventId so at most one row exists per event id. fromEvent builds a row from an analytics event
 * and a session id: it adds the session id to the event's data, wraps that in a JSON envelope with
 * type, event id and time, and records the envelope's UTF-8 byte length as eventSize. equals and
 * hashCode both cover every field, so they agree on which entities match.
 */
package analytics.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.util.ObjectsCompat;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

import java.nio.charset.StandardCharsets;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
@Entity(indices = { @Index(unique = true, value = { "eventId" }) }, tableName = "events")
public final class EventEntity {
    public final JsonValue data;
    // When built by fromEvent, the UTF-8 byte length of the full JSON envelope text, not a
    // character count.
    public final int eventSize;
    public final String eventId;
    public final String sessionId;
    public final String time;
    public final String type;

    public EventEntity(
            @NonNull final String type,
            @NonNull final String eventId,
            @NonNull final String time,
            @NonNull final JsonValue data,
            @NonNull final String sessionId,
            final int eventSize) {
        this.type = type;
        this.eventId = eventId;
        this.time = time;
        this.data = data;
        this.sessionId = sessionId;
        this.eventSize = eventSize;
    }

    @NonNull
    public static EventEntity fromEvent(@NonNull final com.urbanairship.analytics.f analyticsEvent, @NonNull final String sessionId) throws JsonException {
        // Throws NullPointerException on a null event before any JSON is built.
        analyticsEvent.getClass();
        final com.urbanairship.json.JsonMap emptyMap = com.urbanairship.json.JsonMap.EMPTY;
        final com.urbanairship.json.JsonMap.Builder builder = com.urbanairship.json.JsonMap.newBuilder();
        final com.urbanairship.json.JsonMap eventData = analyticsEvent.c();
        // The event's own map is copied into a new builder, so adding session_id leaves the
        // event's data untouched; the session id then sits both inside the payload and in its own
        // column.
        final com.urbanairship.json.JsonMap.Builder dataBuilder = com.urbanairship.json.JsonMap.newBuilder();
        dataBuilder.putAll(eventData);
        dataBuilder.put("session_id", sessionId);
        final com.urbanairship.json.JsonMap data = dataBuilder.build();
        builder.put("type", analyticsEvent.e());
        builder.put("event_id", analyticsEvent.a);
        builder.put("time", analyticsEvent.b);
        builder.put("data", data);
        // The envelope holds the keys type, event_id, time and data, where data already carries
        // session_id.
        final String json = builder.build().toString();
        // data is derived from the whole envelope text, not only the event's map; eventSize counts
        // bytes, so ten ASCII characters plus one 'é' measure 12, not 11.
        return new EventEntity(analyticsEvent.e(), analyticsEvent.a, analyticsEvent.b, JsonValue.s(json), sessionId, json.getBytes(StandardCharsets.UTF_8).length);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean same = true;
        if (this == o) {
            return true;
        }
        boolean result = false;
        if (o == null || EventEntity.class != o.getClass()) {
            return false;
        }
        final EventEntity eventEntity = (EventEntity) o;
        // Every field must match, so two entities with the same eventId but a different time or
        // data are unequal.
        if (this.eventSize == eventEntity.eventSize && ObjectsCompat.equals(this.type, eventEntity.type) && ObjectsCompat.equals(this.eventId, eventEntity.eventId) && ObjectsCompat.equals(this.time, eventEntity.time) && ObjectsCompat.equals(this.data, eventEntity.data) && ObjectsCompat.equals(this.sessionId, eventEntity.sessionId)) {
            result = same;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes a constant 0 in the id position plus exactly the fields equals compares, so equal
        // entities always hash alike.
        return ObjectsCompat.hash(0, this.type, this.eventId, this.time, this.data, this.sessionId, this.eventSize);
    }

    @Ignore
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EventEntity{id=");
        // The id is printed as the constant 0, matching the value used in hashCode.
        sb.append(0);
        sb.append(", type='");
        sb.append(this.type);
        sb.append("', eventId='");
        sb.append(this.eventId);
        sb.append("', time=");
        sb.append(this.time);
        sb.append(", data='");
        sb.append(this.data.toString());
        sb.append("', sessionId='");
        sb.append(this.sessionId);
        sb.append("', eventSize=");
        sb.append(this.eventSize);
        sb.append('}');
        return sb.toString();
    }

    // Immutable pair of a string key and a JSON value.
    public static final class KeyValue {
        public final String key;
        public final JsonValue value;

        public KeyValue(@NonNull final String key, @NonNull final JsonValue value) {
            this.key = key;
            this.value = value;
        }
    }
}
