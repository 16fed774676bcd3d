/*
 * Click listener that opens the rating filter on its page with argument 2; the clicked view is not
 * consulted.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

public final class FilterPageClickListener2 implements View.OnClickListener {
    public final FilterActivityPage page;

    public FilterPageClickListener2(FilterActivityPage filterActivityPage) {
        this.page = filterActivityPage;
    }

    @Override
    public void onClick(View view) {
        this.page.openFilterRating(2);
    }
}
