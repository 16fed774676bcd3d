package androidx.compose.ui.graphics.colorspace

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListMapActivity

/**
 * Marker click listener of the click-and-collect store map: [b] is the map screen and [a] selects
 * the behaviour of the call site that built it.
 */
class StoreMarkerClickListener(@JvmField val b: Any?, @JvmField val a: Int) : GoogleMap.OnMarkerClickListener {

    /**
     * A marker tagged with a store's uniqueRandomId selects that store: it becomes the screen's
     * selected store, the camera moves to it and the marker shows its address. An untagged marker,
     * or one whose store is not listed, is left to the map's default handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val activity = b as ClickAndCollectStoreListMapActivity
        val tag = marker.tag as String? ?: return false
        val store = activity.stores.firstOrNull { it.uniqueRandomId.toString() == tag } ?: return false
        activity.selectedStore = store
        marker.title = activity.formatAddress(store)
        marker.setIcon(activity.createMarkerIcon())
        activity.animateToStore(store)
        return true
    }
}
