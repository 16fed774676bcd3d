/*
 * Routes clicks from several screens through one listener class: the kind chosen at construction
 * picks a branch of onClick, which casts target and payload to the types that branch needs. Kind 0
 * passes a tagged view to OtherLinksFragment.navigate, and kind 1 closes the reorder dialog and
 * sends the order's items to the basket as a new request. Kinds 2 and 3 forward an order item or a
 * recommended product to their screens, and kind 4 takes down an overlay. A kind outside these
 * does nothing on click.
 */
package app.checkout.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.OriginalOrderItem;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.basket.ui.RecommendedProductsAdapter;
import t0.AnalyticsTracker;
import app.orders.ui.OrderItemsAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; it must match the runtime types of target and payload, since
     * each branch casts them and a mismatch throws ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OtherLinksFragment otherLinksFragment = (OtherLinksFragment) this.target;
                AEMElementRoot elementRoot = (AEMElementRoot) this.payload;
                int defaultValue = OtherLinksFragment.DEFAULT_VALUE;
                // navigate reads the element back from the view's tag, so the tag must be set
                // before the call.
                view.setTag(elementRoot);
                otherLinksFragment.navigate(view);
                return;
            case 1:
                OrderDetailsActivity orderDetailsActivity = (OrderDetailsActivity) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                // The dialog is closed first; the reorder below goes ahead whether or not an order
                // id is known, and only the analytics depend on it.
                alertDialog.dismiss();
                if (!TextUtils.isEmpty(orderDetailsActivity.orderId)) {
                    AnalyticsTracker.trackAction(orderDetailsActivity, "bootsapp.reorderPopup", orderDetailsActivity.orderId, "app_OrderDetails", "button", "Continue");
                    // The event call gets the same action name with each dot turned into an
                    // underscore.
                    AnalyticsTracker.trackEvent(orderDetailsActivity, "bootsapp.reorderPopup".replace(".", "_"), orderDetailsActivity.orderId, "app_OrderDetails", "button", "Continue");
                }
                // Any loader still showing is dismissed before a fresh one is shown.
                orderDetailsActivity.hideLoading();
                orderDetailsActivity.loadingManager.showDialog(orderDetailsActivity);
                final ArrayList<OrderItem> orderItems = orderDetailsActivity.orderItems;
                // Each order item is copied into the request as just its part number and quantity;
                // an empty item list gives a request with no items.
                BasketRequest basketRequest = new BasketRequest();
                basketRequest.setCalculateInventory(Boolean.TRUE);
                ArrayList<OriginalOrderItem> originalOrderItems = new ArrayList<>();
                Iterator<OrderItem> it = orderItems.iterator();
                while (it.hasNext()) {
                    OrderItem orderItem = it.next();
                    OriginalOrderItem originalOrderItem = new OriginalOrderItem();
                    originalOrderItem.setPartNumber(orderItem.partNumber);
                    originalOrderItem.setQuantity(orderItem.quantity);
                    originalOrderItems.add(originalOrderItem);
                }
                basketRequest.setOrderItem(originalOrderItems);
                BasketManager.addToBasket(orderDetailsActivity, basketRequest, orderDetailsActivity.basketCallback, "", false, orderDetailsActivity.guestCallback, true);
                return;
            case 2:
                // The holder's context must be an OrderDetailsActivity, or the cast below fails.
                OrderItemsAdapter.OrderItemViewHolder orderItemViewHolder = (OrderItemsAdapter.OrderItemViewHolder) this.target;
                OrderItem clickedItem = (OrderItem) this.payload;
                ((OrderDetailsActivity) orderItemViewHolder.context).onItemClicked(clickedItem);
                return;
            case 3:
                ((RecommendedProductsAdapter) this.target).openProductDetails((BasketRecommendedProducts) this.payload);
                return;
            case 4:
                CheckoutLandingActivity checkoutLandingActivity = (CheckoutLandingActivity) this.target;
                // The payload is the overlay child, and the target's overlayContainer must be a
                // ViewGroup for the removal.
                View child = (View) this.payload;
                ((ViewGroup) checkoutLandingActivity.overlayContainer).removeView(child);
                // The child is removed first, then the now-empty container is
                // hidden.
                checkoutLandingActivity.overlayContainer.setVisibility(View.GONE);
                return;
            // The other kinds were a copy of an internal click handler of the PayPal checkout SDK,
            // which the served library holds. Nothing in the app builds an ActionClickListener
            // with them, so they are not kept.
            default:
                return;
        }
    }
}
