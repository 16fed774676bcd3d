/*
 * Glide listener for the banner image. A failed load makes bannerImage invisible but keeps its
 * layout space, and a successful load changes nothing.
 */
package app.home3;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final HomeFragment2 fragment;

    public ImageLoadListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        this.fragment.binding.bannerImage.setVisibility(View.INVISIBLE);
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
