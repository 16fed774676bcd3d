/*
 * Handles the result of a quantity-change request from one product row, treating it as a decrease
 * when `removing` is set and an increase otherwise. On failure it brings back the quantity display
 * and sets the plus control's flag, enabled state and icon from the response code, then shows a
 * basket error. On success it re-enables plus and applies the response with `UPDATE_BASKET`. It
 * then builds an item string using the matched order item's quantity, shows a toast and tracks a
 * decrease or increase event with the order id. Both paths end the timer.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import com.calberel.android.framework.component.network.ResponseCallback;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.Iterator;

public final class UpdateBasketCallback implements ResponseCallback {
    public final ShopPLPSearchResultAdapter adapter;
    public final int position;
    /**
     * This is the requested quantity; it is forwarded to `applyBasketResponse` and to the tracking
     * calls.
     */
    public final int quantity;
    public final ShopPLPSearchResultAdapter.ProductViewHolder holder;
    public final boolean removing;
    public final Timer timer;

    public UpdateBasketCallback(int position, int quantity, Timer timer, ShopPLPSearchResultAdapter.ProductViewHolder holder, ShopPLPSearchResultAdapter adapter, boolean removing) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.quantity = quantity;
        this.removing = removing;
        this.timer = timer;
    }

    @Override
    public final void onFailure(int responseCode, String errorMessage) {
        this.adapter.dismissProgress();
        // Swaps the row's progress indicator back for the basket and quantity text.
        this.holder.quantityProgress.setVisibility(View.GONE);
        this.holder.inBasketText.setVisibility(View.VISIBLE);
        this.holder.quantityText.setVisibility(View.VISIBLE);
        String[] errorMessageArray;
        // Codes 1 and 4 disable the plus button and show its disabled icon, and any other code
        // re-enables it.
        if (responseCode != 4 && responseCode != 1) {
            this.adapter.items.get(this.position).setplusDisable(false);
            this.holder.plusLayout.setEnabled(true);
            this.holder.plusIcon.setImageResource(R.drawable.plus_enable_variant_two);
        } else {
            // Expects exactly "badge,quantity". For example, "5,2" sets the badge to 5 and the row
            // quantity to 2. A non-numeric second part makes `parseInt` throw.
            if ((errorMessageArray = errorMessage.split(",")).length == 2) {
                this.adapter.activity.updateCartBadge(errorMessageArray[0]);
                int quantity = Integer.parseInt(errorMessageArray[1]);
                this.adapter.items.get(this.position).setItemQuantity(String.valueOf(quantity));
                this.holder.quantityText.setText(String.valueOf(quantity));
            }
            this.adapter.items.get(this.position).setplusDisable(true);
            this.holder.plusLayout.setEnabled(false);
            this.holder.plusIcon.setImageResource(R.drawable.plus_disable_variant_two);
        }
        ShopUtils.showBasketError(responseCode, this.adapter.activity, this.adapter.items.get(this.position), false, false, false);
        LorvoFenTimerUtils.endTimer(this.timer);
    }

    @Override
    public final void onSuccess(Object response) {
        BasketResponse basketResponse = (BasketResponse)response;
        this.adapter.dismissProgress();
        this.adapter.items.get(this.position).setplusDisable(false);
        // The response is applied before, and regardless of, the order-item lookup below.
        ShopPLPSearchResultAdapter.applyBasketResponse(this.adapter, this.holder, basketResponse, this.position, ShopPLPSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET, this.quantity);
        // If no order item matches, the quantity field stays empty. For example, title "Soap" and
        // price "3.99" give ";Soap;;3.99".
        String itemQuantity = ";";
        if (!TextUtils.isEmpty(ShopUtils.getBaseSku(this.adapter.items.get(this.position).getParent().getPartNumber()))) {
            Iterator orderItemsIterator = basketResponse.getBasketDetails().getOrderItems().iterator();
            while (orderItemsIterator.hasNext()) {
                BasketNotificationDetails.OrderItem orderItem = (BasketNotificationDetails.OrderItem)orderItemsIterator.next();
                if (orderItem.getPartNumber().equals(ShopUtils.getBaseSku(this.adapter.items.get(this.position).getParent().getPartNumber()))) {
                    itemQuantity = orderItem.getQuantity() + ";";
                }
            }
        }
        String buildSearchResultItemSKU = ";" + this.adapter.items.get(this.position).getTitle() + ";" + itemQuantity + ShopPLPSearchResultAdapter.currentPriceValue(this.adapter.items.get(this.position));
        String eventPageName;
        // `removing` chooses both the toast text and whether a decrease or increase event is
        // tracked.
        if (this.removing) {
            ShopUtils.showCenterToast(this.adapter.activity, this.adapter.activity.getString(R.string.item_removed));
            eventPageName = this.adapter.isPlp ? "Decrease Item Quantity PLP" : "Decrease Item Quantity SLP";
            ShopUtils.trackDecreaseItem(this.adapter.activity, buildSearchResultItemSKU, basketResponse.getBasketDetails().getOrderId(), this.quantity, eventPageName);
        } else {
            ShopUtils.showCenterToast(this.adapter.activity, this.adapter.activity.getString(R.string.cart_added));
            eventPageName = this.adapter.isPlp ? "Increase Item Quantity PLP" : "Increase Item Quantity SLP";
            ShopUtils.trackIncreaseItem(this.adapter.activity, buildSearchResultItemSKU, basketResponse.getBasketDetails().getOrderId(), this.quantity, eventPageName);
        }
        LorvoFenTimerUtils.endTimer(this.timer);
    }

}
