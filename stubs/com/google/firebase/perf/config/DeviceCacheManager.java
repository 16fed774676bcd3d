// Stand-in for Firebase Performance Monitoring's DeviceCacheManager (firebase-perf is not served by any registry).
package com.google.firebase.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The monitoring settings cache, in the app's shared preferences. */
public final class DeviceCacheManager {
    private volatile SharedPreferences prefs;

    /** Opens the preferences with the given context. */
    public static void a(DeviceCacheManager manager, Context context) {
        if (manager.prefs == null) {
            manager.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getPreferences() { return prefs; }
}
