/*
 * Reacts to the outcome of one row's Glide bitmap request. On failure it puts a fallback drawable
 * in the row's image and hides the progress bar. On success it does nothing and leaves the display
 * to the target.
 */
package ui.advice;

import android.view.View;

import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

public final class AdviceImageRequestListener implements RequestListener<Bitmap> {
    public final AdviceAdapter.AdviceViewHolder holder;

    @Override
    public boolean onLoadFailed(@Nullable final GlideException glideException, final Object o, final Target<Bitmap> target, final boolean isFirstResource) {
        this.holder.image.setImageResource(R.drawable.ic_b_image);
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on with its normal handling and pass the failure on to the
        // target.
        return false;
    }

    @Override
    public boolean onResourceReady(final Bitmap resource, final Object o, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
        return false;
    }

    public AdviceImageRequestListener(AdviceAdapter.AdviceViewHolder holder_) {
        this.holder = holder_;
    }
}
