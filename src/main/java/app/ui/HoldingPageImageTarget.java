/*
 * Glide target that draws a loaded bitmap into the holding page activity's footerImage and shows
 * the placeholder when Glide clears the load.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;

public final class HoldingPageImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final BootsHoldingPageActivity activity;

    public HoldingPageImageTarget(BootsHoldingPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the placeholder, so the footer no longer draws the cleared bitmap.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // A null placeholder leaves the footer showing no image.
        this.activity.footerImage.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The transition is ignored, so the bitmap appears at once without animation.
        this.activity.footerImage.setImageBitmap((Bitmap) resource);
    }
}
