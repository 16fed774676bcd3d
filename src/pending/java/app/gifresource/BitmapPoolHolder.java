package app.gifresource;

import androidx.annotation.Nullable;

import gifdecoder.GifDecoder;

/**
 * Supplies the decoder with a bitmap pool and an optional array pool; arrayPool may be null.
 */
public final class BitmapPoolHolder implements GifDecoder.BitmapProvider {

    public final com.bumptech.glide.load.engine.bitmap_recycle.c bitmapPool;
    @Nullable public final com.bumptech.glide.load.engine.bitmap_recycle.b_2 arrayPool;


    public BitmapPoolHolder(com.bumptech.glide.load.engine.bitmap_recycle.c bitmapPool, @Nullable com.bumptech.glide.load.engine.bitmap_recycle.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

}
