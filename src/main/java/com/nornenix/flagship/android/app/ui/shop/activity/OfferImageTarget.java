/*
 * Glide custom target that puts a loaded bitmap into a given ImageView on the offer screen. The
 * bitmap is wrapped in a BitmapDrawable built with the activity's resources, so the display
 * density is applied.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class OfferImageTarget extends CustomTarget {
    public final OfferAvailableActivity activity;
    public final ImageView imageView;

    public OfferImageTarget(OfferAvailableActivity offerAvailableActivity, ImageView imageView) {
        this.activity = offerAvailableActivity;
        this.imageView = imageView;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        // The cast assumes the request was built to decode a Bitmap; any other resource type
        // throws ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        this.imageView.setImageDrawable(new BitmapDrawable(this.activity.getResources(), bitmap));
    }
}
