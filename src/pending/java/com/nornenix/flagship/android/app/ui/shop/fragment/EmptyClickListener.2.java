package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

/**
 * Stateless no-op listener. SearchFilterFragment sets it on its root layout.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Consumes the click so it does not reach the views underneath
    }
}
