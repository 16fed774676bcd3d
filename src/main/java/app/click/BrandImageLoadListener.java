package app.click;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.appstate.NetworkHelper;

/**
 * On a failed brand image load, it removes that brand from the adapter. It hides the whole popular
 * brands section once no brands remain.
 */
public final class BrandImageLoadListener implements RequestListener {

    public final BrandAdapter adapter;
    public final BrandAdapter.BrandViewHolder holder;

    public BrandImageLoadListener(BrandAdapter brandAdapter, BrandAdapter.BrandViewHolder viewHolder) {
        adapter = brandAdapter;
        holder = viewHolder;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
        // -1 means the holder is no longer bound. Removal is skipped, but the refresh and the
        // failure count still happen.
        int index = holder.getAbsoluteAdapterPosition();
        if (index > -1) {
            adapter.items.remove(holder.getAbsoluteAdapterPosition());
        }
        adapter.notifyDataSetChanged();
        NetworkHelper.logCommon("", "ddd", "image brand### onLoadFailed");
        adapter.failureCount++;
        // Checked after the removal, so the section hides only when every brand has been removed.
        if (adapter.items.size() == 0) {
            adapter.parent.popularBrandsLayout.setVisibility(View.GONE);
        }
        return false;
    }
}
