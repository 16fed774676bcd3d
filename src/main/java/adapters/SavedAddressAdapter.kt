/*
 * Lists a shopper's saved addresses and add-address prompts. The selected address is highlighted
 * by matching its addressId against selectedAddressId. A row click goes through
 * SavedAddressClickListener, which updates selectedAddressId and rebinds every row. The edit
 * button goes through AddressClickListener to onEditAddress, and the add view calls onAddAddress.
 * Binding the selected row itself calls onAddressSelected, so that callback fires on each rebind
 * as well as on clicks.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils
import com.calberel.android.framework.font.FontTextView

/**
 * Saved addresses and the add-address entries share this adapter. An entry whose nickname is one of the
 * add-address texts is shown as the add-address view.
 */
class SavedAddressAdapter(
    val activity: Activity,
    val addresses: ArrayList<AddAddressRequest>,
    var selectedAddressId: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While null, row binds and all clicks skip their callbacks.
     */
    var listener: AddressActionListener? = null

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressViewHolder
        val data = addresses[position]
        val name = data.contactDetails?.contact?.name?.first + " " +
                data.contactDetails?.contact?.name?.last
        val addressId = data.addressId
        val nickName = data.nickName
        // Null when the entry has no address object.
        val addressStr = data.address?.run {
            "$building $street $town $county $postcode"
        }
        val fullAddress = viewHolder.fullAddress
        // The check uses the nickname text, so a saved address whose nickname equals either string
        // is also shown as an add-address row.
        val isAddAddress = nickName == fullAddress.context.getString(R.string.add_a_new_address) ||
                nickName == fullAddress.context.getString(R.string.add_a_new_billing_address)
        val addView = viewHolder.addLayout
        val addressView = viewHolder.savedLayout
        // Both layouts get a visibility in each branch because a recycled holder may have shown
        // the other form.
        if (isAddAddress) {
            addView.visibility = View.VISIBLE
            viewHolder.addAddressText.text = nickName
            addressView.visibility = View.GONE
        } else {
            addView.visibility = View.GONE
            addressView.visibility = View.VISIBLE
            // Every row whose addressId equals selectedAddressId is highlighted, so duplicate ids
            // highlight together.
            val isSelected = addressId == selectedAddressId

            val fullName = viewHolder.fullName
            if (isSelected) {
                fullName.setTextColor(ContextCompat.getColor(activity, R.color.accent_blue))
                addressView.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.bg_blue_rectangle
                )
                viewHolder.itemView.isClickable = true
                // Runs during binding, so scrolling the selected row back into view or any
                // notifyDataSetChanged reports the same address again.
                listener?.onAddressSelected(addresses[position])
            } else {
                viewHolder.itemView.isClickable = true
                fullName.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.register_text_color
                    )
                )
                addressView.background = ContextCompat.getDrawable(
                    activity,
                    R.drawable.checkout_delivery_address_transferent_background
                )
            }
            fullName.text = name
            fullAddress.text =
                CheckoutUtils.trimAndCollapseCommas(addressStr)
        }

        // Listeners go on both layouts whatever the row form; the layout set to GONE is not drawn
        // and gets no clicks.
        addressView.setOnClickListener(SavedAddressClickListener(this, position, data))
        // Reaches listener.onEditAddress with the entry at this position.
        viewHolder.editButton.setOnClickListener(AddressClickListener(this, position, AddressClickListener.ACTION_EDIT))

        // Clicking on view add address
        addView.setOnClickListener(View.OnClickListener { listener?.onAddAddress() })
    }

    /**
     * One inflated layout holds both row forms; onBindViewHolder shows one and hides the other.
     */
    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fullName: FontTextView = itemView.findViewById(R.id.text_full_name)
        val fullAddress: FontTextView = itemView.findViewById(R.id.text_full_address)
        val addAddressText: FontTextView = itemView.findViewById(R.id.text_add_address)
        val editButton: FontTextView = itemView.findViewById(R.id.text_full_delivery_address_edit)

        // Saved address views.
        val savedLayout: ConstraintLayout = itemView.findViewById(R.id.layout_saved_address)
        // Add address views.
        val addLayout: ConstraintLayout = itemView.findViewById(R.id.layout_add_address)
        val addAddressImage: ImageView = itemView.findViewById(R.id.img_add_address)
    }

    interface AddressActionListener {
        fun onAddAddress()
        fun onEditAddress(request: AddAddressRequest)
        fun onAddressSelected(request: AddAddressRequest)
    }

    /**
     * Every row uses the same layout and view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_address_view, parent, false)
        return AddressViewHolder(view)
    }
}
