/*
 * Reacts to a Glide image request for an OfferCardFragment. When loading fails, it hides the
 * fragment's image view and shows its default image view. Both callbacks return false, so Glide
 * goes on to notify the request's target as usual.
 */
package app.deeplink3;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class CardImageLoadListener implements RequestListener {

    public final OfferCardFragment owner;

    public CardImageLoadListener(OfferCardFragment fragment) {
        owner = fragment;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target glideRequestInfo, boolean isFirstResource) {
        // On failure the default image takes the place of the real one. A later successful load
        // through CardImageTarget switches them back.
        owner.imageView.setVisibility(View.GONE);
        owner.defaultImageView.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target glideRequestInfo, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmapResource = (Bitmap) obj;
        return false;
    }
}
