/*
 * Glide listener that passes a null bitmap to the holder's fragment through showBitmap when a load
 * fails.
 */
package app.deeplink3;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapRequestListener implements RequestListener {

	public final ImageSwitcherFragment.ImageLoadListener holder;

	public BitmapRequestListener(ImageSwitcherFragment.ImageLoadListener holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
		holder.fragment.showBitmap(null);
		// Returning false lets Glide still notify the request's target, here and in
		// onResourceReady, which leaves delivery of the bitmap to that target.
		return false;
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
		Bitmap bitmap = (Bitmap) resource;
		return false;
	}

}
