/*
 * Glide request listener that watches image loads without changing them. Both callbacks return
 * false, so Glide still handles failures and sets the loaded resource on its target itself.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener2 implements RequestListener {
    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException,
                                Object model,
                                Target target,
                                boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object someResource,
                                   Object networkSource, Target target,
                                   DataSource data, boolean isFirstResource) {
        // The resource is cast to Bitmap, so the request must decode to bitmaps; any other
        // resource type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) someResource;
        return false;
    }
}
