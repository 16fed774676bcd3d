/*
 * Glide listener for home tile icons that supplies a fallback when an image load fails. The
 * fallback depends on the adapter's screen name. On the "new icons" screen it defers to
 * FeatureAdapter.bindIcon. On the "new button" screen it sets a bundled drawable for four known
 * keys and makes the view visible. Other screens and keys leave the view unchanged. Both callbacks
 * return false, so Glide's own handling still runs.
 */
package app.click;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class HomeIconLoadListener implements RequestListener {
    public final ImageView imageView;
    public final String iconKey;
    /**
     * Supplies the screen name that selects the fallback style.
     */
    public final FeatureAdapter section;

    public HomeIconLoadListener(ImageView imageView, FeatureAdapter featureAdapter, String iconKey) {
        this.section = featureAdapter;
        this.imageView = imageView;
        this.iconKey = iconKey;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object model, com.bumptech.glide.request.target.Target glideRequestInfo, boolean firstResource) {
        FeatureAdapter featureAdapter = this.section;
        String screenName = featureAdapter.mScreenName;
        ImageView imageView = this.imageView;
        // Screen names are compared, ignoring case, against localized string resources, so
        // screenName must not be null.
        if (screenName.equalsIgnoreCase(imageView.getContext().getString(R.string.home_new_icons))) {
            FeatureAdapter.bindIcon(imageView, this.iconKey);
            return false;
        }
        if (featureAdapter.mScreenName.equalsIgnoreCase(imageView.getContext().getString(R.string.home_new_button))) {
            // fall back to the bundled icon for the tile
            String iconKey = this.iconKey;
            // A null key throws NullPointerException here, before the switch.
            iconKey.getClass();
            // Keys match exactly and case-sensitively, unlike the screen name.
            switch (iconKey) {
                case "APPBOOKING":
                    imageView.setImageResource(R.drawable.home_appoinment);
                    // This makes the fallback icon show even if the view was
                    // hidden.
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "PHOTO":
                    imageView.setImageResource(R.drawable.home_photo);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "ADVICE":
                    imageView.setImageResource(R.drawable.home_advice_and_inspiration);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                case "HEANPH":
                    imageView.setImageResource(R.drawable.home_health_and_pharmacy);
                    imageView.setVisibility(View.VISIBLE);
                    break;
                // Any other key leaves the image as it was.
                default:
                    break;
            }
        }
        // Returning false lets Glide still notify the target of the failure after the fallback set
        // here.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target glideRequestInfo, DataSource dataSource, boolean firstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide deliver the resource to the target as usual.
        return false;
    }
}
