/*
 * Watches a row's Glide bitmap request. On failure it puts a fixed drawable into the row's image
 * and hides the row's progress bar. On success it does nothing and leaves the row's target to show
 * the bitmap.
 */
package app.solrafen;

import android.view.View;

import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadFallbackListener implements RequestListener {

    public final HealthAndPharmacyAdapter.ItemViewHolder viewHolder;

    public ImageLoadFallbackListener(HealthAndPharmacyAdapter.ItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException gex, Object model, Target target, boolean isFirstResource) {
        HealthAndPharmacyAdapter.ItemViewHolder viewHolder = this.viewHolder;
        viewHolder.image.setImageResource(R.drawable.ic_b_image);
        viewHolder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on to notify the target of the failure as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide pass the bitmap on to the row's BitmapImageTarget, which
        // displays it and hides the spinner.
        return false;
    }

}
