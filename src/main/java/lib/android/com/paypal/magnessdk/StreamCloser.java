package lib.android.com.paypal.magnessdk;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, reader or file quietly: a failure is logged under the caller's class name. */
public final class StreamCloser {

    private StreamCloser() {
    }

    public static void closeQuietly(Class<?> caller, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e(caller != null ? caller.getSimpleName() : "g_2", "Failed to close", e);
        }
    }
}
