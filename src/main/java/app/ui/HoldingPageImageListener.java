/*
 * Glide listener for the holding page footer image. On a failed load it sets a default drawable on
 * the footer, and on success it leaves display to the target.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.calberel.mobile.android.bootscommon.R;

public final class HoldingPageImageListener implements com.bumptech.glide.request.RequestListener {
    public final BootsHoldingPageActivity activity;

    public HoldingPageImageListener(BootsHoldingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        this.activity.footerImage.setImageResource(R.drawable.boots_logo_default);
        // Returning false lets Glide still pass the failure on to the target; the default image is
        // set directly here.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide deliver the resource to the target as usual. The cast
        // requires the load to produce a Bitmap.
        return false;
    }
}
