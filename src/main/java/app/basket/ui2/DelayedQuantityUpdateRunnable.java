/*
 * Runs a deferred basket quantity change. The holder, target quantity, order item and timer are
 * captured at construction. When run, it either asks the holder to set the new quantity or, for
 * zero or negative values, asks it to remove the item instead.
 */
package app.basket.ui2;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;

/**
 * Applies a quantity update, or removes the item when the quantity is not positive.
 */
public final class DelayedQuantityUpdateRunnable implements Runnable {
    public final BasketItemHolder adapter;
    public final int quantity;
    public final BasketOrderItem item;
    public final Timer timer;

    public DelayedQuantityUpdateRunnable(BasketItemHolder adapter, int quantity,
                                          BasketOrderItem item, Timer timer) {
        this.adapter = adapter;
        this.quantity = quantity;
        this.item = item;
        this.timer = timer;
    }

    @Override
    public final void run() {
        BasketItemHolder holder = adapter;
        int qty = quantity;
        BasketOrderItem orderItem = item;
        Timer btTimer = timer;
        // Only a positive quantity takes the update path; for example, 1 calls updateQuantity,
        // while 0 or -1 calls removeItem with the same item and timer.
        if (qty > 0) {
            holder.updateQuantity(qty, btTimer, orderItem);
        } else {
            holder.removeItem(orderItem, btTimer);
        }
    }
}
