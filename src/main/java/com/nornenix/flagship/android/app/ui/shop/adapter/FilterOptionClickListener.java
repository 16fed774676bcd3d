/*
 * Forwards a tap on one row of PromotionFilterAdapter to its setChecked method, along with that
 * row's holder and the position captured when the listener was created.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final PromotionFilterAdapter owner;
    public final PromotionFilterAdapter.PromotionViewHolder item;
    /**
     * Fixed at construction, so the listener must be recreated if the row moves.
     */
    public final int position;

    public FilterOptionClickListener(PromotionFilterAdapter owner, PromotionFilterAdapter.PromotionViewHolder item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        this.owner.setChecked(this.item, this.position);
    }
}
