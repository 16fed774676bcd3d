/*
 * Swallows clicks; ShopFilterFallbackFragment sets it on its root layout so taps do nothing.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.view.View;

public final class FallbackNoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
