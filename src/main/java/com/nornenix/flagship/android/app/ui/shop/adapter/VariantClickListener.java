/*
 * Click handler for the variant area of a product tile in SearchResultAdapter. It records the
 * click with SearchResultAdapter.trackProductClick and ShopUtils.trackProductAction, then asks the
 * search widget fragment to open the product. The position, holder and adapter come from bind
 * time, and the hit is read from adapter.hits only at click time.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.cui.util.WebLinkHelper;

public final class VariantClickListener implements View.OnClickListener {
    /**
     * Index captured at bind time; it must still be in range of adapter.hits when the tap arrives.
     */
    private final int position;
    private final SearchResultAdapter.HitViewHolder hitHolder;
    private final SearchResultAdapter adapter;

    public VariantClickListener(int position, SearchResultAdapter.HitViewHolder hitHolder, SearchResultAdapter adapter) {
        this.adapter = adapter;
        this.hitHolder = hitHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SearchResultAdapter.trackProductClick(position, hitHolder, adapter);
        // The hit needs a parent, because its part number is read without a null check. The tile's
        // tag is passed on as the CTA type.
        ShopUtils.trackProductAction(adapter.context, adapter.hits.get(position).getTitle(), adapter.hits.get(position).getParent().getPartNumber(), hitHolder.itemView.getTag(), true, false, false, false, false);
        ((ShopSearchWidgetFragment) adapter.listener).openMatchingProducts(WebLinkHelper.stripHtmlTags(adapter.hits.get(position).getTitle()), adapter.hits.get(position).getReferenceUri(), adapter.hits.get(position));
    }
}
