package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AddressClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val action: Int): View.OnClickListener {

    companion object {
        const val ACTION_EDIT = 0
    }

    /**
     * ACTION_EDIT needs a SavedAddressAdapter. Any other action throws: the PayPal country picker,
     * the only other adapter this served, is internal to its SDK and handles its own row clicks.
     */
    override fun onClick(v: View) {
        when (action) {
            ACTION_EDIT -> {
                val savedAddressAdapter = adapter as SavedAddressAdapter
                savedAddressAdapter.listener?.onEditAddress(savedAddressAdapter.addresses[position])
            }
            else -> throw UnsupportedOperationException("action $action")
        }
    }
}
