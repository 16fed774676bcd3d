package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageViewTarget extends h4.BitmapTargetBase {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, i4.GlideTargetOptions glideTargetOptions) {
        // The resource must be a Bitmap; anything else throws ClassCastException.
        this.imageView.setImageBitmap((Bitmap) resource);
    }
}
