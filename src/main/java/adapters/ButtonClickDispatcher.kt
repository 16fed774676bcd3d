/*
 * Serves as one shared click listener whose _ordinal picks the handler, with target and argument
 * cast to the types that branch needs, so a wrong pairing throws ClassCastException on tap.
 * Ordinal 0 loads a searched delivery address through the adapter's activity, and any other
 * ordinal forwards the tap and then makes the PaymentButton tapped call.
 */
package adapters

import android.view.View
import com.nornenix.flagship.android.application.nativebasket.model.directsearch.DirectSearchItems
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity
import com.paypal.android.paymentbuttons.PaymentButton

// Shared click listener: _ordinal 0 requests a searched address, any other value handles a payment button tap.
class ButtonClickDispatcher(private val _ordinal: Int, private val target: Any?, private val argument: Any) : View.OnClickListener {


    override fun onClick(view: View?) {
        when(_ordinal) {
            0 -> {
                val adapter = target as DeliveryAddressAdapter
                val addressId = (argument as DirectSearchItems).id

                val listener = adapter.listener as DeliveryAddressActivity

                if (listener.noAddressContainer.visibility == View.VISIBLE) {
                    listener.noAddressContainer.visibility = View.GONE
                }

                listener.requestAddress("getAddressDirect", addressId)
            }
            else -> {
                val listener = target as View.OnClickListener?
                val button = argument as PaymentButton<*>
                // The wrapped listener, if there is one, runs before the payment-button tapped
                // call with the funding type's button type.
                listener?.onClick(view)
                button.b.a("payment-button:tapped", button.fundingType.buttonType)
            }
        }
    }
}
