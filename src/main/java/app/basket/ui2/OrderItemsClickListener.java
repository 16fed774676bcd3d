/*
 * On click, fetches the order items from the captured basket response and hands them, with the
 * position fixed at construction, to the holder's openProductDetail. The position therefore
 * indexes into the list as it stands when the click happens.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

import java.util.List;

/**
 * Click listener that passes the basket's order items and the clicked position to the holder.
 */
public final class OrderItemsClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketItemsResponse response;
    public final int position;

    public OrderItemsClickListener(BasketItemHolder adapter, BasketItemsResponse response, int position) {
        this.adapter = adapter;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BasketItemHolder holder = adapter;
        holder.getClass();
        // getBasketDetails() is dereferenced directly, so the response must carry basket details
        // when the click happens.
        List<BasketOrderItem> orderItems = response.getBasketDetails().getOrderItems();
        holder.openProductDetail(position, orderItems);
    }
}
