// Stand-in for Firebase Performance Monitoring's MemoryGaugeCollector (firebase-perf is not served by any registry).
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Takes memory readings (used heap, in kilobytes) and keeps them until read. */
public final class MemoryGaugeCollector {
    /** readings: time (micros) and used heap (KB) */
    public final Queue<long[]> readings = new ConcurrentLinkedQueue<>();

    /** Takes one reading at the given time. */
    public static void b(MemoryGaugeCollector collector, Timer time) {
        Runtime rt = Runtime.getRuntime();
        long usedKb = (rt.totalMemory() - rt.freeMemory()) / 1024;
        collector.readings.add(new long[] {time.getMicros(), usedKb});
    }
}
