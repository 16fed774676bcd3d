package com.lorvofen.analytics;

import java.util.UUID;

/**
 * The tracker's running configuration: the site id, this run's session id, whether crashes are
 * tracked, and the logger.
 */
public final class TrackerRuntimeConfig {

    /** The analytics site id, or null. */
    public final String siteId;
    /** The session id of this app run (a random UUID). */
    public final String sessionId;
    /** Whether crashes are tracked; off until the app settings turn it on. */
    public volatile boolean crashTrackingEnabled;
    private final TrackerLogger logger;

    public TrackerRuntimeConfig(LorvoFenConfiguration configuration) {
        this.siteId = configuration == null ? null : configuration.siteId;
        this.sessionId = UUID.randomUUID().toString();
        this.logger = new TrackerLogger("LorvoFen", configuration != null && configuration.debug);
    }

    /** The tracker's logger. */
    public TrackerLogger logger() {
        return logger;
    }
}
