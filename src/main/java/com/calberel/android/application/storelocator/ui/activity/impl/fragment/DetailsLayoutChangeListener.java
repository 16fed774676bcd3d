/*
 * Reacts to layout changes on the store details screen. Every pass re-adjusts the panel height.
 * The first pass after the detail list has rows also positions the header and the dummy background
 * from the sliding panel's current offset, and the fragment's layoutInitialized flag keeps that
 * positioning to a single run.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.view.View;

public final class DetailsLayoutChangeListener implements View.OnLayoutChangeListener {

    public final StoreDetailsFragment detailsFragment;

    public DetailsLayoutChangeListener(StoreDetailsFragment storeDetailsFragment) {
        this.detailsFragment = storeDetailsFragment;
    }

    @Override
    public void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
        StoreDetailsFragment.adjustPanelHeight(this.detailsFragment);
        if ((this.detailsFragment.storeDetailListView.getChildCount() > 0) && (!this.detailsFragment.layoutInitialized)) {

            this.detailsFragment.layoutInitialized = true;
            int panelHeight = this.detailsFragment.listContainer.getMeasuredHeight();
            if ((this.detailsFragment.slidingLayout.isSlidingEnabled()) && (this.detailsFragment.headerView != null)) {
                View localView = detailsFragment.headerView;
                // The header offset is the panel height not yet revealed, scaled by slideFactor;
                // for example, a height of 400 and an offset of 0.25 give 300, so the header moves
                // up by 300 times slideFactor.
                float f3 = panelHeight - panelHeight * this.detailsFragment.slidingLayout.getSlideOffset();
                float f4 = -f3 * this.detailsFragment.slideFactor;
                localView.setTranslationY(f4);
            }

            float dummyTrans = (float) panelHeight * this.detailsFragment.slidingLayout.getSlideOffset();
            float maxY = this.detailsFragment.slidingLayout.getSlideOffset() + dummyTrans;
            this.detailsFragment.dummyBackground.setTranslationY(maxY);
        }


    }
}
