/*
 * Glide target that hands each loaded bitmap to the holder's fragment through showBitmap, which
 * posts the display onto the UI thread.
 */
package app.deeplink3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTargetCallback extends CustomTarget {

	public final ImageSwitcherFragment.ImageLoadListener holder;

	public BitmapTargetCallback(ImageSwitcherFragment.ImageLoadListener holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void onResourceReady(Object resource, Transition transition) {
		Bitmap bitmap = (Bitmap) resource;
		holder.fragment.showBitmap(bitmap);
	}

	/**
	 * Nothing needs releasing here, since this target keeps no reference to the bitmap it
	 * received.
	 */
	@Override
	public final void onLoadCleared(@Nullable Drawable placeholder) {

	}

}
