/*
 * Dispatches a click to one of three handlers chosen by the kind given at construction, casting
 * target and payload to the types each branch expects. Its kinds 0, 1 and 2 do the same work as
 * kinds 0, 2 and 3 of ActionClickListener: tag a view and navigate in OtherLinksFragment, open an
 * order item in OrderDetailsActivity, or open a recommended product's details. Any other kind does
 * nothing.
 */
package app.checkout.ui;

import android.view.View;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;

import app.basket.ui.RecommendedProductsAdapter;
import app.orders.ui.OrderItemsAdapter;

public final class BrandClickListener implements View.OnClickListener {
    /**
     * A kind that does not match the runtime types of target and payload throws ClassCastException
     * on click.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public BrandClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final OtherLinksFragment otherLinksFragment = (OtherLinksFragment) this.target;
                AEMElementRoot elementRoot = (AEMElementRoot) this.payload;
                int defaultValue = OtherLinksFragment.DEFAULT_VALUE;
                // The tag carries the element to navigate to, which navigate reads back from the
                // view.
                view.setTag(elementRoot);
                otherLinksFragment.navigate(view);
                return;

            case 1:
                // The holder's context must be an OrderDetailsActivity for the cast below to
                // succeed.
                final OrderItemsAdapter.OrderItemViewHolder orderItemViewHolder = (OrderItemsAdapter.OrderItemViewHolder) this.target;
                OrderItem orderItem = (OrderItem) this.payload;
                ((OrderDetailsActivity) orderItemViewHolder.context).onItemClicked(orderItem);
                return;

            case 2:
                final RecommendedProductsAdapter recommendedProductsAdapter = (RecommendedProductsAdapter) this.target;
                BasketRecommendedProducts basketRecommendedProducts = (BasketRecommendedProducts) this.payload;
                recommendedProductsAdapter.openProductDetails(basketRecommendedProducts);
                return;

            // The other kinds were the payment SDK's card brand list click (its adapter and
            // selection layout are not in the tree). Nothing in the app builds a
            // BrandClickListener with them, so they are not kept.
            default:
                return;
        }
    }
}
