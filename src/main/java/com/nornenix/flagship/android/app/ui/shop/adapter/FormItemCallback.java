package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Image request listener that leaves both callbacks unhandled by returning false.
 */
public final class FormItemCallback implements RequestListener<Bitmap> {

    /**
     * Returning true would stop Glide from passing the bitmap to its target. On failure, it would
     * also stop the error drawable from being set.
     */
    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource isFirstResource, boolean b) {
        // Return false to allow the default resource-ready handling
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
        // Return false to allow the default failure handling
        return false;
    }
}
