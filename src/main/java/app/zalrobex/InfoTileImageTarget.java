/*
 * Glide target that draws a loaded icon bitmap into an InfoTileAdapter row's image view. When the
 * load is cleared it sets whatever drawable Glide passes, which may be null, so a recycled row
 * does not keep the previous tile's icon.
 */
package app.zalrobex;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class InfoTileImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
	public final InfoTileAdapter.InfoTileViewHolder holder;

	public InfoTileImageTarget(InfoTileAdapter.InfoTileViewHolder holder) {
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
