/*
 * Forwards a tap on a recommended product to the adapter's product click listener, passing the
 * product given when this listener was built; when the adapter has no listener set, the tap does
 * nothing.
 */
package app.basket.ui;

import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;

/**
 * RecommendedProductClickListener
 * Handles user click interactions on recommended products.
 * */
public final class RecommendedProductClickListener implements View.OnClickListener {
    public final RecommendedProductsAdapter adapter;
    public final BasketRecommendedProducts product;
    public RecommendedProductClickListener(RecommendedProductsAdapter adapter, int position, BasketRecommendedProducts product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at tap time, so one set or cleared after binding
        // still takes effect.
        RecommendedProductsAdapter.ProductClickListener listener = this.adapter.productClickListener;
        if (listener != null) {
            BasketRecommendedProducts product = this.product;
            listener.onProductSelected(product);
        }

    }
}
