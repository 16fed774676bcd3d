package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Class used to wrap the returned cached value and payload metadata.
 */
public final class CacheEntry {
    public final Map<String, String> metadata;
    public final File file;

    /**
     * Creates the cache entry with payload metadata and the file at which the cached data can be read.
     */
    public CacheEntry(@NonNull final File file, @Nullable final HashMap<String, String> metadata) {
        this.file = file;
        // The map is kept by reference and may be null.
        this.metadata = metadata;
    }

    /**
     * Returns null instead of throwing, for example when the file was removed after retrieve().
     * The caller owns the stream and must close it.
     */
    public final FileInputStream openStream() {
        try {
            return new FileInputStream(file);
        } catch (Exception e) {
            return null;
        }
    }
}
