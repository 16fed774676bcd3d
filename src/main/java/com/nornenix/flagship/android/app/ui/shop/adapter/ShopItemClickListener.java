/*
 * Applies a sort option when its row is tapped. It keeps the owning ShortByAdapter and the row
 * position, and on click passes the view's context and the item at that position to
 * ShortByAdapter.applySelection.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.Context;
import android.view.View;

public final class ShopItemClickListener implements View.OnClickListener {
    public final ShortByAdapter owner;
    public final int position;

    public ShopItemClickListener(ShortByAdapter shortByAdapter, int i) {
        this.owner = shortByAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Context context = view.getContext();
        ShortByAdapter shortByAdapter = this.owner;
        ShortByAdapter.applySelection(shortByAdapter, context, shortByAdapter.items.get(this.position));
    }
}
