package com.lorvofen.analytics.anrwatchdog;

/** An "application not responding" report: the main thread was blocked for the given time. */
public class AnrException extends Exception {

    /** How long the main thread was blocked, in milliseconds. */
    public final long durationMillis;

    public AnrException(String message, long durationMillis) {
        super(message);
        this.durationMillis = durationMillis;
    }
}
