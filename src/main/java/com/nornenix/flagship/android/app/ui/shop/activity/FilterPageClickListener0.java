/*
 * Click listener that asks its filter page to open the rating filter with argument 0, whichever
 * view was clicked.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class FilterPageClickListener0 implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterPageClickListener0(FilterActivityPage filterActivityPage) {
        this.page = filterActivityPage;
    }

    @Override
    public void onClick(View view) {
        this.page.openFilterRating(0);
    }
}
