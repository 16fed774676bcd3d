/*
 * Fires the fragment's view beacons on a scroll change whenever any part of the header's
 * current-price text view is visible on screen. It reads the fragment's content list and root view
 * on every callback, so both must already be set when scrolling starts.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nornenix.flagship.android.app.ui.shop.R;

public final class HeaderPriceScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final RichRelevanceFragment fragment;
    public final LinearLayoutManager layoutManager;

    public HeaderPriceScrollListener(RichRelevanceFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrollChanged() {
        RichRelevanceFragment richRelevanceFragment = this.fragment;
        Rect rect = new Rect();
        richRelevanceFragment.contentList.getHitRect(rect);
        // The header_layout view must exist in the root view, or the chained lookup throws. A
        // missing current_price view only skips the beacon call.
        TextView currentPriceTv = (TextView) ((LinearLayout) richRelevanceFragment.rootView.findViewById(R.id.header_layout)).findViewById(R.id.current_price);
        if (currentPriceTv != null && currentPriceTv.getLocalVisibleRect(rect)) {
            richRelevanceFragment.sendOnViewBeacons(this.layoutManager);
        }
    }
}
