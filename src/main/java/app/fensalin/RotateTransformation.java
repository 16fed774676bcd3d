/*
 * Glide transformation that rotates each bitmap by rotationDegrees, keeping the whole image in the
 * output.
 */
package app.fensalin;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RotateTransformation extends BitmapTransformation {
    public float rotationDegrees;

    public RotateTransformation() {
        this.rotationDegrees = 0.0f;
        this.rotationDegrees = 0.0f;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int n, int n2) {
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The angle is part of the cache key, so results for different angles are cached apart.
        messageDigest.update(("app.fensalin.RotateTransformation" + this.rotationDegrees).getBytes(CHARSET));
    }
}
