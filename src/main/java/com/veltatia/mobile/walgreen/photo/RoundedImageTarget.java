/*
 * A Glide target that shows a loaded bitmap as a circular drawable in an ImageView and passes the
 * bitmap to a callback, or passes null to the callback when loading fails.
 */
package com.veltatia.mobile.walgreen.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.images.callback.BitmapCallback;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.calberel.android.application.ui.adapter.DrugImageCallback;

import com.bumptech.glide.request.transition.Transition;

public final class RoundedImageTarget extends BitmapImageViewTarget {
    public final AvatarLoader loader;
    public final ImageView imageView;
    public final BitmapCallback callback;

    /**
     * Glide sizes the request from the first view, while the drawable goes into the second view.
     */
    public RoundedImageTarget(AvatarLoader avatarLoader, ImageView imageView, ImageView imageView2, DrugImageCallback drugImageCallback) {
        super(imageView);
        this.loader = avatarLoader;
        this.imageView = imageView2;
        this.callback = drugImageCallback;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        this.callback.setResult(null);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap2 = bitmap;
        // The loader's context supplies the resources that set the drawable's density; the
        // callback then gets the original bitmap, not the rounded drawable.
        RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(this.loader.context.getResources(), bitmap2);
        create.setCircular(true);
        this.imageView.setImageDrawable(create);
        this.callback.setResult(bitmap2);
    }
}
