/*
 * Takes a decoded Bitmap from Glide and shows it in an OfferCardFragment's image view, hiding the
 * default image view. When Glide clears the load, the image view gets the placeholder drawable
 * instead.
 */
package app.deeplink3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;

public final class CardImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final OfferCardFragment owner;

    public CardImageTarget(OfferCardFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> glideTargetOptions) {
        Bitmap bitmapResource = obj;
        OfferCardFragment fragment = owner;
        // The callback can come after the fragment has left its activity, so the views are only
        // touched while it still has an activity and is added.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.imageView.setVisibility(View.VISIBLE);
            fragment.defaultImageView.setVisibility(View.GONE);
            // Wrapping the bitmap with the fragment's resources gives the drawable the screen's
            // density.
            fragment.imageView.setImageDrawable(new BitmapDrawable(fragment.getResources(), bitmapResource));
            fragment.imageView.invalidate();
        }
    }

    /**
     * The bitmap may be recycled after this, so the image view lets go of it.
     */
    @Override
    public final void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
        if (owner.isAdded()) {
            owner.imageView.setImageDrawable(placeholder);
        }
    }
}
