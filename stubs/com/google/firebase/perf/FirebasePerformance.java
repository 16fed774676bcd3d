// Stand-in for Firebase Performance Monitoring (firebase-perf is not served by any registry).
package com.google.firebase.perf;

/** Performance monitoring: the switch is kept; nothing is measured or sent. */
public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private volatile boolean collectionEnabled = true;

    public static FirebasePerformance getInstance() { return INSTANCE; }

    public void setPerformanceCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public boolean isPerformanceCollectionEnabled() { return collectionEnabled; }
}
