/*
 * Glide target that shows a loaded bitmap in the given view and puts the placeholder back when the
 * load is cleared.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the loaded logo of a review's original source into its image view.
 */
public final class LogoImageTarget extends CustomTarget<Bitmap> {
    public final ImageView imageView;

    public LogoImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * The transition is ignored, so the bitmap appears at once without animation.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }

    /**
     * Glide calls this when the load is cleared, after which the bitmap must not stay shown; a
     * null placeholder empties the view.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
