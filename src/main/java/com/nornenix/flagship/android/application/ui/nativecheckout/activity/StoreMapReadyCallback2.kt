/*
 * When the Google map is ready, stores it on the map activity and turns off indoor maps. If there
 * are stores, it adds one marker per store and then calls animateToStore with the first store.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class StoreMapReadyCallback2(private val activity: ClickAndCollectStoreListMapActivity) :
    com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(gMap: GoogleMap) {
        gMap.isIndoorEnabled = false
        activity.googleMap = gMap
        activity.stores?.let { storeList ->
            if (storeList.isNotEmpty()) {
                // A single click listener is set before the markers are added, so it applies to
                // every marker.
                activity.googleMap!!.setOnMarkerClickListener(
                    androidx.compose.ui.graphics.colorspace.StoreMarkerClickListener(activity, 5),
                )
                for (store in storeList) {
                    val info = activity.formatAddress(store)
                    val markerOptions = MarkerOptions().position(
                        LatLng(
                            store.location.address.gridLocation.latitude.toDouble(),
                            store.location.address.gridLocation.longitude.toDouble(),
                        ),
                    )
                    activity.googleMap!!.addMarker(markerOptions)?.apply {
                        setIcon(activity.createMarkerIcon())
                        // Each marker is tagged with the store's uniqueRandomId as a string and
                        // titled with its formatted address.
                        tag = "${store.uniqueRandomId}"
                        title = info
                    }
                }
                activity.animateToStore(storeList[0])
            }
        }
    }
}
