/*
 * Glide target that places a downloaded bitmap into the holder's variant colour image and, when
 * the request is cleared, sets that image to the drawable Glide passes, which may be null.
 */
package app.basket.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class ProductImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final BasketItemHolder holder;

    public ProductImageTarget(BasketItemHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap o, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideTargetOptions) {
        Bitmap bitmap = (Bitmap) o;
        holder.variantColorImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        holder.variantColorImage.setImageDrawable(drawable);
    }
}
