/*
 * Holds four preference names as one shared constant array.
 */
package app.database2;

public final class DatabaseConstants {
    public static final String preferenceKeys[] = {"com.google.android.gcm", "INIT_DB", "DB_VERSION", "WebViewChromiumPrefs"};
}
