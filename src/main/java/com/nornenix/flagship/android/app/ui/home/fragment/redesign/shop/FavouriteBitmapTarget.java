/*
 * Glide target that puts a loaded bitmap into the favourites fragment's dynamic image and, when
 * the load is cleared, puts the placeholder drawable back in its place.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Bitmap target that shows the loaded image in the favourites dynamic image.
 */
public final class FavouriteBitmapTarget extends CustomTarget<Bitmap> {

    public final FavouritesFragment fragment;

    public FavouriteBitmapTarget(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // A null placeholder leaves the image view empty.
        fragment.dynamicImage.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        fragment.dynamicImage.setImageBitmap(bitmap);
    }
}
