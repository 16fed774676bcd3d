/*
 * Keeps decoded bitmaps by URL in an access-ordered map with a running byte total, evicting least
 * recently used entries once the total passes a quarter of the maximum heap. put, trimToMaxSize
 * and clear must keep currentSize equal to the summed sizeOf of the stored bitmaps.
 */
package com.calberel.android.cui.photo;

import android.graphics.Bitmap;

import com.android.volley.toolbox.LogAndTrack;

import app.appstate.NetworkHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MemoryCache {

    /**
     * Access order (third argument true) makes get move an entry to the end, so iteration starts
     * at the least recently used one.
     */
    public final Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));
    public long currentSize = 0;
    public long maxSize = 1000000;

    public MemoryCache() {
        // For example, a 256 MB heap limit gives a 64 MB budget.
        this.maxSize = (Runtime.getRuntime().maxMemory()) / 4;
    }

    public static long sizeOf(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Counts bytes of pixel data: a 70x70 ARGB_8888 bitmap has 280 row bytes, so 19,600.
        return (long) (bitmap.getRowBytes() * bitmap.getHeight());
    }

    public final void trimToMaxSize() {
        if (this.currentSize > this.maxSize) {
            Set<Map.Entry<String, Bitmap>> cacheSet = this.cache.entrySet();
            Iterator<Map.Entry<String, Bitmap>> cacheIterator = cacheSet.iterator();
            // Removes from the oldest end until the total fits or the map is empty.
            do {
                if (!cacheIterator.hasNext()) {
                    return;
                }
                this.currentSize -= sizeOf(cacheIterator.next().getValue());
                cacheIterator.remove();
            } while (this.currentSize > this.maxSize);
        }
    }

    public final void clear() {
        try {
            if (this.cache != null) {
                Set<Map.Entry<String, Bitmap>> cacheSet = this.cache.entrySet();
                Iterator<Map.Entry<String, Bitmap>> cacheIterator = cacheSet.iterator();
                while (cacheIterator.hasNext()) {
                    Bitmap bitmap = cacheIterator.next().getValue();
                    // Recycles each bitmap so its pixel memory is freed immediately rather than at
                    // garbage collection.
                    if (!(bitmap == null || bitmap.isRecycled())) {
                        bitmap.recycle();
                    }
                }
                this.cache.clear();
            }
            this.currentSize = 0;
        } catch (NullPointerException e) {
            LogAndTrack.logError(e, "MemoryCache");
        }
    }

    public final Bitmap get(String str) {
        try {
            if (this.cache.containsKey(str)) {
                return this.cache.get(str);
            }
            return null;
        } catch (NullPointerException e) {
            boolean z = NetworkHelper.debug;
            LogAndTrack.logError(e, "MemoryCache");
            return null;
        }
    }

    public final void put(String key, Bitmap value) {
        try {
            // Replacing a key first subtracts the old bitmap's size, so the total does not count
            // it twice.
            if (this.cache.containsKey(key)) {
                this.currentSize -= sizeOf(this.cache.get(key));
            }
            this.cache.put(key, value);
            this.currentSize += sizeOf(value);
            trimToMaxSize();
        } catch (Throwable th) {
            NetworkHelper.logError("MemoryCache", th);
        }
    }
}
