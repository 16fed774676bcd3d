// Stand-in for Firebase Performance Monitoring's Timer (firebase-perf is not served by any registry).
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/** A point in time, in wall-clock and elapsed microseconds. */
public final class Timer {
    private final long wallMicros;
    private final long elapsedMicros;

    public Timer() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    public long getMicros() { return wallMicros; }

    /** Microseconds from this point to now. */
    public long getDurationMicros() { return TimeUnit.NANOSECONDS.toMicros(System.nanoTime()) - elapsedMicros; }
}
