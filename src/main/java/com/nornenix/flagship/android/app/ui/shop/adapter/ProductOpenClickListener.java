/*
 * Opens a product when its row is tapped. A click blocked by the adapter, or a hit without a
 * reference URI or title, does nothing. Otherwise the CTA is tracked and
 * ShopUtils.openProductFromSearch receives the hit list, the hit, a built search URL, the parent
 * part number and the adapter's mode flags.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.utils.ShopUtils;

public final class ProductOpenClickListener implements View.OnClickListener {

    public final ShopSearchResultAdapter adapter;
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public ProductOpenClickListener(
            final int position,
            final ShopSearchResultAdapter.ProductViewHolder holder,
            final ShopSearchResultAdapter adapter
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        if (ShopSearchResultAdapter.shouldBlockClick(adapter, v)) {
            return;
        }
        // The parent part number is read from the hit's parent before the null check, so it is
        // also computed for hits that are then skipped.
        final String parentId = ShopUtils.getParentPartNumber(adapter.hits.get(position).getParent());
        if (adapter.hits.get(position).getReferenceUri() == null || adapter.hits.get(position).getTitle() == null) {
            return;
        }
        ShopSearchResultAdapter.trackProductCta(position, holder, adapter);
        // position is fixed when the listener is built, so it must still index the same hit in
        // adapter.hits when the tap arrives.
        ShopUtils.openProductFromSearch(adapter.getHostActivity(), adapter.hits, adapter.hits.get(position),
                ShopSearchResultAdapter.buildSearchUrl(adapter, adapter.hits.get(position).getTitle(), adapter.hits.get(position).getReferenceUri()),
                adapter.hits.get(position).getTitle(), parentId, holder.itemView.getTag(), adapter.isPlp, false,
                !adapter.isPlp, false,
                adapter.hits.get(position).getIsInStock(), adapter.hits.get(position).getOpticians(),
                adapter.hits.get(position).getObjectId(), adapter.isBuyAgainMode, adapter.isFavouritesPage, adapter.isHomeBuyAgain());
    }
}
