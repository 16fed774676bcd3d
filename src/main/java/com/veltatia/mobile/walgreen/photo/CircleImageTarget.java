/*
 * A Glide target that draws a loaded bitmap as a circle into one ImageView and reveals another
 * view, or, when loading fails, shows a placeholder image with an accessibility description.
 */
package com.veltatia.mobile.walgreen.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CircleImageTarget extends BitmapImageViewTarget {

    public final ImageView imageView;
    public final ImageView visibilityView;
    public final int placeholderRes;

    /**
     * Glide sizes the request from the first view, but results are drawn into the second view and
     * the third is the one made visible.
     */
    public CircleImageTarget(ImageView imageView, ImageView imageView2, ImageView imageView3, int i) {
        super(imageView);
        this.imageView = imageView2;
        this.visibilityView = imageView3;
        this.placeholderRes = i;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        this.imageView.setImageResource(this.placeholderRes);
        this.imageView.setContentDescription("Add Medication Image");
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        // For a 200 by 100 bitmap the output stays 200 by 100, with a circle of radius 50 centred
        // at (100, 50); pixels outside the circle stay transparent.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(bitmapShader);
        new Canvas(createBitmap).drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2, paint);
        this.imageView.setImageBitmap(createBitmap);
        this.visibilityView.setVisibility(View.VISIBLE);
    }
}
