/*
 * Glide bitmap target for the no-reminders image: it puts the loaded bitmap into the stored image
 * view, then reveals the container, which the caller has made invisible, 50 ms later.
 */
package com.calberel.android.application.ui.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class ReminderMessageActivity$1 extends BitmapImageViewTarget {
    public final ImageView imageView;
    public final ViewGroup container;

    public ReminderMessageActivity$1(ImageView view, ImageView imageView, ViewGroup container) {
        super(view);
        this.imageView = imageView;
        this.container = container;
    }

    /**
     * A failed load does nothing, so the container keeps the invisible state the caller gave it.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    protected final void setResource(Bitmap resource) {
        this.imageView.setImageBitmap(resource);
        this.container.postDelayed(new Runnable() {
            @Override
            public final void run() {
                container.setVisibility(View.VISIBLE);
            }
        }, 50L);
    }
}
