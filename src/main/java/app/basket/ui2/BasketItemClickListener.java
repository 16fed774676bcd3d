/*
 * Forwards a click on a basket row to the holder's favourite toggle. It passes the order item and
 * swipe manager captured when the listener was built, so each row's listener acts on its own item.
 */
package app.basket.ui2;

import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

public final class BasketItemClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final BasketOrderItem item;
    public final SwipeManager helper;

    public BasketItemClickListener(BasketItemHolder basketItemHolder, BasketOrderItem basketOrderItem, SwipeManager swipeManager) {
        this.adapter = basketItemHolder;
        this.item = basketOrderItem;
        this.helper = swipeManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.toggleFavourite(this.item, this.helper);
    }
}
