/*
 * Glide listener for the healthcare banner image. A failed load hides the banner image view of the
 * fragment it was built with. Both callbacks return false, so Glide still goes on to update the
 * target in its usual way.
 */
package app.checkout.ui;

import android.view.View;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class BannerImageListener implements RequestListener {
    public final HealthcareBannerFragment fragment;

    public BannerImageListener(HealthcareBannerFragment healthcareBannerFragment){
        this.fragment = healthcareBannerFragment;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource){
        HealthcareBannerFragment healthcareBannerFragment;
        healthcareBannerFragment = this.fragment;
        // The banner image slot is removed from the layout rather than left blank.
        healthcareBannerFragment.bannerImage.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        return false;
    }

}
