// Stand-in for Firebase Performance Monitoring's GaugeMetric (firebase-perf is not served by any registry).
package com.google.firebase.perf.v1;

/** A gauge reading (memory, CPU) of a session. */
public final class GaugeMetric {
    public final String sessionId;

    public GaugeMetric(String sessionId) { this.sessionId = sessionId; }
}
