package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

/**
 * Click handler on the filter page; each click calls the page's openFilterRating with the fixed
 * argument 4, and that method decides what 4 selects.
 */
public final class FilterPageClickListener implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterPageClickListener(FilterActivityPage page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.page.openFilterRating(4);
    }
}
