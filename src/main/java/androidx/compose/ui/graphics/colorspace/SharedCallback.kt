package androidx.compose.ui.graphics.colorspace

import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand

import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter
import com.zentero.mobile.connect.checkout.meta.PaymentMethod
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.urbanairship.messagecenter.MessageItemView

import checkout.CheckoutState

/**
 * Shared callback holder: [b] is the captured target and [a] selects the behaviour
 * where one callback method serves several call sites.
 */
class SharedCallback(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : BindingItemAdapter.OnItemClickListener<PaymentMethod>,
    OnSdkFeaturesQueryComplete, AccessibilityViewCommand {
    // The merged lambdas of the video player's listeners, the adobe analytics, audience and
    // configuration extensions, facebook's settings fetch, crashlytics' native component proxy,
    // compose's transfer function, the zentero payment dialog's result, paypal's pay sheet and the
    // feedback SDK's screenshot toolbar were those libraries' own code: no class here builds a SharedCallback
    // for them, so they are not kept.

    override fun onItemClick(paymentMethod: PaymentMethod) {
        (b as CheckoutState).onPaymentMethodSelected(paymentMethod)
    }

    override fun complete() {
        (b as MainPaysheetViewModel).proceedToLogin()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val messageView = b as MessageItemView
        val callback = messageView.h
        callback?.onClick(messageView)
        // The command reports success even when no click callback is set.
        return true
    }
}
