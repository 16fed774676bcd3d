/*
 * Applies a bitmap transformation to an animated GIF: the wrapped transformation is run on the
 * first frame and then stored on the frame loader. The GIF resource itself is returned unchanged,
 * while equality, hashing and the disk cache key all come from the wrapped transformation.
 */
package app.gifresource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.q_2;

import java.security.MessageDigest;

import transform.Transformation;
import util.Preconditions;

public final class GifDrawableTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> bitmapTransform;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        Preconditions.checkNotNull(wrapped);
        this.bitmapTransform = wrapped;
    }

    @NonNull
    @Override
    public final q_2 transform(@NonNull com.bumptech.glide.f context, @NonNull q_2 resource, int outWidth, int outHeight) {
        GifDrawable drawable = (GifDrawable) resource.get();
        // The first frame is wrapped, together with the pool obtained here, in a bitmap resource
        // of type e so that the wrapped transformation can accept it.
        com.bumptech.glide.load.engine.bitmap_recycle.c glideResource = com.bumptech.glide.b_2.a(context).a;
        Bitmap firstFrame = drawable.state.frameLoader.firstFrame;
        com.bumptech.glide.load.resource.bitmap.e bitmapResource = new com.bumptech.glide.load.resource.bitmap.e(firstFrame, glideResource);
        q_2 transformed = this.bitmapTransform.transform(context, bitmapResource, outWidth, outHeight);
        // When the transformation returns a new resource, the temporary wrapper is recycled. When
        // it returns the same wrapper unchanged, the wrapper is kept, because its bitmap is read
        // below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedFrame = (Bitmap) transformed.get();
        // Storing both the transformation and its result on the frame loader applies the change to
        // frames the loader handles from now on.
        drawable.state.frameLoader.setFrameTransformation(this.bitmapTransform, transformedFrame);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Delegating keeps cached GIF data apart for different wrapped transformations.
        this.bitmapTransform.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            // Two instances are equal exactly when their wrapped transformations are equal, which
            // matches hashCode below.
            return this.bitmapTransform.equals(other.bitmapTransform);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransform.hashCode();
    }
}
