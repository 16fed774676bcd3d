package storage;

import android.content.Context;

import java.io.File;

/**
 * Clears the storage that only lasts one run of the app: the temporary files (*.tmp) that an
 * earlier run left in the app's cache folders.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** Deletes the *.tmp files under the internal and external cache folders. */
    public static void clearAppRelatedStorages(Context context) {
        if (context == null) {
            return;
        }
        deleteTemporaryFiles(context.getCacheDir());
        deleteTemporaryFiles(context.getExternalCacheDir());
    }

    private static void deleteTemporaryFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteTemporaryFiles(file);
            } else if (file.getName().endsWith(".tmp")) {
                file.delete();
            }
        }
    }
}
