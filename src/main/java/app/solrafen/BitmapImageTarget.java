/*
 * Shows the bitmap Glide loads for one list row in that row's image widget and hides the row's
 * progress bar once it arrives. When Glide clears the load, the given placeholder drawable is put
 * back into the image.
 */
package app.solrafen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

public final class BitmapImageTarget extends CustomTarget {

    public final HealthAndPharmacyAdapter.ItemViewHolder viewHolder;

    public BitmapImageTarget(HealthAndPharmacyAdapter.ItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast holds because the adapter builds the request with asBitmap, so Glide hands this
        // target a Bitmap.
        Bitmap resourceBitmap = (Bitmap) resource;
        HealthAndPharmacyAdapter.ItemViewHolder viewHolder = this.viewHolder;
        viewHolder.image.setImageBitmap(resourceBitmap);
        viewHolder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        this.viewHolder.image.setImageDrawable(placeholder);
    }

}
