/*
 * Glide target that draws a loaded bitmap into a basket row's variant colour view. When Glide
 * clears the load, it puts the drawable Glide passes into that view, and a null drawable empties
 * it.
 */
package app.checkout.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ProductImageTarget extends CustomTarget {
    public final BasketItemViewHolder holder;

    public ProductImageTarget(BasketItemViewHolder basketItemViewHolder) {
        this.holder = basketItemViewHolder;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast requires the request to load a Bitmap; a Drawable or other resource throws
        // ClassCastException.
        this.holder.variantColorImage.setImageBitmap((Bitmap) resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
        // Replacing the image here stops the view from holding the cleared bitmap after Glide
        // takes it back.
        this.holder.variantColorImage.setImageDrawable(drawable);
    }
}
