package app.checkout.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;
import com.zentero.mobile.connect.checkout.dialog.t3_2;

import app.basket.ui.RecommendedProductsAdapter;
import app.orders.ui.OrderItemsAdapter;

/**
 * Uses the same kind, target and payload scheme as ActionClickListener, but with different
 * numbering. Kinds 0, 1 and 2 here match kinds 0, 2 and 3 there.
 */
public final class BrandClickListener implements View.OnClickListener {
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
                view.setTag(elementRoot);
                otherLinksFragment.navigate(view);
                return;

            case 1:
                final OrderItemsAdapter.OrderItemViewHolder orderItemViewHolder = (OrderItemsAdapter.OrderItemViewHolder) this.target;
                OrderItem orderItem = (OrderItem) this.payload;
                ((OrderDetailsActivity) orderItemViewHolder.context).onItemClicked(orderItem);
                return;

            case 2:
                final RecommendedProductsAdapter recommendedProductsAdapter = (RecommendedProductsAdapter) this.target;
                BasketRecommendedProducts basketRecommendedProducts = (BasketRecommendedProducts) this.payload;
                recommendedProductsAdapter.openProductDetails(basketRecommendedProducts);
                return;

            default:
                final t3_2 brandAdapter = (t3_2) this.target;
                RecyclerView.ViewHolder holder = (t3_2.b_2) this.payload;
                // The clicked holder's adapter position is stored before notifyDataSetChanged, so
                // the redraw and the brand lookup below both use the new position.
                brandAdapter.d = holder.getAdapterPosition();
                brandAdapter.notifyDataSetChanged();
                t3_2.a_2 selectionListener = brandAdapter.c;
                // Without a selection listener, only the list redraw happens.
                if (selectionListener != null) {
                    String brand = brandAdapter.b[brandAdapter.d];
                    CardBrandSelectionLayout cardBrandSelectionLayout = (CardBrandSelectionLayout) ((androidx.compose.ui.graphics.colorspace.k_2) selectionListener).b;
                    // The brand is stored on the layout even when the layout has no listener of
                    // its own.
                    cardBrandSelectionLayout.e = brand;
                    CardBrandSelectionLayout.a_2 brandListener = cardBrandSelectionLayout.b;
                    if (brandListener != null) {
                        brandListener.a(brand);
                    }
                }
                return;
        }
    }
}
