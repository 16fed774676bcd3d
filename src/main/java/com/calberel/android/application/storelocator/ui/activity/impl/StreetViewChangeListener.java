/*
 * Panorama change listener for the street view screen: each change dismisses the loading dialog if
 * there is one, then hides the placeholder when a location was found, or shows it along with an
 * alert whose OK button closes the activity.
 */
package com.calberel.android.application.storelocator.ui.activity.impl;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.calberel.android.cui.Alert;
import com.calberel.mobile.android.storelocator.R;

public final class StreetViewChangeListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {

	public final StreetViewActivity activity;

	public StreetViewChangeListener(StreetViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {

		if (activity.loadingDialog != null)
			activity.loadingDialog.dismiss();
		// A null location means no panorama exists near the store.
		if (location != null) {
			activity.placeholderView.setVisibility(View.GONE);
		} else {
			activity.placeholderView.setVisibility(View.VISIBLE);
			Alert.showDialog(activity, null, "No street view available for this store at this time",
					activity.getString(R.string.OK), new DialogInterface.OnClickListener() {
						@Override
						public final void onClick(DialogInterface dialog, int which) {
							// Closing the activity leaves a screen that has nothing to show.
							activity.finish();
						}
					}, null, null);

		}
	}
}
