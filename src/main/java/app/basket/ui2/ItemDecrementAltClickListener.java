/*
 * Ties a basket order item, the basket response and the item's position to a click on the
 * alternate decrement button. On click, it asks the holder to lower that item's quantity by one,
 * using the holder's quantity input view.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

/**
 * Click listener for the alternate decrement button on a basket item.
 */
public final class ItemDecrementAltClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem orderItem;
    public final BasketItemsResponse response;
    public final int position;

    public ItemDecrementAltClickListener(BasketItemHolder adapter, BasketOrderItem orderItem,
                                          BasketItemsResponse response, int position) {
        this.adapter = adapter;
        this.orderItem = orderItem;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BasketItemHolder holder = adapter;
        // itemValueInput is read from the holder at click time, not captured at construction, so
        // the call uses whatever view the holder holds then.
        holder.changeQuantity(orderItem, -1, holder.itemValueInput, response, position);
    }
}
