package app.cache;

import androidx.annotation.VisibleForTesting;

import app.callbacks.AppServices;

import com.adobe.marketing.mobile.internal.util.SafeFileName;

import java.io.File;

/**
 * Utility class which handles the file path calculations for cache files.
 */
public final class CachePaths {
    /**
     * Top-level folder under the app cache directory. store() builds the same folder from its own
     * "aepsdkcache" literal, so the two must stay equal.
     */
    private static final String CACHE_FILE_PREFIX = "aepsdkcache";
    /**
     * Appended to the entry path, giving for example <cacheDir>/aepsdkcache/images/<encoded
     * key>_metadata.txt.
     */
    private static final String CACHE_METADATA_SUFFIX = "_metadata";
    private static final String CACHE_METADATA_EXT = ".txt";

    /**
     * Checks that both cache name and cache key are non-empty before path construction.
     *
     * @param cacheName The given cache name.
     * @param cacheKey The given cache key.
     * @return true if both cache name and cache key are non-empty strings.
     */
    public static boolean hasValidKeys(final String cacheName, final String cacheKey) {
        return !com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(cacheName)
                && !com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(cacheKey);
    }

    /**
     * Builds the entry path for the given cache name and cache key, or null if either is empty.
     *
     * @param cacheName The given cache name.
     * @param cacheKey The given cache key.
     * @return The entry path for the given cache name and cache key.
     */
    @VisibleForTesting
    public static String buildEntryPath(final String cacheName, final String cacheKey) {
        // Callers must handle null. Every path builder returns null for the same inputs
        // hasValidKeys rejects.
        if (!hasValidKeys(cacheName, cacheKey)) return null;
        // Only the key goes through SafeFileName.encode. The cache name is used as a folder name exactly as
        // given.
        String encodedKey = SafeFileName.encode(cacheKey);
        StringBuilder sb = new StringBuilder();
        // The cache directory is read from the shared service on every call, not cached in this
        // class.
        sb.append(AppServices.Holder.instance.cacheService.getCacheDir().getPath());
        sb.append(File.separator);
        sb.append(CACHE_FILE_PREFIX);
        sb.append(File.separator);
        sb.append(cacheName);
        sb.append(File.separator);
        sb.append(encodedKey);
        return sb.toString();
    }

    /**
     * Builds the metadata file path for the given cache name and cache key, or null if either is empty.
     *
     * @param cacheName The given cache name.
     * @param cacheKey The given cache key.
     * @return The metadata file path for the given cache name and cache key.
     */
    @VisibleForTesting
    public static String buildMetadataPath(final String cacheName, final String cacheKey) {
        // This guard is needed. Without it, StringBuilder would append a null entry path as
        // "null", giving "null_metadata.txt".
        if (!hasValidKeys(cacheName, cacheKey)) return null;
        return new StringBuilder()
                .append(buildEntryPath(cacheName, cacheKey))
                .append(CACHE_METADATA_SUFFIX)
                .append(CACHE_METADATA_EXT)
                .toString();
    }
}
