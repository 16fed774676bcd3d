/*
 * Receives the bitmap loaded for one advice row, shows it in the row's image widget and hides the
 * progress bar. The adapter keeps this target on the holder so it can clear the target when the
 * row is rebound.
 */
package ui.advice;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AdviceImageTarget extends CustomTarget<Bitmap> {

    public final AdviceAdapter.AdviceViewHolder holder;

    public AdviceImageTarget(AdviceAdapter.AdviceViewHolder holder_) {
        this.holder = holder_;
    }

    @Override
    public void onResourceReady(final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
        // Runs only after a successful load; failures are handled by the request listener.
        this.holder.image.setImageBitmap((Bitmap) resource);
        this.holder.progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the given placeholder, so the view no longer draws the cleared bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable final Drawable drawable) {
        this.holder.image.setImageDrawable(drawable);
    }

}
