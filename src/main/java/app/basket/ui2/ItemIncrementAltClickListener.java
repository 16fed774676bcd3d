/*
 * Captures a basket order item, the basket response and the item's position. On click, it asks the
 * holder to raise that item's quantity by one through changeQuantity, passing the holder's current
 * quantity input view.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

public final class ItemIncrementAltClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem orderItem;
    public final BasketItemsResponse response;
    public final int position;

    public ItemIncrementAltClickListener(BasketItemHolder adapter, BasketOrderItem orderItem,
                                          BasketItemsResponse response, int position) {
        this.adapter = adapter;
        this.orderItem = orderItem;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BasketItemHolder holder = adapter;
        // Delta of +1; any upper limit on the quantity is applied inside changeQuantity, not here.
        holder.changeQuantity(orderItem, 1, holder.itemValueInput, response, position);
    }
}
