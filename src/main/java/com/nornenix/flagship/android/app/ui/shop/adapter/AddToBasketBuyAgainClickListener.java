/*
 * Handles an add-to-basket tap on a product row. It chooses a timer by screen mode, marks it
 * interactive, and passes position, timer, holder and adapter to
 * ShopSearchResultAdapter.handleAddToBasket with the ADD_BASKET action.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class AddToBasketBuyAgainClickListener implements View.OnClickListener {

    public final ShopSearchResultAdapter adapter;
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public AddToBasketBuyAgainClickListener(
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
        // There are three cases: buy-again on the home page, buy-again elsewhere, and normal mode,
        // where createPageTimer also receives isPlp. For example, isBuyAgainMode false uses " add
        // to basket" through createPageTimer whatever isHomeBuyAgain returns.
        if (adapter.isBuyAgainMode) {
            if (adapter.isHomeBuyAgain()) {
                pageTimer = LorvoFenTimerUtils.startTimer("Ntv Buy Again HP AddtoBasket");
            } else {
                pageTimer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddtoBasket");
            }
        } else {
            pageTimer = LorvoFenTimerUtils.createPageTimer(" add to basket", adapter.isPlp);
        }
        // Unlike the quantity listeners, this one leaves isBasketEnabled untouched before
        // delegating.
        LorvoFenTimerUtils.markInteractive(pageTimer);
        ShopSearchResultAdapter.handleAddToBasket(position, pageTimer,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET, holder, adapter);
    }
}
