/*
 * A Glide target for SearchResultAdapter that wraps a decoded bitmap in a drawable built from the
 * host's resources and shows it in one ImageView.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final SearchResultAdapter host;
    public final ImageView imageView;

    public DrawableImageTarget(SearchResultAdapter host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Object bitmap_, @Nullable com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) bitmap_;
        // Creating the drawable with the host context's resources lets it use the display density,
        // rather than the bitmap's raw pixel size.
        Drawable drawable = new BitmapDrawable(host.context.getResources(), bitmap);
        imageView.setImageDrawable(drawable);
    }

    /**
     * When the load is cleared, the view shows the given placeholder instead of the bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
