package app.logging;

import android.util.Log;

/**
 * Logs the network helpers' failures under one tag.
 */
public final class Logger {
    private static final String TAG = "AppNetwork";

    private Logger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
