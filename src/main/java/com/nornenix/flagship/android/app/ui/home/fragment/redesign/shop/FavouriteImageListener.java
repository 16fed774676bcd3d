/*
 * Glide request listener for the favourites dynamic image: a failed load swaps in a default logo
 * drawable, while a successful load leaves the view to the target.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Image load listener for the favourites dynamic image; falls back to the default logo on failure.
 */
public final class FavouriteImageListener implements RequestListener {

    public final FavouritesFragment fragment;

    public FavouriteImageListener(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target target, boolean isFirstResource) {
        fragment.dynamicImage.setImageResource(R.drawable.boots_logo_default);
        // Returning false lets Glide go on with its usual failure handling for the target after
        // the logo is set.
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) o;
        // Returning false lets Glide deliver the resource to the target as normal.
        return false;
    }
}
