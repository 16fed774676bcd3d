/*
 * Opens the product detail page for the search hit at a fixed index, then records analytics. A
 * click is dropped when the adapter's shouldBlockClick says so, or when the hit lacks a reference
 * URI or title. Otherwise the CTA is tracked and ShopUtils.openProductFromSearch gets the hit, the
 * full hit list, a search URL built from title and URI, the parent part number and the card's view
 * tag. Buy-again mode adds its tracking afterwards.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import t0.AnalyticsTracker;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.ShopUtils;

/**
 * Click listener for a product card in the search results list.
 * Opens the product detail page for the clicked hit and, in buy-again mode,
 * triggers analytics tracking.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final ShopSearchResultAdapter adapter;
    public final int index;
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public ProductClickListener(int i, ShopSearchResultAdapter.ProductViewHolder holder, ShopSearchResultAdapter shopSearchResultAdapter) {
        this.adapter = shopSearchResultAdapter;
        this.index = i;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ShopSearchResultAdapter.shouldBlockClick(adapter, v))
            return;

        String parentPartNumber;
        // The parent part number is worked out before the null checks, so it is computed even for
        // clicks that are then dropped.
        parentPartNumber = ShopUtils.getParentPartNumber(adapter.hits.get(index).getParent());
        // Both values feed buildSearchUrl and the page title, so a hit missing either one opens
        // nothing and is not tracked.
        if (adapter.hits.get(index).getReferenceUri() == null || adapter.hits.get(index).getTitle() == null)
            return;

        ShopSearchResultAdapter.trackProductCta(index, holder, adapter);

        // open the product detail page
        if (adapter.isFavouritesPage || adapter.isBuyAgainMode) {
            // Every branch passes the same arguments. The flags after the view tag are isPlp,
            // false, the inverse of isPlp and false, followed by stock state, opticians value,
            // object id and the three mode flags.
            if (ShopUtils.hasViewSizeOption(adapter.hits.get(index)) || ShopUtils.hasColourOption(adapter.hits.get(index))) {
                ShopUtils.openProductFromSearch(adapter.getHostActivity(), adapter.hits, adapter.hits.get(index), ShopSearchResultAdapter.buildSearchUrl(adapter, adapter.hits.get(index).getTitle(), adapter.hits.get(index).getReferenceUri()), adapter.hits.get(index).getTitle(), parentPartNumber, holder.itemView.getTag(), adapter.isPlp, false, !adapter.isPlp, false
                        , adapter.hits.get(index).getIsInStock(), adapter.hits.get(index).getOpticians(), adapter.hits.get(index).getObjectId(), adapter.isBuyAgainMode, adapter.isFavouritesPage, adapter.isHomeBuyAgain());
            } else {
                ShopUtils.openProductFromSearch(adapter.getHostActivity(), adapter.hits, adapter.hits.get(index), ShopSearchResultAdapter.buildSearchUrl(adapter, adapter.hits.get(index).getTitle(), adapter.hits.get(index).getReferenceUri()), adapter.hits.get(index).getTitle(), parentPartNumber, holder.itemView.getTag(), adapter.isPlp, false, !adapter.isPlp, false
                        , adapter.hits.get(index).getIsInStock(), adapter.hits.get(index).getOpticians(), adapter.hits.get(index).getObjectId(), adapter.isBuyAgainMode, adapter.isFavouritesPage, adapter.isHomeBuyAgain());
            }
        } else {
            ShopUtils.openProductFromSearch(adapter.getHostActivity(), adapter.hits, adapter.hits.get(index), ShopSearchResultAdapter.buildSearchUrl(adapter, adapter.hits.get(index).getTitle(), adapter.hits.get(index).getReferenceUri()), adapter.hits.get(index).getTitle(), parentPartNumber, holder.itemView.getTag(), adapter.isPlp, false, !adapter.isPlp, false
                    , adapter.hits.get(index).getIsInStock(), adapter.hits.get(index).getOpticians(), adapter.hits.get(index).getObjectId(), adapter.isBuyAgainMode, adapter.isFavouritesPage, adapter.isHomeBuyAgain());
        }
        // Tracking runs after navigation. Home buy-again sends one event with the one-based
        // position, so index 4 is sent as 5. Other buy-again screens send both a page action and
        // an action with the same view-product string.
        if (adapter.isBuyAgainMode) {
            if (adapter.isHomeBuyAgain()) {
                AnalyticsTracker.trackEvent(adapter.getHostActivity(), "bootsapp_buyagainproductclick", index + 1);
            } else {
                AnalyticsTracker.trackPageAction(adapter.getHostActivity(),
                        adapter.context.getResources().getString(R.string.omnitureBootsapp_ViewProduct));
                AnalyticsTracker.trackAction(adapter.getHostActivity(),
                        adapter.context.getResources().getString(R.string.omnitureBootsapp_ViewProduct)
                );
            }
        }
    }
}
