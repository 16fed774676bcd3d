/*
 * Maps image URLs to files inside one cache directory picked at construction, falling back to the
 * context's own cache directory if the helper throws.
 */
package com.calberel.android.cui.photo;

import android.content.Context;

import app.appstate.NetworkHelper;

import java.io.File;

public final class DiskCache {
    public final File cacheDir;

    public DiskCache(Context context, String uniqueName) {
        File newFile;
        try {
            if ("".equals(uniqueName)) {
                newFile = NetworkHelper.getCacheDirectoryForContext(context, ".DO");
            } else {
                newFile = NetworkHelper.getCacheDirectoryForContext(context, uniqueName);
            }
        } catch (Exception e) {
            newFile = context.getCacheDir();
        }
        this.cacheDir = newFile;
    }

    public final File getFile(String url) {
        // Names the file by the URL's decimal hashCode, so a URL maps to the same file every time;
        // the file need not exist yet.
        return new File(this.cacheDir, String.valueOf(url.hashCode()));
    }
}
