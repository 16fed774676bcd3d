/*
 * Glide listener for the online healthcare card images. A failed load hides the target image view.
 * If the listener was made with type "primary", it also shows the fragment's placeholder text.
 * Both callbacks return false, so Glide still finishes updating the target itself.
 */
package app.checkout.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    public final HealthCareOnlineFragment fragment;

    public final ImageView imageView;
    public final String type;

    public ImageLoadListener(HealthCareOnlineFragment healthCareOnlineFragment, ImageView imageView, String type){
        this.fragment = healthCareOnlineFragment;
        this.imageView = imageView;
        this.type = type;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        this.imageView.setVisibility(View.GONE);
        // The match ignores case, so "Primary" also counts. type must be non-null or this throws.
        if (this.type.equalsIgnoreCase("primary")) {
            this.fragment.placeholderText.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        return false;
    }

}
