package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

/**
 * Add-to-basket click, for a product row of ShopSearchResultAdapter or a hit row of the search
 * suggestions (SearchResultAdapter). In buy-again mode it always uses the rebuy timer name, with
 * no separate home-page name.
 */
public final class AddToBasketClickListener implements View.OnClickListener {

    public final ShopSearchResultAdapter adapter;
    /**
     * Index into adapter.hits, fixed when the listener is built.
     */
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    /** Set instead of adapter and holder for a hit row of the search suggestions. */
    private final SearchResultAdapter.HitViewHolder hitHolder;
    private final SearchResultAdapter hitAdapter;

    public AddToBasketClickListener(int position, SearchResultAdapter.HitViewHolder hitHolder, SearchResultAdapter adapter) {
        this.adapter = null;
        this.holder = null;
        this.position = position;
        this.hitHolder = hitHolder;
        this.hitAdapter = adapter;
    }

    public AddToBasketClickListener(
            final int position,
            final ShopSearchResultAdapter.ProductViewHolder holder,
            final ShopSearchResultAdapter adapter
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.hitHolder = null;
        this.hitAdapter = null;
    }

    @Override
    public void onClick(final View v) {
        if (hitAdapter != null) {
            Timer sspTimer = LorvoFenTimerUtils.startTimer("Ntv SSP add to basket");
            LorvoFenTimerUtils.markInteractive(sspTimer);
            SearchResultAdapter.addToBasket(hitAdapter, position, hitHolder, sspTimer);
            return;
        }
        final Timer pageTimer;
        if (adapter.isBuyAgainMode) {
            pageTimer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddtoBasket");
        } else {
            pageTimer = LorvoFenTimerUtils.createPageTimer(" add to basket", adapter.isPlp);
        }
        // Marked interactive before handleAddToBasket sends the ADD_BASKET request.
        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleAddToBasket(position, pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET, holder, adapter);
    }
}
