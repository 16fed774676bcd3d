/*
 * Span lookup for a grid: with a span count of 3, position 0 returns 3 and fills its row, while
 * every later position returns 1.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import androidx.recyclerview.widget.GridLayoutManager;

// The first item spans the whole row.
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager manager;

    public HeaderSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        return i == 0 ? this.manager.getSpanCount() : 1;
    }
}
