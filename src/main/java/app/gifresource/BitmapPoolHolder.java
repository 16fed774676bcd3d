/*
 * Adapts Glide's bitmap pool and optional array pool to the GIF decoder's provider interface, so
 * the decoder's frame bitmaps and scratch arrays are taken from and returned to the shared pools
 * instead of being allocated on every frame.
 */
package app.gifresource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class BitmapPoolHolder implements GifDecoder.BitmapProvider {

    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    @Nullable public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;


    public BitmapPoolHolder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, @Nullable com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        // getDirty may return a recycled bitmap whose pixels still hold old content, which the
        // decoder is expected to overwrite entirely.
        return bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        // The bitmap goes back to the pool for reuse by later obtain calls, so the caller must not
        // draw it afterwards.
        bitmapPool.put(bitmap);
    }

    /** Without an array pool, arrays are allocated fresh and released ones are left to the GC. */
    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        if (arrayPool != null) {
            arrayPool.put(bytes);
        }
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        // The array-pool check mirrors the byte-array release: without a pool, released int arrays
        // are simply dropped.
        if (arrayPool != null) {
            arrayPool.put(array);
        }
    }
}
