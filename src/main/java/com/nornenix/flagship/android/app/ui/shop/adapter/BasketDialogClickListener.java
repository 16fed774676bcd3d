/*
 * Keeps a row's position, timer, holder and adapter for one basket action. When a dialog button is
 * clicked, it passes them unchanged to the static adapter method that matches the stored API type:
 * add, increase quantity or decrease quantity.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

import com.lorvofen.analytics.Timer;

public final class BasketDialogClickListener implements DialogInterface.OnClickListener {

    public final ShopPLPSearchResultAdapter.AddOrRemoveBasketApi apiType;
    public final int position;
    public final Timer timer;
    public final ShopPLPSearchResultAdapter.ProductViewHolder holder;
    public final ShopPLPSearchResultAdapter adapter;

    public BasketDialogClickListener(final int position, Timer timer, final ShopPLPSearchResultAdapter.AddOrRemoveBasketApi apiType, final ShopPLPSearchResultAdapter.ProductViewHolder holder, ShopPLPSearchResultAdapter shopPLPSearchResultAdapter) {
        this.adapter = shopPLPSearchResultAdapter;
        this.apiType = apiType;
        this.position = position;
        this.holder = holder;
        this.timer = timer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked button index `which` is not read, so every button wired to this listener
        // runs the same action. An API type other than these three, including null, does nothing.
        if (apiType == ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET)
            ShopPLPSearchResultAdapter.addToBasket(position, timer, apiType, holder, adapter);
        else if (apiType == ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET)
            ShopPLPSearchResultAdapter.increaseQuantity(position, timer, apiType, holder, adapter);
        else if (apiType == ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_BASKET)
            ShopPLPSearchResultAdapter.decreaseQuantity(position, timer, apiType, holder, adapter);
    }
}
