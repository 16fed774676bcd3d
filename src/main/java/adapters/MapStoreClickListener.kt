/*
 * Handles a tap on a map-view store row. It copies the row's shown distance text into the store's
 * miles, passes the store to the adapter's listener, then rebinds every row.
 */
package adapters

import android.view.View
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.framework.font.FontTextView

class MapStoreClickListener(private val adapter: StoreMapAdapter,
                            private val position: Int,
                            private val holder: StoreMapAdapter.MapStoreViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The position is fixed at bind time, and each rebind sets a fresh listener, so it follows
        // the row.
        val store: StoreModel = adapter.stores[position]
        store.miles = holder.itemView.findViewById<FontTextView>(R.id.uiTvDistance).getText().toString()

        adapter.onStoreSelectedListener.onStoreSelected(store)
        adapter.notifyDataSetChanged()
    }
}
