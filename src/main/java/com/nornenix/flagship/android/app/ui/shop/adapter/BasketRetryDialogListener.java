/*
 * Retries a basket request for one product row when the dialog reports a click. The constructor
 * stores the row position, timer, request kind, view holder and adapter, and onClick routes on the
 * request kind to the matching handler on ShopSearchResultAdapter. The clicked button's index is
 * never read, so every click delivered to this listener starts the retry.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

import com.lorvofen.analytics.Timer;

public final class BasketRetryDialogListener implements DialogInterface.OnClickListener {
    public final ShopSearchResultAdapter adapter;
    /**
     * Decides which handler onClick calls; the other four fields are passed to that handler
     * unchanged.
     */
    public final ShopSearchResultAdapter.AddOrRemoveBasketApi api;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final int position;
    public final Timer timer;

    public BasketRetryDialogListener(int i, Timer timer2, ShopSearchResultAdapter.AddOrRemoveBasketApi addOrRemoveBasketApi, ShopSearchResultAdapter.ProductViewHolder productViewHolder, ShopSearchResultAdapter shopSearchResultAdapter) {
        this.adapter = shopSearchResultAdapter;
        this.api = addOrRemoveBasketApi;
        this.position = i;
        this.holder = productViewHolder;
        this.timer = timer2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShopSearchResultAdapter.AddOrRemoveBasketApi addOrRemoveBasketApi = ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET;
        Timer timer = this.timer;
        ShopSearchResultAdapter.ProductViewHolder productViewHolder = this.holder;
        int i2 = this.position;
        ShopSearchResultAdapter shopSearchResultAdapter = this.adapter;
        ShopSearchResultAdapter.AddOrRemoveBasketApi addOrRemoveBasketApi2 = this.api;
        // Enum constants are compared by identity. ADD_BASKET, UPDATE_BASKET and REMOVE_BASKET
        // each go to a static helper that takes the adapter as its last argument. Any other value,
        // including null, falls through to the adapter's instance method onBasketAction.
        if (addOrRemoveBasketApi2 == addOrRemoveBasketApi) {
            ShopSearchResultAdapter.handleAddToBasket(i2, timer, addOrRemoveBasketApi2, productViewHolder, shopSearchResultAdapter);
        } else if (addOrRemoveBasketApi2 == ShopSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET) {
            ShopSearchResultAdapter.handleAddQuantity(i2, timer, addOrRemoveBasketApi2, productViewHolder, shopSearchResultAdapter);
        } else if (addOrRemoveBasketApi2 == ShopSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_BASKET) {
            ShopSearchResultAdapter.handleRemoveQuantity(i2, timer, addOrRemoveBasketApi2, productViewHolder, shopSearchResultAdapter);
        } else {
            shopSearchResultAdapter.onBasketAction(i2, timer, addOrRemoveBasketApi2, productViewHolder);
        }
    }
}
