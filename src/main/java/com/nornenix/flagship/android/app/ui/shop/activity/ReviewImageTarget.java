/*
 * Glide target that shows a loaded review image in an ImageView. When the bitmap is blank, it
 * shows the default product image instead.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ReviewImageTarget extends CustomTarget {
    public final WriteReviewCommentActivity activity;
    public final ImageView imageView;

    public ReviewImageTarget(final WriteReviewCommentActivity instance,
                             final ImageView image) {
        super();
        activity = instance;
        imageView = image;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource,
                                @Nullable Transition transition) {
        // The resource must be a Bitmap, so the request has to decode to bitmaps or this cast
        // throws.
        Bitmap bitmap = (Bitmap) resource;
        // A bitmap equal to a fresh blank one of the same size is treated as empty.
        if (bitmap.sameAs(
                Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        bitmap.getConfig()))) {
            // sameAs compares size, config and every pixel with a freshly allocated bitmap, which
            // starts zero-filled. So a fully transparent ARGB_8888 image, for example, counts as
            // blank. Each load allocates a second bitmap of the same size for this test.
            imageView.setImageResource(R.drawable.plp_default_image);
        } else {
            imageView.setImageDrawable(new BitmapDrawable(
                    activity.activity.getResources(), bitmap));
        }
    }

    /**
     * Clearing does nothing, so the ImageView keeps showing whatever it was last given.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }
}
