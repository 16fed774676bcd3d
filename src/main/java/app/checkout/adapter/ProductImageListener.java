/*
 * Glide request listener for a basket row's image load. On failure it sets the row's variant
 * colour view to the colour swatch drawable. It returns false in both cases, so Glide goes on with
 * its normal handling, such as handing a loaded resource to the target.
 */
package app.checkout.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProductImageListener implements RequestListener {
    public final BasketItemViewHolder holder;

    public ProductImageListener(BasketItemViewHolder basketItemViewHolder) {
        this.holder = basketItemViewHolder;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // The swatch is set directly on the view, and returning false still lets Glide apply any
        // error drawable to the target.
        this.holder.variantColorImage.setImageResource(R.drawable.colour_swatch);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast needs the request to load a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide hand the resource on to the target.
        return false;
    }
}
