/*
 * Marker click handler for the store map. It ignores taps while the camera animates and repeat
 * taps on the last clicked marker, matched by id. With store details shown, a store marker is
 * selected and the panel is resized to that store's list row, the hours and services sections are
 * collapsed, and the camera moves to the marker. With details hidden, a store marker opens its
 * details only when the list panel is slid almost fully up and can slide; the current-location
 * marker opens nothing.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calberel.mobile.android.storelocator.R;

/**
 * Handles selection of a marker on the map.
 */

public final class MarkerSelectListener implements GoogleMap.OnMarkerClickListener {

    public final StoreLocatorActivity activity;

    public MarkerSelectListener(final StoreLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMarkerClick(final Marker marker) {
        /*
         * Ignore clicks while the camera animates, and repeated clicks on the
         * same marker.
         */

        if (!activity.cameraAnimating
                && (activity.lastClickedMarker == null
                || !activity.lastClickedMarker.getId().equalsIgnoreCase(marker.getId()))) {

            // Recorded before any branch, so a second tap on this marker is ignored even if it
            // opened nothing.
            activity.lastClickedMarker = marker;
            /*
             * In details mode, select the store of the marker and reset the
             * details panel.
             */

            if (activity.detailsShown) {
                // A marker titled with the current-location string has no store, so it skips
                // selection but still collapses the sections and moves the camera.
                if (activity.getString(R.string.current_location).equalsIgnoreCase(
                        marker.getTitle())) {
                } else {
                    activity.updateMarkerIcons(marker);

                    activity.selectStore(activity.markerIndex.get(marker));
                    // markerIndex gives the store's position, used both to select it and to size
                    // the panel to that row in the finder list.
                    activity.detailsFragment.updatePanelHeight(
                            activity.finderFragment.getChildHeight(activity.markerIndex.get(marker))
                            , false);
                }

                /*
                 * Collapse the hours and services sections, then move the
                 * camera to the marker.
                 */

                ImageView storeHoursArrowUp = (ImageView) activity.detailsFragment.fullScreenView.findViewById(R.id.storeHours_arrow_up);
                // Resetting both arrows to down matches the hour and service containers hidden
                // below.
                storeHoursArrowUp.setImageResource(R.drawable.down_arrow);

                ImageView serviceArrowUp = (ImageView) activity.detailsFragment.fullScreenView.findViewById(R.id.service_arrow_up);
                serviceArrowUp.setImageResource(R.drawable.down_arrow);

                activity.detailsFragment.hourContainer.setVisibility(View.GONE);
                activity.detailsFragment.servicesContainer.setVisibility(View.GONE);

                activity.animateCamera(marker.getPosition(), null);
            } else {
                if (activity.getString(R.string.current_location).equalsIgnoreCase(
                        marker.getTitle())) {
                } else {
                    if (!activity.detailsShown) {
                        boolean bParallaxPanelEnabled = false;
                        // A missing sliding layout counts as enabled.
                        if (activity.finderFragment.slidingLayout == null ? true
                                : activity.finderFragment.slidingLayout.isSlidingEnabled()) {
                            bParallaxPanelEnabled = true;
                        }

                        float curSlideOffset;
                        if (activity.finderFragment.slidingLayout != null) {
                            curSlideOffset = activity.finderFragment.slidingLayout.getSlideOffset();
                        } else {
                            curSlideOffset = 0;
                        }
                        // Example: offset 0.99 with sliding enabled opens details; 0.5 does not,
                        // and with no layout the offset is 0, so nothing opens.
                        if (bParallaxPanelEnabled
                                && curSlideOffset >= 0.98) {
                            activity.openStoreDetails(activity.markerIndex.get(marker));
                        }
                    } else {
                        boolean infoPan = false;
                        if (activity.detailsFragment.slidingLayout == null ? true
                                : activity.detailsFragment.slidingLayout.isSlidingEnabled()) {
                            infoPan = true;
                        }
                        if (infoPan) {
                            activity.openStoreDetails(activity.markerIndex.get(marker));
                        }
                    }
                }
            }
        }
        // Returning true consumes the click, so the map skips its default of centring the camera
        // and opening an info window.
        return true;
    }

}
