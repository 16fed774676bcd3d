package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import target.BitmapTargetBase;
import transition.GlideTargetOptions;

/**
 * Bitmap target that shows the loaded image in the favourites dynamic image.
 */
public final class FavouriteBitmapTarget extends BitmapTargetBase {

    public final FavouritesFragment fragment;

    public FavouriteBitmapTarget(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // No-op
    }

    @Override
    public void onResourceReady(@NonNull Object bitmap, GlideTargetOptions transition) {
        // The resource is assumed to be a Bitmap; any other type throws ClassCastException.
        fragment.dynamicImage.setImageBitmap((Bitmap) bitmap);
    }
}
