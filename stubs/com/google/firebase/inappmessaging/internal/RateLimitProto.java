// Stand-in for Firebase In-App Messaging's RateLimitProto (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stored rate-limit counters. */
public final class RateLimitProto {
    private RateLimitProto() { }

    /** A count and when its period started. */
    public static final class Counter {
        public final long value;
        public final long startTimeEpoch;

        public Counter(long value, long startTimeEpoch) {
            this.value = value;
            this.startTimeEpoch = startTimeEpoch;
        }
    }

    /** The counters, by limiter key. */
    public static final class RateLimit {
        public static final RateLimit EMPTY = new RateLimit(Collections.<String, Counter>emptyMap());

        private final Map<String, Counter> limits;

        public RateLimit(Map<String, Counter> limits) { this.limits = Collections.unmodifiableMap(new HashMap<>(limits)); }

        public Map<String, Counter> getLimitsMap() { return limits; }

        public Counter getLimitsOrDefault(String key, Counter defaultValue) {
            Counter c = limits.get(key);
            return c == null ? defaultValue : c;
        }
    }
}
