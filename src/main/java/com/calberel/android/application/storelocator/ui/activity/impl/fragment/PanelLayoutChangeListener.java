/*
 * On each layout change of the search screen, sizes the sliding panel to fill the root container
 * below the map, then shifts the dummy background and the panel view to match. It does nothing
 * while the fragment's isPanelPositioned flag is true.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

import android.view.View;

import com.calberel.mobile.android.storelocator.R;

public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ProductStoreFinderFragment searchFragment;

    public PanelLayoutChangeListener(ProductStoreFinderFragment productStoreFinderFragment) {
        this.searchFragment = productStoreFinderFragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        if (this.searchFragment.isPanelPositioned) {
            return;
        }

        searchFragment.parallaxOffset = searchFragment.mapContainer.getHeight();
        // The panel height is the root container height minus the map height; for instance, 1600
        // and 600 leave a 1000 pixel panel.
        searchFragment.slidingLayout.setPanelHeight(searchFragment.rootLayout.findViewById(R.id.rootContainer).getHeight() - searchFragment.parallaxOffset);
        searchFragment.dummyBackground.setTranslationY(searchFragment.parallaxOffset);

        if (searchFragment.slidingLayout != null && searchFragment.panelView != null) {
            // With a 1600 sliding layout, a 600 map and a collapsed height of 100, extraHeight is
            // 800 minus 300, which is 500, and the panel view moves up by 500 minus 50, which is
            // 450.
            int extraHeight = searchFragment.slidingLayout.getHeight() / 2 - searchFragment.mapContainer.getHeight() / 2;
            float panelBtnOffset = -extraHeight + searchFragment.collapsedPanelHeight / 2;
            searchFragment.panelView.setTranslationY(panelBtnOffset);
        }
    }
}
