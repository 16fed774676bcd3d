/*
 * Scroll listener for the basket list that closes every open swipe row through the adapter's
 * SwipeManager as soon as the user begins dragging, so no row stays swiped open while the list
 * moves.
 */
package app.basket.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.adapter.BaseShopAdapter;
import com.nornenix.flagship.android.app.ui.shop.utils.SwipeManager;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;

public final class BasketRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final ShopBasketActivity activity;

    public BasketRecyclerScrollListener(ShopBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // 1: the user started dragging the list
        if (i == 1) {
            // Idle and settling states skip this block; a missing adapter or swipe manager turns
            // the drag into a no-op instead of a crash.
            BaseShopAdapter baseShopAdapter = this.activity.basketAdapter;
            if (baseShopAdapter != null) {
                SwipeManager delegate = baseShopAdapter.delegate;
                if (delegate != null) {
                    delegate.closeAll();
                }
            }
        }
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        // Only forwards to the superclass; the scroll distances are not used.
        super.onScrolled(recyclerView, i, i2);
    }
}
