// Stand-in for Firebase In-App Messaging's RateLimit (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.model;

/** At most limit events per timeToLiveMillis, counted under limiterKey. */
public final class RateLimit {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
