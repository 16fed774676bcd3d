/*
 * Glide listener for advice images: on a failed load it shows a bundled fallback picture and hides
 * the row's progress bar, and it leaves successful loads to AdviceImageTarget.
 */
package app.click;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AdviceImageLoadListener implements RequestListener {

    public final AdviceAdapter.AdviceViewHolder holder;

    public AdviceImageLoadListener(AdviceAdapter.AdviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
        holder.image.setImageResource(R.drawable.ic_b_image);
        holder.progress.setVisibility(ProgressBar.GONE);
        // Returning false lets Glide go on to notify the target as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        // Returning false passes the bitmap on to AdviceImageTarget, which displays it and hides
        // the progress bar.
        return false;
    }
}
