package com.calberel.android.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.veltatia.mobile.walgreen.photo.ImageLoader;

/**
 * Puts a loaded bitmap into the image view and tells the listener whether the load failed.
 */
public final class ImageLoadTarget extends BitmapImageViewTarget {
    public final ImageView imageView;
    public final ImageLoader.ImageDownloadListener listener;

    public ImageLoadTarget(ImageView view, ImageView imageView, ImageLoader.ImageDownloadListener listener) {
        super(view);
        this.imageView = imageView;
        this.listener = listener;
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        // Called with null while a load starts or is cleared; only a bitmap ends the load.
        if (resource == null) {
            return;
        }
        this.imageView.setImageBitmap(resource);
        if (this.listener != null) {
            this.listener.onLoadFinished(false);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (this.listener != null) {
            this.listener.onLoadFinished(true);
        }
    }
}
