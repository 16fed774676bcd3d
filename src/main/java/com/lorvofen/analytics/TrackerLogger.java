package com.lorvofen.analytics;

import android.util.Log;

/** The performance tracker's logger: debug messages and misuse/error messages, under one tag. */
public final class TrackerLogger {

    private final String tag;
    /** Whether debug messages are written; error messages always are. */
    public volatile boolean debug;

    public TrackerLogger(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }

    /** Logs a debug message when debug logging is on. */
    public void logDebug(String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    /** Logs an error, e.g. a timer used out of order. */
    public void logError(String message) {
        Log.e(tag, message);
    }
}
