package logging;

import android.util.Log;

/**
 * Debug-level log lines under one tag.
 */
public final class DebugLog {
    public static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
