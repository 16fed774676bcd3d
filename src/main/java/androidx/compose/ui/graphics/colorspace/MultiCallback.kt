package androidx.compose.ui.graphics.colorspace

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import app.appstate.NetworkHelper
import ui.checkout.carddetails.CardPaymentDetailsFragment
import app.cardform.CardFormFragment
import com.nornenix.flagship.android.app.utils.CampaignCountDownTimer
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod
import com.nornenix.flagship.android.application.ui.nativecheckout.R
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback
import io.reactivex.FlowableEmitter
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout
import com.zentero.mobile.connect.checkout.meta.CheckoutBrandDetectionAppearanceStyle
import com.calberel.android.cui.ui.fragment.CommonWebFragment
import io.card.payment.CreditCard

// Shared callback adapter: [a] selects which behaviour the shared entry points run, [b] is the callback's target.
class MultiCallback(@JvmField val b: Any?, @JvmField val a: Int) : CommonWebFragment.PageFinishedListener,
    com.lorrovia.sdk.ixrarex.FeedbackCallListener, PayPalBrowserSwitchResultCallback, ProgramaticContextualTriggers.Listener,
    CardBrandSelectionLayout.a_2, ActivityResultCallback<Any?> {
    // The merged lambdas of the video player's listeners, airship's layout adapter factory, the
    // zentero brand dialog's result and the adobe identity, signal and profile extensions' event
    // handling were those libraries' own code: no class here builds a MultiCallback for them, so they are
    // not kept.

    @Suppress("UNCHECKED_CAST")
    fun invoke(d: Double): Double {
        // b must hold a (Double) -> Double. Any other type fails the cast here with
        // ClassCastException.
        return (b as (Double) -> Double)(d)
    }

    override fun onPageFinished() {
        val activity: FragmentActivity = b as FragmentActivity
        try {
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the
            // CommonWebFragment entry itself and everything above it. A failure is logged under
            // "loadLogOutUrlHome" and not rethrown.
            activity.supportFragmentManager.popBackStackImmediate(CommonWebFragment::class.java.name, 1)
        } catch (e: Exception) {
            NetworkHelper.logDebug("loadLogOutUrlHome", "LOGIN", e.message)
        }
    }

    override fun a(brand: String?) {
        val cardPaymentDetailsFragment = b as CardPaymentDetailsFragment
        cardPaymentDetailsFragment.getPresenter().setPaymentBrand(brand)
        // The brand is always stored first. The selection list is expanded only when brand
        // detection appearance is INACTIVE.
        if (cardPaymentDetailsFragment.getPresenter().getCheckoutSettings().brandDetectionAppearanceStyle == CheckoutBrandDetectionAppearanceStyle.INACTIVE) {
            cardPaymentDetailsFragment.expandBrandSelection()
        }
    }

    override fun onFinished() {
        // The active campaign's time ran out and its data was reset: the feedback label is
        // shown or hidden again for the current page.
        (b as CampaignCountDownTimer).campaign.updateVisibility()
    }

    /**
     * A non-null nonce wins even if an error is also passed. If both are null, nothing happens and
     * loading stays visible.
     */
    override fun onResult(nonce: PayPalAccountNonce?, error: Exception?) {
        val activity = b as SelectPaymentActivity
        if (nonce != null) {
            activity.paypalNonce = nonce
            val method = AvailablePaymentMethod()
            method.setEnabled(true)
            // The label depends on payLaterSelected, which must be set before this callback
            // arrives.
            method.setName(activity.getString(if (activity.payLaterSelected) R.string.paypal_pay_in_3 else R.string.paypal))
            activity.selectedPaymentMethod = method
            activity.hideLoading()
            activity.trackAddPaymentInfo()
            activity.returnPaymentResult()
        } else if (error != null) {
            activity.hideLoading()
            // Cancellation is recognised only by the substring "canceled" in the message. Other
            // errors keep the current selection and layouts.
            if (error.message?.contains("canceled") == true) {
                val adapter = activity.adapter
                if (adapter != null) {
                    // -1 means no row is selected, so the list redraws with nothing highlighted.
                    adapter.selectedPosition = -1
                    adapter.notifyDataSetChanged()
                }
                activity.cardContinueLayout.setVisibility(View.GONE)
                activity.paypalLaterLayout.setVisibility(View.GONE)
                activity.paypalButtonLayout.setVisibility(View.GONE)
                activity.selectedPaymentMethod = null
            }
            // Both cancelled and failed errors reach this logging call.
            com.android.volley.toolbox.LogAndTrack.logError(error, "Exception")
        }
    }

    override fun onActivityResult(result: Any?) {
        val cardFormFragment = b as CardFormFragment
        // The cast is nullable, so a missing scan result reaches fillCardDetails as null.
        val creditCard = result as CreditCard?
        cardFormFragment.fillCardDetails(creditCard)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onEventTrigger(trigger: String?) {
        (b as FlowableEmitter<String>).onNext(trigger!!)
    }

}
