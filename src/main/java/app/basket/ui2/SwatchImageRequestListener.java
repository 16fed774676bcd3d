/*
 * Glide request listener for a basket item's colour swatch. On failure it puts a fixed swatch
 * drawable into the holder's variant colour image; on success it adds nothing. Both callbacks
 * return false, so Glide still carries out its own handling of the result on the target.
 */
package app.basket.ui2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener for swatch image requests — handles load failure and success.
 */
public final class SwatchImageRequestListener implements RequestListener {

    public final BasketItemHolder adapter;

    public SwatchImageRequestListener(BasketItemHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Runs before Glide's own failure handling on the target, because returning false lets
        // that handling continue.
        this.adapter.variantColorImage.setImageResource(R.drawable.colour_swatch);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target,
                                          DataSource dataSource, boolean isFirstResource) {
        Bitmap image = (Bitmap) resource;

        return false;
    }
}
