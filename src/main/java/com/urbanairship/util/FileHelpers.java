package com.urbanairship.util;

import java.io.File;

/** File helpers. */
public final class FileHelpers {

    private FileHelpers() {
    }

    /** Deletes the file or the folder with everything in it; true when it no longer exists. */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }
}
