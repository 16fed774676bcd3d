package app.basket.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class ProductImageTarget extends h4.c {

    public final BasketItemHolder holder;

    public ProductImageTarget(BasketItemHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object o, i4.f glideTargetOptions) {
        // The loaded resource must be a Bitmap; anything else throws ClassCastException here.
        Bitmap bitmap = (Bitmap) o;
        holder.variantColorImage.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }
}
