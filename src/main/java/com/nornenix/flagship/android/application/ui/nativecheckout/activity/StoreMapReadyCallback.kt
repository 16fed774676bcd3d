package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import androidx.core.view.inputmethod.ForwardingListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class StoreMapReadyCallback(private val storeDetailsActivity: ClickAndCollectStoreDetailsActivity) : OnMapReadyCallback {

  /**
   * Stores the map on the activity even when there is no store. A marker is added only when
   * storeModel is set.
   */
  override fun onMapReady(gMap: GoogleMap) {
    gMap.setIndoorEnabled(false)
    // This must come before addMarker, which goes through storeDetailsActivity.googleMap.
    storeDetailsActivity.googleMap = gMap

    // With no store, the map keeps no marker and the camera is not moved.
    if (storeDetailsActivity.storeModel != null) {
      // Set Marker Click Listener:
      gMap.setOnMarkerClickListener(ForwardingListener(storeDetailsActivity))
      // Marker title built from the store:
      val markerTitle = storeDetailsActivity.formatAddress(storeDetailsActivity.storeModel)

      // Marker position comes from the store's grid location, converted to Double for LatLng.
      val latLng = LatLng(
        storeDetailsActivity.storeModel!!.location.address.gridLocation.latitude.toDouble(),
        storeDetailsActivity.storeModel!!.location.address.gridLocation.longitude.toDouble()
      )

      // Add marker via GMS Map object:
      val storeModelMarker = storeDetailsActivity.googleMap?.addMarker(MarkerOptions().position(latLng))
      // Assign tag:
      storeModelMarker?.tag = "" + storeDetailsActivity.storeModel?.uniqueRandomId

      // Set marker - title:
      storeModelMarker?.title = markerTitle

      // Set marker icon:
      storeModelMarker?.setIcon(storeDetailsActivity.createMarkerIcon())

      // Move camera to current selected Store - Model object:
      storeDetailsActivity.moveCameraToStore(storeDetailsActivity.storeModel!!)
    }
  }
}
