/*
 * Glide request listener for InfoTileAdapter rows that puts the bundled default logo into the
 * row's image view when an icon fails to load. Both callbacks return false, so Glide still goes on
 * to notify the target; on success the InfoTileImageTarget sets the bitmap.
 */
package app.zalrobex;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.calberel.mobile.android.bootscommon.R;

import com.bumptech.glide.request.target.Target;

public final class InfoTileImageRequestListener implements com.bumptech.glide.request.RequestListener {
	public final InfoTileAdapter.InfoTileViewHolder holder;

	public InfoTileImageRequestListener(InfoTileAdapter.InfoTileViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onLoadFailed(@Nullable GlideException exception, Object model, Target target, boolean isFirstResource){
		holder.image.setImageResource(R.drawable.boots_logo_default);
		return false;
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
		Bitmap bitmap = (Bitmap) resource;
		return false;
	}
}
