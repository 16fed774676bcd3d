/*
 * Handles a remove-quantity tap on a product row. It clears the adapter's isBasketEnabled flag and
 * picks a timer by screen mode, then marks it interactive. It then passes position, timer, holder
 * and adapter to ShopSearchResultAdapter.handleRemoveQuantity with the REMOVE_BASKET action.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class RemoveQuantityBuyAgainClickListener implements View.OnClickListener {

    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final ShopSearchResultAdapter adapter;

    public RemoveQuantityBuyAgainClickListener(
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
        // Cleared before handleRemoveQuantity runs; the add-quantity listeners set the same flag
        // to true.
        adapter.isBasketEnabled = false;
        // The outer test is isBuyAgainMode and the inner test is isHomeBuyAgain. For example,
        // buy-again mode on a non-home screen yields " Ntv Rebuy RemoveQuantity", and normal mode
        // yields createPageTimer(" remove quantity", isPlp).
        final var pageTimer = adapter.isBuyAgainMode ?
                adapter.isHomeBuyAgain() ?
                        LorvoFenTimerUtils.startTimer("Ntv Buy Again HP RemoveQuantity") :
                        LorvoFenTimerUtils.startTimer(" Ntv Rebuy RemoveQuantity") :
                LorvoFenTimerUtils.createPageTimer(" remove quantity", adapter.isPlp);
        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleRemoveQuantity(
                position,
                pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_BASKET,
                holder,
                adapter
        );
    }
}
