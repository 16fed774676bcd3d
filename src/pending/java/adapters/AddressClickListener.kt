package adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.PayPalCountryPickerAdapter

class AddressClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val action: Int): View.OnClickListener {

    companion object {
        const val ACTION_EDIT = 0
    }

    /**
     * ACTION_EDIT needs a SavedAddressAdapter. Any other action casts the adapter to
     * PayPalCountryPickerAdapter, so a mismatched type throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (action) {
            ACTION_EDIT -> {
                val savedAddressAdapter = adapter as SavedAddressAdapter
                savedAddressAdapter.listener?.onEditAddress(savedAddressAdapter.addresses[position])
            }
            else -> PayPalCountryPickerAdapter.b(adapter as PayPalCountryPickerAdapter, position, v)
        }
    }
}
