package android.support.v4.media;

import android.util.Log;

/**
 * Debug log helper of the app: writes a label and its value under a tag. Callers only log while
 * debugging is on.
 */
public final class DebugLog {

    private DebugLog() {
    }

    /** Logs label followed by value at debug level under tag. */
    public static void log(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }
}
