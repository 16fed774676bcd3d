package com.nornenix.flagship.android.app.ui.home.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.basket.ui2.BasketItemHolder
import com.nornenix.flagship.android.app.ui.shop.widget.SwipeLayout
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity
import com.nornenix.flagshiproi.android.R
import com.zentero.mobile.connect.R.string as ZenteroString
import com.zentero.mobile.connect.checkout.dialog.FingerprintAuthDialogFragment
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.belritra.datacapture.barcode.s6_2
import com.calberel.android.cui.navigation.LaunchIntentManager

/**
 * One listener class serves many views. The action number picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
class ActivityClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = target as GamificationWebActivity
                val intent = Intent()
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the destination is reused
                // and the activities above it are finished, instead of a new copy being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent)
            }
            1 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            2 -> {
                val layout: SwipeLayout = (target as BasketItemHolder).swipeLayout
                // The right edge is set and enabled before open(), so opening uses that edge.
                layout.setRightDragEdge()
                layout.setRightSwipeEnabled(true)
                layout.open(true, true)
            }
            3 -> {
                val activity = target as CheckoutLandingActivity
                activity.deliveryMethod = "DELIVERY"
                activity.onDeliveryMethodChanged()
            }
            4 -> {
                val activity = target as ClickAndCollectFormStoreActivity
                // The flag is set before going back, so the landing screen can read it when it
                // resumes.
                CheckoutLandingActivity.refreshOnReturn = true
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as OrderSummaryActivity
                // The landing screen refreshes on return only when keepCheckoutState and
                // skipRefresh are both false. If either is true, refreshOnReturn becomes false.
                CheckoutLandingActivity.refreshOnReturn =
                    !(activity.keepCheckoutState || CheckoutLandingActivity.skipRefresh)
                activity.onBackPressed()
            }
            6 -> {
                val fragment = target as FingerprintAuthDialogFragment
                val intent = fragment.e.createConfirmDeviceCredentialIntent(
                    fragment.j,
                    fragment.getString(ZenteroString.checkout_auth_confirm_payment)
                )
                // The result for request code 700 goes to the host activity, because the fragment
                // is dismissed straight after. activity!! throws if the fragment is no longer
                // attached.
                fragment.activity!!.startActivityForResult(intent, 700)
                fragment.dismiss()
            }
            7 -> {
                OtpLoginFragment.q0(target as OtpLoginFragment, view)
            }
            8 -> {
                PayPalAddressBookInfoView.c(target as PayPalAddressBookInfoView, view)
            }
            9 -> {
                PayPalBillingAgreementsInfoHeader.b(target as PayPalBillingAgreementsInfoHeader, view)
            }
            12 -> {
                androidx.compose.foundation.shape.a_2.c(target)
                // This branch never completes normally
                throw NullPointerException()
            }
            else -> {
                val controller = target as s6_2
                // c(true) runs only while e is false, so repeated taps do not call it again.
                if (!controller.e) {
                    controller.c(true)
                }
            }
        }
    }
}
