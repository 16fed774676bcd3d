/*
 * Handles the server reply to a request that removes or reduces a basket item shown in a product
 * list row. Both paths first dismiss the adapter's progress indicator and end the timer last. On
 * failure it restores the row's labels and shows a basket error. On success it shows a toast,
 * refreshes the cart badge and lets the adapter apply the reply to the row. It then builds a
 * tracking string from the row's product and records a remove-from-cart event.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class BasketRemoveCallback implements ResponseCallback {

    public final int position;
    public final int itemIndex;
    public final Timer timer;
    public final ShopPLPSearchResultAdapter.ProductViewHolder holder;
    public final ShopPLPSearchResultAdapter adapter;

    /**
     * itemPos is stored as itemIndex and handed to applyBasketResponse as its last argument.
     */
    public BasketRemoveCallback(final int position, int itemPos, Timer timer, final ShopPLPSearchResultAdapter.ProductViewHolder holder, ShopPLPSearchResultAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.itemIndex = itemPos;
        this.timer = timer;
    }

    @Override
    public void onFailure(int status, String message) {
        adapter.dismissProgress();
        // Swaps the quantity progress indicator back for the in-basket and quantity labels.
        holder.quantityProgress.setVisibility(View.GONE);
        holder.inBasketText.setVisibility(View.VISIBLE);
        holder.quantityText.setVisibility(View.VISIBLE);
        ShopUtils.showBasketError(status, adapter.activity, adapter.items.get(position), false, false, false);
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public void onSuccess(Object entity) {
        // The cast assumes the network layer delivers a BasketResponse here; any other type throws
        // ClassCastException.
        final BasketResponse basketResponse = (BasketResponse) entity;
        adapter.dismissProgress();
        ShopUtils.showCenterToast(adapter.activity, adapter.activity.getString(R.string.item_removed));
        // A reply that has no basket details is treated as an empty basket, so the
        // badge is set to 0.
        if (basketResponse.getBasketDetails() == null) {
            adapter.activity.updateCartBadge("0");
        } else
            adapter.activity.updateCartBadge(String.valueOf(basketResponse.getBasketDetails().getTotalItemCount()));
        ShopPLPSearchResultAdapter.applyBasketResponse(adapter, holder, basketResponse, position, ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_BASKET, itemIndex);
        // The quantity field defaults to empty plus its ';' separator, so the tracking string
        // keeps the same number of fields whether or not the product is still in the basket.
        String qty = ";";
        if (!TextUtils.isEmpty(ShopUtils.getBaseSku(adapter.items.get(position).getParent().getPartNumber()))
                && basketResponse.getBasketDetails() != null)
            for (BasketNotificationDetails.OrderItem oi : basketResponse.getBasketDetails().getOrderItems()) {
                // Each order item's part number is compared with the base SKU of the row's parent
                // part number; if several match, the last match sets the quantity.
                if (oi.getPartNumber().equals(ShopUtils.getBaseSku(adapter.items.get(position).getParent().getPartNumber()))) {
                    qty = oi.getQuantity() + ";";
                }
            }
        // Builds ';title;qty;price', e.g. ';Shampoo;2;<price>' when two remain or
        // ';Shampoo;;<price>' when no order item matches.
        StringBuilder itemName = new StringBuilder();
        itemName.append(";");
        itemName.append(adapter.items.get(position).getTitle());
        itemName.append(";");
        itemName.append(qty);
        itemName.append(ShopPLPSearchResultAdapter.currentPriceValue(adapter.items.get(position)));
        String eventName = "";
        // isPlp only chooses the event name. The order id comes from the basket details, or else
        // from the parent product text parsed as an int, which throws NumberFormatException if
        // that text is not a whole number.
        if (adapter.isPlp) {
            eventName = "Delete Item PLP";
            if (basketResponse.getBasketDetails() != null) {
                ShopUtils.trackRemoveFromCart(adapter.activity, itemName.toString(), basketResponse.getBasketDetails().getOrderId(), eventName);
            } else {
                ShopUtils.trackRemoveFromCart(adapter.activity, itemName.toString(), Integer.parseInt(adapter.items.get(position).getParent().getProduct()), eventName);
            }
        } else {
            eventName = "Delete Item SLP";
            if (basketResponse.getBasketDetails() != null) {
                ShopUtils.trackRemoveFromCart(adapter.activity, itemName.toString(), basketResponse.getBasketDetails().getOrderId(), eventName);
            } else {
                ShopUtils.trackRemoveFromCart(adapter.activity, itemName.toString(), Integer.parseInt(adapter.items.get(position).getParent().getProduct()), eventName);
            }
        }
        LorvoFenTimerUtils.endTimer(timer);
    }
}
