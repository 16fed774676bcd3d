// Stand-in for Firebase In-App Messaging's RateLimiterClient (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;
import java.util.HashMap;
import java.util.Map;

/** Counts events per rate limit, keeping the counters in memory. */
public final class RateLimiterClient {
    private volatile RateLimitProto.RateLimit cached = RateLimitProto.RateLimit.EMPTY;

    private static boolean expired(RateLimitProto.Counter c, RateLimit limit) {
        return System.currentTimeMillis() - c.startTimeEpoch > limit.timeToLiveMillis;
    }

    /** The counters with one more event counted for the limit (a new period when expired). */
    public static RateLimitProto.RateLimit a(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit stored) {
        RateLimitProto.RateLimit base = stored == null ? RateLimitProto.RateLimit.EMPTY : stored;
        RateLimitProto.Counter c = base.getLimitsOrDefault(limit.limiterKey, null);
        long now = System.currentTimeMillis();
        RateLimitProto.Counter next = (c == null || expired(c, limit))
                ? new RateLimitProto.Counter(1, now) : new RateLimitProto.Counter(c.value + 1, c.startTimeEpoch);
        Map<String, RateLimitProto.Counter> map = new HashMap<>(base.getLimitsMap());
        map.put(limit.limiterKey, next);
        return new RateLimitProto.RateLimit(map);
    }

    /** true when the limit is reached within its period. */
    public static Boolean e(RateLimiterClient client, RateLimit limit, RateLimitProto.RateLimit stored) {
        if (limit == null || stored == null) return false;
        RateLimitProto.Counter c = stored.getLimitsOrDefault(limit.limiterKey, null);
        return c != null && !expired(c, limit) && c.value >= limit.limit;
    }

    /** Keeps the stored counters. */
    public static void g(RateLimiterClient client, RateLimitProto.RateLimit stored) { client.cached = stored; }

    public RateLimitProto.RateLimit getCached() { return cached; }
}
