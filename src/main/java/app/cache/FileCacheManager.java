package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.Pair;
import app.network2.StreamConfig;
import app.network2.Tag;
import app.callbacks.AppLogger;
import app.callbacks.AppServices;

import com.adobe.marketing.mobile.internal.util.CacheFiles;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * File based implementation of {@link Tag} for cache files and their metadata.
 * Cache files are stored in
 * application cache directory/aepsdkcache/{cache_name}/{encoded cache_key}.
 * Accompanying cache metadata is stored in the same location with the file name:
 * {encoded cache_key}_metadata.txt.
 */
public final class FileCacheManager implements Tag {
    /**
     * The CachePaths methods are static. This instance is only used to reach them.
     */
    public final CachePaths paths;

    public FileCacheManager() {
        paths = new CachePaths();
    }

    /**
     * Returns the cache entry located at {@code cacheName/cacheKey} if it exists on disk.
     * If the metadata is missing or the entry has expired, the entry is deleted and {@code null} is returned.
     *
     * @param cacheName name of the cache
     * @param cacheKey key of the cached object
     * @return an instance of {@link CacheEntry} corresponding to {@code cacheName/cacheKey},
     * null if not present or expired
     */
    @Nullable
    public final CacheEntry retrieve(@NonNull final String cacheName, @NonNull final String cacheKey) {
        String entryPath = paths.buildEntryPath(cacheName, cacheKey);
        File entryFile;
        // entryFile ends up null both when no path can be built and when nothing is on disk at
        // that path.
        if (entryPath == null || !(entryFile = new File(entryPath)).exists()) {
            entryFile = null;
        }

        if (entryFile == null) return null;

        HashMap<String, String> metadata = null;
        if (paths.hasValidKeys(cacheName, cacheKey)) {
            String metaPath = paths.buildMetadataPath(cacheName, cacheKey);
            if (metaPath == null) {
                AppLogger.debug("Services", "CacheFileManager",
                        "Metadata location forcache name: [%s], cache key [%s] is null.", cacheName, cacheKey);
            } else {
                // A null result leaves metadata null, so the entry is deleted further down.
                String metaJson = CacheFiles.readText(new File(metaPath));
                if (metaJson == null) {
                    AppLogger.debug("Services", "CacheFileManager",
                            "Metadata stored forcache name: [%s], cache key [%s] is null.", cacheName, cacheKey);
                } else {
                    try {
                        HashMap<String, String> m = new HashMap<>();
                        JSONObject obj = new JSONObject(new JSONTokener(metaJson));
                        Iterator<String> it = obj.keys();
                        while (it.hasNext()) {
                            String k = it.next();
                            // optString turns every value into a string: numbers become their
                            // decimal text and nested objects their JSON text.
                            m.put(k, obj.optString(k));
                        }
                        metadata = m;
                    } catch (JSONException ex) {
                        AppLogger.debug("Services", "CacheFileManager",
                                "Cannot create cache metadata forcache name: [%s], cache key: [%s] due to %s",
                                cacheName, cacheKey, ex.getMessage());
                    }
                }
            }
        }

        // An entry without readable metadata is removed, so it is never returned and does not
        // linger on disk.
        if (metadata == null) {
            AppLogger.debug("Services", "FileCacheService",
                    "Could not find metadata for key: [%s] in cache: [%s].");
            delete(cacheName, cacheKey);
            return null;
        }

        // The value is milliseconds since the epoch, stored as text. If the key is absent, the
        // entry never expires.
        String expiryMillisStr = metadata.get("expiryInMillis");
        Pair expiryHolder;
        try {
            if (expiryMillisStr == null) {
                expiryHolder = new Pair(null, 0);
            } else {
                Date expiry = new Date(Long.parseLong(expiryMillisStr));
                expiryHolder = new Pair(expiry, 0);
            }
        } catch (NumberFormatException ex) {
            AppLogger.debug("Services", "FileCacheService",
                    "Failed to parse expiry from stored metadata. Marking as expired");
            // Unparsable expiry: treat as expired at epoch zero
            Date epoch = new Date(0L);
            expiryHolder = new Pair(epoch, 0);
        }

        Date expiresInMillis = (Date) expiryHolder.payload;
        // Expiry is inclusive: an entry whose time equals the current millisecond counts as
        // expired. A null expiry never expires.
        boolean isExpired = expiresInMillis != null && System.currentTimeMillis() >= expiresInMillis.getTime();
        if (isExpired) {
            AppLogger.debug("Services", "FileCacheService",
                    "Cache entry for key: [%s] in cache: [%s] has expired.");
            delete(cacheName, cacheKey);
            return null;
        }

        // The entry points at the file on disk. Its contents are only read when openStream() is
        // called.
        CacheEntry entry = new CacheEntry(entryFile, metadata);
        return entry;
    }

    /**
     * Deletes the cache file and metadata file located at {@code cacheName/cacheKey}.
     * The metadata file is only deleted once the cache file was deleted.
     *
     * @param cacheName name of the cache
     * @param cacheKey key of the cached object
     */
    public final void delete(@NonNull final String cacheName, @NonNull final String cacheKey) {
        if (!paths.hasValidKeys(cacheName, cacheKey)) {
            return;
        }
        String entryPath = paths.buildEntryPath(cacheName, cacheKey);
        File entryFile = null;
        if (entryPath != null) {
            File f = new File(entryPath);
            if (f.exists()) {
                entryFile = f;
            }
        }
        // If the entry file is absent, the method returns here and any metadata file for that key
        // is left in place.
        if (entryFile == null) {
            AppLogger.debug("Services", "CacheFileManager",
                    "Cannot delete cache file. No file to delete.");
            return;
        }
        // The metadata file is only removed once the entry file is gone. A failure here keeps both
        // files.
        boolean deleted = CacheFiles.delete(entryFile, true);
        if (!deleted) {
            AppLogger.debug("Services", "CacheFileManager",
                    "Failed to delete cache file for cache name [%s], key: [%s]",
                    cacheName, cacheKey);
            return;
        }
        String metaFilePath = paths.buildMetadataPath(cacheName, cacheKey);
        if (metaFilePath != null) {
            File metaFile = new File(metaFilePath);
            if (!CacheFiles.delete(metaFile, true)) {
                AppLogger.debug("Services", "CacheFileManager",
                        "Failed to delete cache metadata file for cache name [%s], key: [%s]",
                        cacheName, cacheKey);
            }
        }
    }

    /**
     * Stores the stream in the given {@link StreamConfig} into the cache file,
     * whose path corresponds to {@code cacheName/cacheKey}, and stores
     * the parameters provided in the {@link StreamConfig} as cache metadata.
     *
     * @param config StreamConfig containing information about the stream to be cached
     * @param cacheName name of the cache
     * @param cacheKey key of the data to be cached
     * @return boolean indicating successful or failed cache operation
     */
    public final boolean store(@NonNull final StreamConfig config, @NonNull final String cacheName, @NonNull final String cacheKey) {
        File cacheDir;

        // An empty cache name fails before any directory is touched. This is the same name check
        // hasValidKeys applies.
        if (!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(cacheName)) {
            File baseDir = AppServices.Holder.instance.cacheService.getCacheDir();
            // The base directory must exist, be a directory and be writable. Otherwise nothing is
            // created.
            if (baseDir == null || !baseDir.isDirectory() || !baseDir.canWrite()) {
                AppLogger.debug("Services", "CacheFileManager",
                        "App cache directory is not writable.");
                cacheDir = null;
            } else {
                // Must produce the same folder as CachePaths.buildEntryPath. Otherwise files would
                // be written into a folder that was never created.
                StringBuilder sb = new StringBuilder("aepsdkcache");
                sb.append(File.separator);
                sb.append(cacheName);
                cacheDir = new File(baseDir, sb.toString());
                // The exists() check avoids treating mkdirs() returning false on an existing
                // folder as a failure.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    AppLogger.debug("Services", "CacheFileManager",
                            "Cannot create cache bucket.");
                    cacheDir = null;
                }
            }
        } else {
            cacheDir = null;
        }

        if (cacheDir == null) {
            AppLogger.debug("Services", "FileCacheService",
                    "Could not set value for key: [%s] in cache: [%s].Cache creation failed.");
            return false;
        }

        if (paths.hasValidKeys(cacheName, cacheKey)) {
            String entryPath = paths.buildEntryPath(cacheName, cacheKey);
            if (entryPath == null) {
                AppLogger.debug("Services", "CacheFileManager",
                        "Entry location for cache name: [%s], cache key [%s] is null.",
                        cacheName, cacheKey);
            } else if (!CacheFiles.writeStream(new File(entryPath), config.stream)) {
                AppLogger.debug("Services", "CacheFileManager",
                        "Failed to save cache file for cache name: [%s], cache key [%s].",
                        cacheName, cacheKey);
            } else {
                String metadataPath = paths.buildMetadataPath(cacheName, cacheKey);
                boolean metaOk;
                if (!com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.isEmpty(metadataPath)) {
                    HashMap metaMap = new HashMap();
                    // This key goes in before the caller's params, so a "pathToFile" in
                    // config.params overwrites it.
                    metaMap.put("pathToFile", entryPath);
                    HashMap entryParams = config.params;
                    if (entryParams != null) {
                        metaMap.putAll(entryParams);
                    }
                    try {
                        // Written as UTF-8 JSON. retrieve() reads every value back as a string.
                        JSONObject jsonObj = new JSONObject(metaMap);
                        ByteArrayInputStream byteStream = new ByteArrayInputStream(jsonObj.toString()
                                .getBytes(StandardCharsets.UTF_8));
                        metaOk = CacheFiles.writeStream(new File(metadataPath), byteStream);
                    } catch (Exception ex) {
                        AppLogger.debug("Services", "CacheFileManager",
                                "Cannot create cache metadata %s", ex);
                        metaOk = false;
                    }
                } else {
                    metaOk = false;
                }
                if (metaOk) {
                    return true;
                }
                AppLogger.debug("Services", "CacheFileManager",
                        "Failed to save metadata forcache name: [%s], cache key [%s].",
                        cacheName, cacheKey);
                // Without metadata the cached file cannot be read back, so drop it
                CacheFiles.delete(new File(entryPath), true);
            }
        }
        // Reached for an invalid key, a failed entry write, or a failed metadata write.
        return false;
    }
}
