/*
 * Stores the clicked entry's addressId as the selection, rebinds all rows so the highlight moves,
 * then reports that entry to the listener.
 */
package adapters

import android.view.View
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest

class SavedAddressClickListener(
    val adapter: SavedAddressAdapter,
    val position: Int,
    val data: AddAddressRequest): View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedAddressId = data.addressId
        adapter.notifyDataSetChanged()

        adapter.listener?.onAddressSelected(adapter.addresses[position])
    }
}
