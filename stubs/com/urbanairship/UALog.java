// Stand-in for the Urban Airship (Airship) SDK's UALog (not served by any registry).
package com.urbanairship;

import android.util.Log;

/** The SDK's logger, writing to android.util.Log under the tag "Airship". */
public final class UALog {
    private static final String TAG = "Airship";

    private UALog() { }

    private static String format(String message, Object... args) {
        if (message == null) return "";
        if (args == null || args.length == 0) return message;
        try {
            return String.format(java.util.Locale.ROOT, message, args);
        } catch (java.util.IllegalFormatException e) {
            return message;
        }
    }

    public static void v(String message, Object... args) { Log.v(TAG, format(message, args)); }

    public static void d(String message, Object... args) { Log.d(TAG, format(message, args)); }

    public static void d(Throwable t, String message, Object... args) { Log.d(TAG, format(message, args), t); }

    public static void w(String message, Object... args) { Log.w(TAG, format(message, args)); }

    public static void e(String message, Object... args) { Log.e(TAG, format(message, args)); }

    public static void e(Throwable t, String message, Object... args) { Log.e(TAG, format(message, args), t); }
}
