/*
 * Click listener that calls openFilterRating with argument 1 on the stored filter page, ignoring
 * the clicked view.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class FilterPageClickListener1 implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterPageClickListener1(FilterActivityPage filterActivityPage) {
        this.page = filterActivityPage;
    }

    @Override
    public void onClick(View view) {
        this.page.openFilterRating(1);
    }
}
