/*
 * Receives each loaded advice bitmap for one view holder, puts it into the holder's image widget
 * and hides the progress bar.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AdviceImageTarget extends CustomTarget<Bitmap> {
    public final AdviceAdapter.AdviceViewHolder holder;

    public AdviceImageTarget(AdviceAdapter.AdviceViewHolder holder) {
        // The no-argument CustomTarget constructor asks Glide for the image at its original size
        // rather than at the view's size.
        super();
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        holder.image.setImageBitmap(bitmap);
        holder.progress.setVisibility(ProgressBar.GONE);
    }

    /**
     * Shows the given placeholder, so the view no longer draws the cleared bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        holder.image.setImageDrawable(drawable);
    }

}
