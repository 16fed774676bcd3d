/*
 * Handles an add-quantity tap on a product row. It sets the adapter's isBasketEnabled flag, starts
 * and marks an interactive timer, and delegates to ShopSearchResultAdapter.handleAddQuantity with
 * the UPDATE_BASKET action.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class AddQuantityClickListener implements View.OnClickListener {
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final ShopSearchResultAdapter adapter;

    public AddQuantityClickListener(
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
        adapter.isBasketEnabled = true;
        final Timer pageTimer;
        // This branch never checks isHomeBuyAgain, so every buy-again screen shares the " Ntv
        // Rebuy AddQuantity" name. Outside buy-again mode, the name goes through createPageTimer
        // together with isPlp.
        if (adapter.isBuyAgainMode) {
            pageTimer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddQuantity");
        } else {
            pageTimer = LorvoFenTimerUtils.createPageTimer(" add quantity", adapter.isPlp);
        }
        // The timer is marked interactive before the basket call starts, not after it returns.
        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleAddQuantity(position, pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET, holder, adapter);
    }
}
