/*
 * Shows a Street View panorama of a store whose coordinates arrive as string extras "lat" and
 * "lng". onCreate parses them into the static storeLocation, shows a loading dialog and requests
 * the panorama asynchronously. onStreetViewPanoramaReady enables street names, zoom and
 * navigation, attaches a StreetViewChangeListener and moves to the store. That listener dismisses
 * the dialog on panorama changes; this class dismisses it itself when no panorama is delivered and
 * shows a placeholder view.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import app.appstate.NetworkHelper;
import app.ui.CookieActivity;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.storelocator.R;

public class StreetViewActivity extends CookieActivity implements OnStreetViewPanoramaReadyCallback {

	// Loading dialog for the maps rendering
	public ProgressDialog loadingDialog;

	// Store location lat, lng
	public static LatLng storeLocation;

	// View in case of street view unavailability
	public View placeholderView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setup is skipped entirely when the activity is already finishing.
		if (!DeviceUtils.isActivityFinishing(this)) {
			setTitle(getString(R.string.street_view_title));
			setContentView(R.layout.street_view);

			placeholderView = findViewById(R.id.dummyView);

			Drawable originalDrawable = getResources().getDrawable(R.drawable.app_toolbar_background_color);

			if (originalDrawable != null) {
				// Alpha 255 makes the toolbar background fully opaque.
				originalDrawable.setAlpha(255);
			}

			if(getSupportActionBar()!=null){
				getSupportActionBar().setBackgroundDrawable(originalDrawable);
			}

			Bundle bundle = getIntent().getExtras();
			getApplication();
			NetworkHelper.parseResourceWithKey(R.string.omnitureCodeStreetView, null);
			// Without both extras no dialog is shown and no panorama is requested, leaving the
			// screen empty.
			if (bundle != null && (bundle.containsKey("lat")) && (bundle.containsKey("lng"))) {
				// parseDouble throws if an extra is not stored as a string or is not numeric.
				double latit = Double.parseDouble(bundle.getString("lat"));
				double lang = Double.parseDouble(bundle.getString("lng"));
				// Static, so it outlives this instance and is read back when the panorama is
				// ready.
				storeLocation = new LatLng(latit, lang);
				loadingDialog = ProgressDialog.show(StreetViewActivity.this, "Loading", "Please wait...");
				SupportStreetViewPanoramaFragment streetViewFragment = (SupportStreetViewPanoramaFragment) getSupportFragmentManager()
				.findFragmentById(R.id.streetviewpanorama);
				streetViewFragment.getStreetViewPanoramaAsync(this);
			}

		}
	}

	@Override
	public final void onStreetViewPanoramaReady(StreetViewPanorama panorama) {

		if (panorama != null) {
			panorama.setStreetNamesEnabled(true);
			panorama.setZoomGesturesEnabled(true);
			panorama.setUserNavigationEnabled(true);
			panorama.setOnStreetViewPanoramaChangeListener(new StreetViewChangeListener(this));
			// Looks for a panorama within 100 metres of the store.
			panorama.setPosition(storeLocation, 100);
		} else {

			if (loadingDialog != null) {
				// The placeholder is shown only when a loading dialog exists.
				loadingDialog.dismiss();
				placeholderView.setVisibility(View.VISIBLE);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// True is returned for every item, so no menu item is passed on to default handling.
		return true;
	}

	@Override
	public final void onStart() {
		super.onStart();
		NetworkHelper.isNetworkConnected(this);

	}

}
