package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

/**
 * Stateless no-op listener. PriceRangeFragment sets it on its parent layout.
 */
public final class ParentLayoutClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Consumes the click so it does not reach the views underneath
    }
}
