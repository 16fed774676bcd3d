/*
 * Handles an add-quantity tap on a product row. It sets isBasketEnabled on the adapter and chooses
 * a timer in a single nested conditional. It then marks that timer interactive and hands position,
 * timer, holder and adapter to ShopSearchResultAdapter.handleAddQuantity with UPDATE_BASKET.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class AddQuantityRebuyClickListener implements View.OnClickListener {
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final ShopSearchResultAdapter adapter;

    public AddQuantityRebuyClickListener(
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
        // The outer test is isBuyAgainMode and the inner test is isHomeBuyAgain. For example, true
        // and true gives "Ntv Buy Again HP AddQuantity", while false skips the inner test and
        // calls createPageTimer with isPlp.
        final var pageTimer = adapter.isBuyAgainMode ?
                adapter.isHomeBuyAgain() ?
                        LorvoFenTimerUtils.startTimer("Ntv Buy Again HP AddQuantity") :
                        LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddQuantity") :
                LorvoFenTimerUtils.createPageTimer(" add quantity", adapter.isPlp);

        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleAddQuantity(position, pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET, holder, adapter);
    }
}
