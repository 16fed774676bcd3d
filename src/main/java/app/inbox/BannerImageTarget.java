/*
 * Glide bitmap target for an inbox banner. On success the bitmap becomes the image. On failure the
 * placeholder drawable is set as the view's background and a fixed content description is set.
 */
package app.inbox;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class BannerImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final ImageView imageView;
    public final int placeholderId;

    /**
     * param is the view Glide binds the request to, while imageView is the one the callbacks
     * update. InboxMessagesAdapter passes the same view for both.
     */
    public BannerImageTarget(ImageView param, ImageView imageView, int placeholderId) {
        super(param);
        this.imageView = imageView;
        this.placeholderId = placeholderId;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        int placeholderId = this.placeholderId;
        // The placeholder is set as the background, not the image, so any bitmap already set on
        // the view stays in front of it.
        imageView.setBackgroundResource(placeholderId);
        imageView.setContentDescription("Add Product Image");
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }
}
