// Stand-in for the Adobe Experience Platform SDK's Event (not served by any registry).
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** An analytics event: a name, a type, a source and its data map. */
public final class Event {
    /** name */
    public final String a;
    /** unique id */
    public final String b;
    /** source */
    public final String c;
    /** type */
    public final String d;
    /** data, or null */
    public Map<String, Object> e;
    /** time of the event, in milliseconds */
    public final long f = System.currentTimeMillis();
    /** id of the event this one answers, or null */
    public String g;

    Event(String name, String type, String source) {
        this.a = name;
        this.b = UUID.randomUUID().toString();
        this.d = type;
        this.c = source;
    }

    public String getName() { return a; }
    public String getType() { return d; }
    public String getSource() { return c; }
    public Map<String, Object> getEventData() { return e; }

    /** Builds an Event. */
    public static final class Builder {
        private final Event event;

        public Builder(String name, String type, String source, String[] mask) {
            event = new Event(name, type, source);
        }

        public Builder(String name, String type, String source) {
            this(name, type, source, null);
        }

        /** Sets the event data (copied). */
        public Builder d(Map<String, ?> data) {
            event.e = data == null ? null : new HashMap<String, Object>(data);
            return this;
        }

        public Builder setEventData(Map<String, ?> data) { return d(data); }

        /** Marks the event as the answer to the given one. */
        public Builder c(Event request) {
            event.g = request == null ? null : request.b;
            return this;
        }

        public Event a() { return event; }

        public Event build() { return event; }
    }
}
