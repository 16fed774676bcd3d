/*
 * Supplies a fallback for bottom-sheet swatch loads in BottomSheetAdapter. When a swatch image
 * fails to load, it puts the bundled colour_swatch drawable into the holder's swatch view; a
 * successful load passes through untouched.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class SwatchFallbackListener implements RequestListener {
    public final BottomSheetAdapter.OptionViewHolder holder;

    public SwatchFallbackListener(BottomSheetAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(
            @Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // Sets the default drawable so the swatch area is not left blank after a failure.
        holder.colourSwatch.setImageResource(R.drawable.colour_swatch);
        // Returning false still lets Glide deliver the failure to the target, which may change the
        // view again after this call.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Object bitmap_, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) bitmap_;
        return false;
    }
}
