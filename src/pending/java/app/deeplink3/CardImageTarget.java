package app.deeplink3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.imagetarget.ResourceTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a loaded bitmap in the owner's imageView and hides the default image.
 */
public final class CardImageTarget extends ResourceTarget {
    public final OfferCardFragment owner;

    public CardImageTarget(OfferCardFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public final void onResourceReady(Object obj, Transition glideTargetOptions) {
        Bitmap bitmapResource = (Bitmap) obj;
        OfferCardFragment fragment = owner;
        // Detached fragments are skipped, because getResources() needs an attached fragment.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.imageView.setVisibility(View.VISIBLE);
            fragment.defaultImageView.setVisibility(View.GONE);
            fragment.imageView.setImageDrawable(new BitmapDrawable(fragment.getResources(), bitmapResource));
            fragment.imageView.invalidate();
        }
    }
}
