/*
 * Glide target that puts each loaded bitmap into one ImageView and puts the supplied placeholder
 * back when the load is cleared.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageViewTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideTargetOptions) {
        this.imageView.setImageBitmap((Bitmap) resource);
    }
}
