/*
 * A Glide request listener whose callbacks do nothing of their own.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class NoOpRequestListener implements RequestListener {

    @Override
    public boolean onLoadFailed(
            @Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // Returning false lets Glide go on to deliver the failure to the request's target.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Object bitmap_, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) bitmap_;
        // Returning false leaves the bitmap to be delivered to the target as usual.
        return false;
    }
}
