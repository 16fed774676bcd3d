package logging;

import android.util.Log;

/**
 * Logs caught exceptions at error level, tagged with the simple name of the class that caught
 * them.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logException(Class<?> source, Throwable exception) {
        Log.e(source.getSimpleName(), String.valueOf(exception.getMessage()), exception);
    }
}
