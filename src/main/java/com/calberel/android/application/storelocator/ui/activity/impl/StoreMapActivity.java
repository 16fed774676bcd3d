package com.calberel.android.application.storelocator.ui.activity.impl;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.ui.BottomNavActivity;
import com.calberel.mobile.android.storelocator.R;

/**
 * Base class for activities which show stores on a map.
 */

public abstract class StoreMapActivity extends BottomNavActivity implements
        GoogleMap.OnMarkerClickListener {
    /**
     * Google maps utility to display/inspect places on the map.
     */
    public GoogleMap map;

    /**
     * Markers titled "StartingPoint" or "EndingPoint" never show an info window. Every clicked
     * marker is centred in a one-second animation. Returning true consumes the click, so the map's
     * default marker handling does not run.
     */
    @Override
    public final boolean onMarkerClick(final Marker marker) {

        // If marker is starting or ending point, hide its info window and
        // just animate the camera.
        if (marker.getTitle().equals("StartingPoint")
                || marker.getTitle().equals("EndingPoint")) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()),
                1000, null);
        return true;
    }

    /**
     * Called when the maps utility is ready to use.
     */
    public abstract void onMapReady();

    /**
     * Shows the current location button over the map; subclasses hide it again where it does not
     * apply.
     */
    public void updateMapControls() {
        View button = findViewById(R.id.current_location_btn);
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
