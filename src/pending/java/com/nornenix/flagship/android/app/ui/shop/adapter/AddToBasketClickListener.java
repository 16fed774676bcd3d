package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

/**
 * Add-to-basket click. In buy-again mode it always uses the rebuy timer name, with no separate
 * home-page name.
 */
public final class AddToBasketClickListener implements View.OnClickListener {

    public final ShopSearchResultAdapter adapter;
    /**
     * Index into adapter.hits, fixed when the listener is built.
     */
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public AddToBasketClickListener(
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
