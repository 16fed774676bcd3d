/*
 * Glide request listener that watches image loads without taking them over. Returning false from
 * both callbacks tells Glide the event was not consumed. Glide then still sets the loaded image on
 * the target, or runs its usual failure handling.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean z9) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target target, boolean z9) {
        return false;
    }
}
