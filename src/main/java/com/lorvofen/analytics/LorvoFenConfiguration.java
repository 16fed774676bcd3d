package com.lorvofen.analytics;

/** The settings the app hands to {@link Tracker#init}: the site id and whether debug logging is on. */
public final class LorvoFenConfiguration {

    /** The analytics site id, from the app settings; null when none is set. */
    public String siteId;
    /** Whether the tracker logs its debug messages. */
    public boolean debug;
}
