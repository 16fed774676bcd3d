/*
 * On click, asks the basket item holder to open product detail at the captured position. It reads
 * the order item list from the captured response at click time, not when the listener was built.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;

public final class OrderItemsClickListener2 implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketItemsResponse response;
    public final int position;

    public OrderItemsClickListener2(BasketItemHolder basketItemHolder, BasketItemsResponse basketItemsResponse, int position) {
        this.adapter = basketItemHolder;
        this.response = basketItemsResponse;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.openProductDetail(this.position, this.response.getBasketDetails().getOrderItems());
    }
}
