package app.callbacks;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Log for the app's marketing extensions: each message is tagged with the extension and the class
 * that logs it, and its format is filled from the parameters.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void trace(String extension, String source, @Nullable String format, Object... params) {
        write(Log.VERBOSE, extension, source, format, params);
    }

    public static void debug(String extension, String source, @Nullable String format, Object... params) {
        write(Log.DEBUG, extension, source, format, params);
    }

    public static void warning(String extension, String source, @Nullable String format, Object... params) {
        write(Log.WARN, extension, source, format, params);
    }

    public static void error(String extension, String source, @Nullable String format, Object... params) {
        write(Log.ERROR, extension, source, format, params);
    }

    private static void write(int priority, String extension, String source, @Nullable String format, Object... params) {
        String message = format == null ? "null" : format;
        if (format != null && params != null && params.length > 0) {
            try {
                message = String.format(Locale.US, format, params);
            } catch (IllegalFormatException e) {
                // A format that does not fit its parameters is logged as it is.
            }
        }
        Log.println(priority, extension + "/" + source, message);
    }
}
