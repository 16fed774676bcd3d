package com.lorvofen.analytics;

import java.util.UUID;

/**
 * The analytics session: an id that stays while the app is used, and is renewed once no activity
 * was seen for the configuration's sessionTimeoutMillis.
 */
public final class SessionTracker {

    private final TrackerConfig config;
    private String sessionId;
    private long lastActivityMillis;

    public SessionTracker(TrackerConfig config) {
        this.config = config;
    }

    /** The current session id; a new one when there is none yet or the old one expired. */
    public synchronized String getSessionId() {
        long now = System.currentTimeMillis();
        if (sessionId == null || isExpired(now)) {
            sessionId = UUID.randomUUID().toString();
        }
        lastActivityMillis = now;
        return sessionId;
    }

    /** Records activity now, keeping the session alive. */
    public synchronized void touch() {
        lastActivityMillis = System.currentTimeMillis();
    }

    /** Whether the session has seen no activity for longer than the timeout at the given time. */
    public synchronized boolean isExpired(long nowMillis) {
        return lastActivityMillis != 0 && nowMillis - lastActivityMillis > config.sessionTimeoutMillis;
    }
}
