package app.core2

import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter
import com.zentero.mobile.connect.checkout.meta.PaymentMethod

import checkout.CheckoutState

// kind selects which behaviour the shared callback methods run.
class CallbackAdapter(val target: Any, val kind:Int) : BindingItemAdapter.OnItemClickListener<PaymentMethod> {

    // The other callbacks were copies of internal code of the Adobe identity and lifecycle
    // extensions, Firebase In-App Messaging, ExoPlayer, the Facebook login SDK and the payment
    // SDK's async payment activity: the served libraries hold them and nothing in the app builds
    // this class for them. The web view's permission result is handled by WebViewBaseFragment's
    // own launcher callback (handleCameraPermissionResult).

    /**
     * Each method casts target and its argument to the types that method expects, so a mismatched
     * target or kind throws ClassCastException.
     */
    override fun onItemClick(paymentMethod: PaymentMethod) {
        (target as CheckoutState).onPaymentMethodSelected(paymentMethod)
    }
}
