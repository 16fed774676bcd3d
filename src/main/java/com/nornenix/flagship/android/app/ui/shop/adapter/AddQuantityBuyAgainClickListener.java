/*
 * Handles an add-quantity tap on a product row. It sets the adapter's isBasketEnabled flag and
 * starts a timer whose name depends on the screen mode. It then marks the timer interactive and
 * passes position, timer, holder and adapter to ShopSearchResultAdapter.handleAddQuantity with
 * UPDATE_BASKET.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class AddQuantityBuyAgainClickListener implements View.OnClickListener {
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final ShopSearchResultAdapter adapter;

    public AddQuantityBuyAgainClickListener(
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
        // Set before handleAddQuantity runs; the remove-quantity listeners set the same flag to
        // false.
        adapter.isBasketEnabled = true;
        final Timer pageTimer;
        // In buy-again mode, isHomeBuyAgain picks one of two fixed names; otherwise
        // createPageTimer builds the timer from the name and isPlp. For example, isBuyAgainMode
        // true with isHomeBuyAgain false gives the " Ntv Rebuy AddQuantity" timer.
        if (adapter.isBuyAgainMode) {
            if (adapter.isHomeBuyAgain()) {
                pageTimer = LorvoFenTimerUtils.startTimer("Ntv Buy Again HP AddQuantity");
            } else {
                pageTimer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddQuantity");
            }
        } else {
            pageTimer = LorvoFenTimerUtils.createPageTimer(" add quantity", adapter.isPlp);
        }
        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleAddQuantity(position, pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET, holder, adapter);
    }
}
