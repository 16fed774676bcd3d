/*
 * Asks the order history screen for its next page once the list is scrolled down to its end. Each
 * scroll event is checked against the screen's loading and end flags and the visible range. It
 * then either loads the next page or, when offline, lets the screen handle the missing connection.
 */
package app.orders.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;

import app.appstate.NetworkHelper;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final Context context;
    @NonNull
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(@NonNull Context context, @NonNull LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that has hit the bottom goes on; canScrollVertically(1) is false
        // there.
        if (recyclerView.canScrollVertically(1) || dy <= 0) {
            return;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // Works only when this is an OrderHistoryScrollListener; any other subclass fails this
        // cast.
        OrderHistoryActivity orderHistoryActivity = ((OrderHistoryScrollListener) this).activity;
        // Example: first visible 8 with 5 children and 13 items gives 13, not below 13, so loading
        // starts; a position of -1 means no row is laid out.
        if (orderHistoryActivity.loadingMore || orderHistoryActivity.endReached || childCount + findFirstVisibleItemPosition < itemCount || findFirstVisibleItemPosition < 0) {
            return;
        }
        if (!NetworkHelper.isNetworkConnected(this.context)) {
            if (OrderHistoryActivity.noInternetShown) {
                return;
            }
            orderHistoryActivity.checkInternetAndLoad();
        } else {
            // loadingMore is set before the request so later scroll events stop at the guard
            // above.
            orderHistoryActivity.loadingMore = true;
            orderHistoryActivity.pageNumber++;
            orderHistoryActivity.loadOrders();
        }
    }
}
