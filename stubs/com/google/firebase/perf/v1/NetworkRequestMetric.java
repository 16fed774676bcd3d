// Stand-in for Firebase Performance Monitoring's NetworkRequestMetric (firebase-perf is not served by any registry).
package com.google.firebase.perf.v1;

/** A measured network request. */
public final class NetworkRequestMetric {
    public final String url;
    public final long durationMicros;

    public NetworkRequestMetric(String url, long durationMicros) {
        this.url = url;
        this.durationMicros = durationMicros;
    }
}
