/*
 * Builds three fixed content URIs once, in the static initializer, all under the same provider
 * authority and reminder path.
 */
package app.reminder;

import android.net.Uri;

/**
 * Content URIs of the legacy pill reminder provider.
 */
public final class ReminderUris {
    public static final Uri dumpUri;

    public static final Uri migrateUri;

    public static final Uri ensureUri;

    static {
        // Each URI is this base plus one encoded segment; for example, dumpUri ends in
        // /reminder/dump.
        final Uri base =
                Uri.withAppendedPath(Uri.parse("content://com.nornenix.roi.provider.legacy.pill"), "reminder");
        dumpUri = base.buildUpon().appendEncodedPath("dump").build();
        migrateUri = base.buildUpon().appendEncodedPath("migrate").build();
        ensureUri = base.buildUpon().appendEncodedPath("ensure").build();
    }
}
