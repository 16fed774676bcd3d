/*
 * Click listener that forwards any click to openFilterRating(3) on the filter page held since
 * construction.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class FilterPageClickListener3 implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterPageClickListener3(FilterActivityPage filterActivityPage) {
        this.page = filterActivityPage;
    }

    @Override
    public void onClick(View view) {
        this.page.openFilterRating(3);
    }
}
