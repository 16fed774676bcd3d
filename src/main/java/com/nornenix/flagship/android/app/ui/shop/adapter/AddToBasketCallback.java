/*
 * Handles the result of an add-to-basket request started from one product row of a
 * `ShopPLPSearchResultAdapter`. On failure it restores the row and sets the row's plus-disabled
 * flag from the response code, then shows a basket error. On success it looks for the order item
 * whose part number equals the row's base SKU. Only when one is found does it show a toast, record
 * an add-to-cart event and pass the response to `applyBasketResponse`. Both paths end by marking
 * the timer interactive.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;

import app.appstate.NetworkHelper;

import com.calberel.android.framework.component.network.ResponseCallback;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.Iterator;

public final class AddToBasketCallback implements ResponseCallback {
    public final ShopPLPSearchResultAdapter adapter;
    public final int position;
    public final int quantity;
    public final ShopPLPSearchResultAdapter.ProductViewHolder holder;
    public final Timer timer;

    public AddToBasketCallback(int position, Timer timer, ShopPLPSearchResultAdapter.ProductViewHolder holder, ShopPLPSearchResultAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        // An add always asks for one unit, and this fixed value is what `applyBasketResponse`
        // receives as the quantity.
        this.quantity = 1;
        this.timer = timer;
    }

    @Override
    public final void onFailure(int responseCode, String errorMessage) {
        this.adapter.dismissProgress();
        this.adapter.refreshProductItem(this.position, this.holder);
        String[] quantityOnResultArray;
        // Codes 1 and 4 leave the plus control disabled, and any other code clears the flag so the
        // user can try again.
        if (responseCode != 4 && responseCode != 1) {
            this.adapter.items.get(this.position).setplusDisable(false);
        } else {
            // The message is read only when it splits into exactly two comma-separated parts: the
            // first goes to the cart badge and the second is parsed as the row quantity. For
            // example, "7,3" sets the badge to 7 and the row quantity to 3. A non-numeric second
            // part makes `parseInt` throw.
            if ((quantityOnResultArray = errorMessage.split(",")).length == 2) {
                this.adapter.activity.updateCartBadge(quantityOnResultArray[0]);
                int quantity = Integer.parseInt(quantityOnResultArray[1]);
                this.adapter.items.get(this.position).setItemQuantity(String.valueOf(quantity));
                this.holder.quantityText.setText(String.valueOf(quantity));
            }
            this.adapter.items.get(this.position).setplusDisable(true);
        }
        ShopUtils.showBasketError(responseCode, this.adapter.activity, (ShopSearchHits)this.adapter.items.get(this.position), false, false, false);
        LorvoFenTimerUtils.markInteractive(this.timer);
    }

    @Override
    public final void onSuccess(Object response) {
        BasketResponse basketResponse = (BasketResponse)response;
        this.adapter.dismissProgress();
        String eventPageName = this.adapter.isPlp ? "Add to Basket PLP" : "Add to Basket SLP";

        // ";" marks "no matching order item yet", and the check before the toast relies on it
        // staying unchanged when nothing matches.
        String itemQuantity = ";";
        if (!TextUtils.isEmpty(ShopUtils.getBaseSku(this.adapter.items.get(this.position).getParent().getPartNumber()))) {
            Iterator orderItemsIterator = basketResponse.getBasketDetails().getOrderItems().iterator();

            while(orderItemsIterator.hasNext()) {
                BasketNotificationDetails.OrderItem orderItem = (BasketNotificationDetails.OrderItem)orderItemsIterator.next();
                // Each match overwrites `itemQuantity`, so the last matching order item wins.
                if (orderItem.getPartNumber().equals(ShopUtils.getBaseSku(this.adapter.items.get(this.position).getParent().getPartNumber()))) {
                    itemQuantity = orderItem.getQuantity() + ";";
                }
            }
        }

        // When no order item matched, no toast, tracking or `applyBasketResponse` happens, so the
        // row is not updated from this response.
        if (!itemQuantity.equalsIgnoreCase(";")) {
            ShopUtils.showCenterToast(this.adapter.activity, this.adapter.activity.getString(R.string.cart_added));
            // Builds ";title;quantity;price". For example, title "Soap", quantity 2 and price
            // "3.99" give ";Soap;2;3.99".
            String buildSearchResultItemSKU = ";" + this.adapter.items.get(this.position).getTitle() + ";" + itemQuantity + ShopPLPSearchResultAdapter.currentPriceValue(this.adapter.items.get(this.position));
            // `position + 1` reports a one-based list rank.
            ShopUtils.trackAddToCart(this.adapter.activity, true, this.adapter.searchTerm, buildSearchResultItemSKU, this.position + 1, this.adapter.isPlp, false, eventPageName);
            this.adapter.items.get(this.position).setplusDisable(false);
            ShopPLPSearchResultAdapter.applyBasketResponse(this.adapter, this.holder, basketResponse, this.position, ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET, this.quantity);
        }

        String interactionName = this.adapter.activity.getString(R.string.omnitureAddToBasketPLP);
        this.adapter.activity.getApplication();
        boolean enabled = NetworkHelper.debug;
        // Page tracking runs on every success, whether or not a matching order item was found.
        com.android.volley.toolbox.LogAndTrack.trackPage(interactionName, null, null, null);

        LorvoFenTimerUtils.markInteractive(this.timer);
    }
}
