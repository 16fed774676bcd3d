/*
 * Lists stores under the checkout map, binding the name, comma-joined address and distance from
 * userLocation into each row. It mirrors the list adapter but uses MapStoreViewHolder. Taps go
 * through MapStoreClickListener to a StoreChosenListener, and the click listener reads stores and
 * onStoreSelectedListener back from this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.google.android.gms.maps.model.LatLng
import com.calberel.android.framework.font.FontTextView

class StoreMapAdapter(context: Context, val onStoreSelectedListener : StoreChosenListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Needs a value before the first bind, because both coordinates are read through !! on every
     * row.
     */
    var userLocation: LatLng? = null
    var stores = ArrayList<StoreModel>()

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MapStoreViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_checkout_store_locator_map_view, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storeViewHolder = holder as MapStoreViewHolder
        val store: StoreModel = stores[position]
        if (store != null) {
            val address =
                store.location.address.street + ", " +  store.location.address.town + ", " +  store.location.address.postcode
            val distance =
                CheckoutUtils.distanceInMiles(userLocation!!.latitude, userLocation!!.longitude, store.location.address.gridLocation.latitude.toDouble(), store.location.address.gridLocation.longitude.toDouble())

            storeViewHolder.addressView.text = address
            storeViewHolder.nameView.text = store.location.displayName
            // This text is what MapStoreClickListener later copies into the store's miles.
            storeViewHolder.distanceView.text = "$distance miles"
        }
        storeViewHolder.itemView.setOnClickListener(
            MapStoreClickListener(
                this,
                position,
                storeViewHolder
            )
        )
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter. The inflated view must be
     * non-null because of !!.
     */
    inner class MapStoreViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val addressView: FontTextView = itemView.findViewById(R.id.uiTvStoreAddress)
        val nameView: FontTextView = itemView.findViewById(R.id.uiTvStoreName)
        val distanceView: FontTextView = itemView.findViewById(R.id.uiTvDistance)
    }
}
