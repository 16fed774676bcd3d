package com.calberel.android.application.storelocator.ui.activity.impl;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Handles a tap on the map, which returns the store list to its first store
 * when the list panel is slid up and not locked.
 */

public final class MapTapCollapseListener implements GoogleMap.OnMapClickListener {

    public final StoreLocatorActivity activity;

    public MapTapCollapseListener(final StoreLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(final LatLng latLng) {
        /*
         * Only when no camera animation runs, the list has stores, the panel
         * is slid up and the details mode is off.
         */

        if (!activity.cameraAnimating
                && activity.finderFragment.getListAdapter() != null) {
            float curSlideOffset;
            if (activity.finderFragment.slidingLayout != null) {
                curSlideOffset = activity.finderFragment.slidingLayout.getSlideOffset();
            } else {
                curSlideOffset = 0;
            }
            // An offset of 0.98 or more counts as slid up, which leaves a 2% tolerance short of
            // fully open. A missing parallaxLayout counts as offset 0, so the tap is ignored.
            if (curSlideOffset >= 0.98) {
                if (activity.finderFragment.slidingLayout == null ? true
                        : activity.finderFragment.slidingLayout.isSlidingEnabled()) {
                    if (!activity.finderFragment.getListAdapter().isEmpty()) {
                        if (!activity.detailsShown) {
                            // Returns the list to its first store and highlights the initial
                            // marker to match.
                            activity.openStoreDetails(0);
                            activity.updateMarkerIcons(activity.selectedMarker);
                        }
                    }
                }
            }
        }
    }

}
