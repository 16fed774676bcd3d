/*
 * Handles a tap on a BottomSheetAdapter row and reports the stored position to the adapter's
 * review-action listener, passed as a string with two null arguments.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import java.util.List;

public final class OptionClickListener implements View.OnClickListener {
    public final BottomSheetAdapter adapter;
    public final int position;

    public OptionClickListener(BottomSheetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BottomSheetAdapter sheetAdapter = this.adapter;
        int position = this.position;
        List imageUrls = sheetAdapter.imageUrls;
        // With no image URLs, every position is reported; otherwise only positions whose
        // availability flag is true are reported, so taps on out-of-stock rows are ignored.
        if (imageUrls == null) {
            sheetAdapter.listener.onReviewAction(String.valueOf(position), null, null);
        } else if (((Boolean)sheetAdapter.availability.get(position)).booleanValue()) {
            sheetAdapter.listener.onReviewAction(String.valueOf(position), null, null);
        }
    }
}
