package app.home3;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import h4.GlideRequestInfo;

public final class ImageLoadListener implements RequestListener {
    public final HomeFragment2 fragment;

    public ImageLoadListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, GlideRequestInfo target, boolean isFirstResource) {
        // INVISIBLE hides the banner but keeps its layout space.
        this.fragment.binding.bannerImage.setVisibility(View.INVISIBLE);
        // Returns false, so Glide continues with its own failure handling.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, GlideRequestInfo target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
