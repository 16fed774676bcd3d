/*
 * Handles a tap on a store list row. It takes the store at the captured position and stores the
 * row's visible distance text, such as "1.2 miles", in its miles. It then reports the store to the
 * adapter's listener and rebinds all rows.
 */
package adapters

import android.view.View
import app.checkout.adapter.StoreViewHolder
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.calberel.android.framework.font.FontTextView

class StoreListClickListener(private val adapter: StoreListAdapter,
                             private val position: Int,
                             private val holder: StoreViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val store: StoreModel = adapter.stores[position]
        store.miles = holder.itemView.findViewById<FontTextView>(R.id.uiTvDistance).getText().toString()

        adapter.onStoreSelectedListener.onStoreSelected(store)
        adapter.notifyDataSetChanged()
    }
}
