package service;

import android.content.Context;
import android.util.Log;

/**
 * Notes in the log that a service request of a screen could not be built or sent; the screen
 * reports the failure to its own callback afterwards.
 */
public final class ServiceErrorHandler {
    private static final String TAG = "ServiceErrorHandler";

    private ServiceErrorHandler() {
    }

    public static void handle(Context context) {
        String screen = context == null ? "unknown" : context.getClass().getSimpleName();
        Log.w(TAG, "Service request failed before it was sent, on " + screen);
    }
}
