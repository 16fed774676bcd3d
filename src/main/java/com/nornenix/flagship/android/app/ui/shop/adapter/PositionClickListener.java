package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

/**
 * Click listener for each product card inside {@link BundleProductAdapter}.
 *
 * <p>Delegates the click to the adapter's listener, forwarding both the full product list
 * and the clicked position.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final BundleProductAdapter adapter;
    public final int pos;

    /**
     * @param adapter the parent adapter; used to access the data list and the listener
     * @param i       adapter position of the card being clicked
     */
    public PositionClickListener(BundleProductAdapter adapter, int i) {
        // pos is fixed when the listener is created; the receiver indexes bundleProducts with it.
        this.adapter = adapter;
        this.pos = i;
    }

    @Override
    public void onClick(View v) {
        // Forward the click with the full list and the clicked index
        adapter.listener.onItemClick(adapter.bundleProducts, pos);
    }
}
