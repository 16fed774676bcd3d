/*
 * Lists nearby stores for checkout, showing each store's name, joined address and distance from
 * userLocation. Rows bind from stores by position. Each bind attaches a StoreListClickListener
 * that holds this adapter, the position and the holder, so a tap can read that store back and
 * report it to onStoreSelectedListener.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import app.checkout.adapter.StoreViewHolder
import com.google.android.gms.maps.model.LatLng

class StoreListAdapter(context: Context, val onStoreSelectedListener: StoreSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before any row binds, because binding dereferences it with !!.
     */
    var userLocation: LatLng? = null
    var stores = ArrayList<StoreModel>()

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoreViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_checkout_store_locator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storeViewHolder = holder as StoreViewHolder
        val store: StoreModel = stores[position]
        if (store != null) {
            // distanceInMiles yields text here, since it is joined to " miles" for display and
            // later copied into the store by the click listener.
            val distance =
                CheckoutUtils.distanceInMiles(userLocation!!.latitude, userLocation!!.longitude, store.location.address.gridLocation.latitude, store.location.address.gridLocation.longitude)
            // Joined as street, town, postcode, each separated by a comma and a space.
            val address = store.location.address.street + ", " +  store.location.address.town + ", " +  store.location.address.postcode
            storeViewHolder.storeAddress.text = address

            storeViewHolder.storeName.text = store.location.displayName
            storeViewHolder.distance.text = distance + " miles"
        }
        storeViewHolder.itemView.setOnClickListener(StoreListClickListener(this, position, storeViewHolder))
    }
}
