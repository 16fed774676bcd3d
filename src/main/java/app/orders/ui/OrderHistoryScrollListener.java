/*
 * Ties the endless scroll listener to the order history screen, whose paging flags and load calls
 * the base class reads and triggers through the activity field.
 */
package app.orders.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;

public final class OrderHistoryScrollListener extends EndlessScrollListener {
    public final OrderHistoryActivity activity;

    public OrderHistoryScrollListener(OrderHistoryActivity orderHistoryActivity, Context context, LinearLayoutManager linearLayoutManager) {
        super(context, linearLayoutManager);
        this.activity = orderHistoryActivity;
    }
}
