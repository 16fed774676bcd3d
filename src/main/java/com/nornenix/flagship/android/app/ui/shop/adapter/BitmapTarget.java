/*
 * Glide target that puts a loaded bitmap into the colour swatch image of a BottomSheetAdapter
 * option row; clearing the load leaves the swatch untouched.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget {
    private final BottomSheetAdapter.OptionViewHolder holder;

    public BitmapTarget(BottomSheetAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The cast only holds for a request built with asBitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        holder.colourSwatch.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
