// Stand-in for Firebase Performance Monitoring's TransportManager (firebase-perf is not served by any registry).
package com.google.firebase.perf.transport;

import android.util.Log;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;

/** Sends metrics: here they are logged and not sent. */
public final class TransportManager {
    public static void a(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "gauge metric not sent (" + state + ")");
    }

    public static void e(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "network metric not sent (" + state + ")");
    }
}
