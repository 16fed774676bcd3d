/*
 * Handles a tap on the minus button. The order item, basket response and position captured at bind
 * time are passed to the holder's changeQuantity with a delta of -1, along with the holder's
 * current quantity input view.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

/**
 * Click listener for the decrement (minus) button on a basket item.
 * Decrements the item quantity and triggers a quantity update.
 */
public final class ItemDecrementClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem orderItem;
    public final BasketItemsResponse response;
    public final int position;

    public ItemDecrementClickListener(BasketItemHolder adapter, BasketOrderItem orderItem,
                                       BasketItemsResponse response, int position) {
        this.adapter = adapter;
        this.orderItem = orderItem;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BasketItemHolder holder = adapter;
        // The raw delta is passed on; any lower bound or removal rule for the resulting quantity
        // lives in changeQuantity.
        holder.changeQuantity(orderItem, -1, holder.itemValueInput, response, position);
    }
}
