/*
 * Shows a loaded bitmap in one ImageView, swapping in the default product image when every pixel
 * of the bitmap is blank.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.database2.AppContextHolder;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image target that shows a loaded bitmap in the given {@link ImageView}.
 * Falls back to {@link R.drawable#plp_default_image} if the loaded bitmap is blank.
 */
public final class PlpImageTarget extends CustomTarget {
    public final ImageView imageView;

    public PlpImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(@NonNull Object _resource, @Nullable Transition glideAnimation) {
        // The target is declared with a raw type, so the resource is cast here; anything other
        // than a Bitmap would throw ClassCastException.
        Bitmap resource = (Bitmap) _resource;
        // A freshly created bitmap of the same width, height and config has all pixels
        // transparent, so sameAs is true only for a fully transparent image.
        boolean empty = resource.sameAs(Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), resource.getConfig()));
        if (empty) {
            imageView.setImageResource(R.drawable.plp_default_image);
        } else {
            imageView.setImageDrawable(new BitmapDrawable(AppContextHolder.appContext.getResources(), resource));
        }
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // No resources to release
    }
}
