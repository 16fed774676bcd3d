/*
 * Dialog button handler that reloads the screen it was built for. Type 0 reloads order details,
 * and any other type reruns the order history load. The owner must be the activity that matches
 * the type, or the cast fails on click.
 */
package app.orders.ui;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;

import app.ui.CookieActivity;

public final class OrderActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final CookieActivity owner;

    public OrderActionClickListener(CookieActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        if (type == 0) {
            OrderDetailsActivity activity = (OrderDetailsActivity) owner;
            activity.loadOrderDetails();
        } else {
            OrderHistoryActivity activity = (OrderHistoryActivity) owner;
            // The flag is reset before checkInternetAndLoad runs, so that call sees it as false.
            activity.noInternetShown = false;
            activity.checkInternetAndLoad();
        }
    }
}
