/*
 * Glide target that draws a loaded icon bitmap into a ContentTileAdapter row's image view. On
 * clear it sets the drawable Glide passes, which may be null, so a recycled row drops the previous
 * tile's icon.
 */
package app.zalrobex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class TileImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
	public final ContentTileAdapter.TileViewHolder holder;

	public TileImageTarget(ContentTileAdapter.TileViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideTargetOptions) {
		Bitmap bitmap = (Bitmap) resource;
		holder.image.setImageBitmap(bitmap);
	}

	@Override
	public final void onLoadCleared(@Nullable Drawable drawable) {
		holder.image.setImageDrawable(drawable);
	}
}
